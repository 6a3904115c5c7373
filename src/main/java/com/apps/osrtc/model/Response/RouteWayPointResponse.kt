/*
 * Gson model for a route way-point reply, where a success flag, return code, message and row count
 * wrap a list of numbered coordinate points.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class RouteWayPointResponse(
    @field:SerializedName("issuccess")
    val isSuccess: Boolean,

    @field:SerializedName("returnCode")
    val responsecode: Int,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("data")
    val data: List<DataItem>,
    @field:SerializedName("rowcount")
    val rowCount: Int,
    @field:SerializedName("exception")
    val exception: Any
) {
    /**
     * Each point pairs a serial number with longitude and latitude values that Gson maps to
     * Double.
     */
    data class DataItem(
        @field:SerializedName("intSrno")
        val intSrno: Int,
        @field:SerializedName("strRoutelong")
        val strRoutelong: Double,
        @field:SerializedName("strRoutelat")
        val strRoutelat: Double
        )
}
