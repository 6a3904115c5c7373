/*
 * Holds passenger count, berth and seat number, all as String.
 */
package com.apps.osrtc.model.Response

data class addPassagerModel(
    var totalPassager:String,
    var berth:String,
    var seatNo:String)
