/*
 * Gson-mapped reply of a nearby-station lookup: a success flag, return code, message, row count
 * and untyped exception, plus a list of DataItem entries. Every property is nullable, so a key
 * absent from the JSON is read as null.
 */
package com.apps.osrtc.model.Response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NearByStationNewResponse(

    @field:SerializedName("issuccess")
    val isSuccess: Boolean? = null,

    @field:SerializedName("returnCode")
    val responsecode: Int? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("data")
    val data: ArrayList<DataItem>? = null,

    @field:SerializedName("rowcount")
    val rowCount: Int? = null,

    @field:SerializedName("exception")
    val exception: Any? = null
) {
    /**
     * One station with its coordinates, distance and minutes; its fields are var, so they can be
     * changed after parsing.
     */
    data class DataItem(

        @field:SerializedName("totalMinute")
        var totalminute: Double? = null,

        @field:SerializedName("center_lat")
        var centerLat: Double? = null,

        @field:SerializedName("distance")
        var distance: Double? = null,

        @field:SerializedName("center_long")
        var centerLon: Double? = null,

        @field:SerializedName("strStationName")
        var stationname: String? = null,

        @field:SerializedName("intStationID")
        var stationid: Int? = null
    )
}
