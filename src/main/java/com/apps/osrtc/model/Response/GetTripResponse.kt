/*
 * Gson maps a trip-list reply onto these classes by SerializedName keys: the outer class carries
 * status, message, row count and exception, and data holds one DataItem per trip with vehicle,
 * stations, times and route.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Exception is typed Any, so Gson fills it with whatever JSON shape arrives, such as a string, a
 * map or null.
 */
data class GetTripResponse(
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("responsecode") val responsecode: Int,
    @SerializedName("Message") val message: String,
    @SerializedName("Data") val data: List<DataItem>,
    @SerializedName("RowCount") val rowCount: Int,
    @SerializedName("Exception") val exception: Any
) {
    /**
     * Being Serializable lets a trip be put into an Intent or Bundle extra.
     */
    data class DataItem(
        @SerializedName("vehicleregno") val vehicleregno: String,
        @SerializedName("fromstation") val fromstation: String,
        @SerializedName("fromsrno") val fromsrno: Int,
        @SerializedName("trip_status") val tripStatus: String,
        @SerializedName("tostation") val tostation: String,
        @SerializedName("sch_no") val schNo: String,
        @SerializedName("endtime") val endtime: String,
        @SerializedName("tripid") val tripid: Int,
        @SerializedName("starttime") val starttime: String,
        @SerializedName("routename") val routename: String,
        @SerializedName("routeno") val routeno: String,
        @SerializedName("routeid") val routeid: Int,
        @SerializedName("tosrno") val tosrno: Int
    ) : Serializable
}
