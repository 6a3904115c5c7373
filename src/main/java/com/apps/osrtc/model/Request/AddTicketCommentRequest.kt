/*
 * Request body carrying a comment's text, user id and ticket id, with Gson names.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class AddTicketCommentRequest(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("userid")
    val userid: Int,
    @SerializedName("ticketid")
    val ticketid: Int
)
