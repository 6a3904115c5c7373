/*
 * Models a Gson-parsed JSON reply whose data key holds a list of entries, each pairing a
 * vehicleregno string with an integer vehicleid.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys map to differently cased names here, such as returnCode to responsecode and
 * rowcount to rowCount.
 */
data class GetBusResponse(
    @SerializedName("issuccess")
    val isSuccess: Boolean,

    @SerializedName("returnCode")
    val responsecode: Int,

    @SerializedName("message")
    val message: Any,

    @SerializedName("data")
    val data : List<DataItem>,

    @SerializedName("rowcount")
    val rowCount: Int,

    @SerializedName("exception")
    val exception: Any

){
    data class DataItem(
        @SerializedName("vehicleregno")
        val vehicleregno: String,

        @SerializedName("vehicleid")
        val vehicleid : Int
    )
}
