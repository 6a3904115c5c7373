/*
 * Maps a cancel-ticket insert reply from JSON by the SerializedName keys. Every field is nullable
 * and defaults to null, so a key missing from the reply leaves its field null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class InsertCancelTicketDataResponse (
    @SerializedName("exception")
    val exception: Any? = null,
    @SerializedName("returnCode")
    val returnCode: Int? = null,
    @SerializedName("data")
    val data: Int? = null,
    @SerializedName("issuccess")
    val issuccess: Boolean? = null,
    @SerializedName("rowcount")
    val rowcount: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
