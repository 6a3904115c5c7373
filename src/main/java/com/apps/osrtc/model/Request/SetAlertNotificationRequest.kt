/*
 * Describes an alert for a trip departure at a station.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys: routeid is sent as intServiceTripDepartureID and
 * priortime as intPriortime.
 */
data class SetAlertNotificationRequest(
        @SerializedName("intServiceTripDepartureID") val routeid:Int,
        @SerializedName("intPriortime") val priortime:Int,
        @SerializedName("intUserID") val userid:Int,
        @SerializedName("intStationID") val stationid:Int,
        @SerializedName("dteDepartureDateTime") val dteDepartureDateTime:String
)
