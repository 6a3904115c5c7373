/*
 * Maps the JSON of a favourite-routes reply for Gson: a status envelope plus a list of route rows.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is non-null and has no default, so Gson builds this without a constructor, and a
 * key missing from the JSON still leaves its field null.
 */
data class GetFavouriteRouteResponse(
    @SerializedName("exception")
    val exception: Any,
    @SerializedName("returnCode")
    val returnCode: Int,
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("issuccess")
    val issuccess: Boolean,
    @SerializedName("rowcount")
    val rowcount: Int,
    @SerializedName("message")
    val message: String
) {
    /**
     * One route row, with station names and their numeric ids side by side.
     */
    data class DataItem(
        @SerializedName("intUserID")
        val intUserID: Int,
        @SerializedName("strRouteName")
        val strRouteName: String,
        @SerializedName("strMsg")
        val strMsg: String,
        @SerializedName("intRouteID")
        val intRouteID: Int,
        @SerializedName("strFromStation")
        val strFromStation: String,
        @SerializedName("strToStation")
        val strToStation: String,
        @SerializedName("intFromStation")
        val intFromStation: Int,
        @SerializedName("intToStation")
        val intToStation: Int,
        @SerializedName("intReturnCode")
        val intReturnCode: Int
    )
}
