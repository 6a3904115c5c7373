/*
 * Gson maps a trip's station-location reply here: returnCode is read into responsecode, and data
 * is a mutable list of stations with coordinates, arrival time, status and optional eta.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetTripsLocationDataResponse(
    @SerializedName("issuccess") val isSuccess: Boolean,
    @SerializedName("returnCode") val responsecode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: kotlin.collections.ArrayList<DataItem>,
    @SerializedName("rowcount") val rowCount: Int,
    @SerializedName("exception") val exception: String
) {
    /**
     * isNotify and isPreviousStation carry no SerializedName, so Gson matches them by field name;
     * they are var, so they can be changed after parsing.
     */
    data class DataItem(
        @SerializedName("arrival_time") val arrivalTime: String,
        @SerializedName("eta") val eta: String? = null,
        @SerializedName("trip_status") val tripStatus: String,
        @SerializedName("stationname") val stationname: String,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("routeid") val routeid: Int,
        @SerializedName("stationid") var stationid: Int,
        var isNotify: Boolean = false,
        var isPreviousStation: Boolean = false
    )
}
