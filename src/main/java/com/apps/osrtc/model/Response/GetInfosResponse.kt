/*
 * Maps a JSON reply whose data rows each carry one optional content string, filled by Gson from
 * the annotated keys.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every field give a no-arg constructor, so missing keys stay null.
 */
data class GetInfosResponse(
    @SerializedName("exception")
    val exception: Any? = null,

    @SerializedName("returnCode")
    val returnCode: Int? = null,

    @SerializedName("data")
    val data: List<DataItem>? = null,

    @SerializedName("issuccess")
    val issuccess: Boolean? = null,

    @SerializedName("rowcount")
    val rowcount: Int? = null,

    @SerializedName("message")
    val message: String? = null
) {
    data class DataItem(
        @SerializedName("content")
        val content: String? = null
    )
}
