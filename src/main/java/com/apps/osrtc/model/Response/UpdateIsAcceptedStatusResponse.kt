/*
 * Holds the parsed JSON reply to updating the is-accepted status, using the same status envelope
 * keys with its own DataItem rows.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class UpdateIsAcceptedStatusResponse(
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
     * One data row with a response code and message, separate from the envelope's message key.
     */
    data class DataItem(
        @SerializedName("responsecode")
        val responsecode: Int,
        @SerializedName("message")
        val message: String
    )
}
