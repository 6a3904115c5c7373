/*
 * Pairs a user id with a ticket id, which Gson writes as userid and ticketid.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetTicketCommentRequest(
    @SerializedName("userid")
    val userid: Int,
    @SerializedName("ticketid")
    val ticketid: Int
)
