/*
 * Gson fills this envelope from the comment reply: outcome flags and counts sit at the top level,
 * and the data list holds rows that each carry a code and a message.
 */
package com.apps.osrtc.model.Response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response for adding a ticket comment.
 */
@Keep
data class AddTicketCommentResponse(
    @SerializedName("exception") val exception: Any,
    @SerializedName("returnCode") val returnCode: Int,
    @SerializedName("data") val data: List<DataItem>,
    @SerializedName("issuccess") val issuccess: Boolean,
    @SerializedName("rowcount") val rowcount: Int,
    @SerializedName("message") val message: String
) {
    /**
     * These keys are all lower case, and Gson matches names exactly, so camel-case variants in the
     * JSON would not be read.
     */
    data class DataItem(
        @SerializedName("intreturncode") val intreturncode: Int,
        @SerializedName("strmsg") val strmsg: String
    )
}
