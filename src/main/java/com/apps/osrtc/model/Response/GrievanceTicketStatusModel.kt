/*
 * Holds a grievance ticket's status text and date as two mutable strings.
 */
package com.apps.osrtc.model.Response

data class GrievanceTicketStatusModel(var status:String,var date:String)
