/*
 * Models a favourite-route check reply for Gson, keyed by the SerializedName names. Every field
 * defaults to null, so keys absent from the JSON simply stay null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class CheckFavouriteRouteResponse(

    @field:SerializedName("exception")
    val exception: Any? = null,

    @field:SerializedName("returnCode")
    val returnCode: Int? = null,

    @field:SerializedName("data")
    val data: List<DataItem>? = null,

    @field:SerializedName("issuccess")
    val issuccess: Boolean? = null,

    @field:SerializedName("rowcount")
    val rowcount: Int? = null,

    @field:SerializedName("message")
    val message: String? = null
) {

    /**
     * Each entry pairs a user ID with a route ID, plus the selected stations carried as one
     * string.
     */
    data class DataItem(

        @field:SerializedName("intUserID")
        val intUserID: Int? = null,

        @field:SerializedName("intRoutID")
        val intRoutID: Int? = null,

        @field:SerializedName("strSelectedStationlist")
        val strSelectedStationlist: String? = null
    )
}
