package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * Request body for updating a ticket's status.
 */
data class UpdateTicketStatusRequest(
    @SerializedName("forwardtoid") val forwardtoid: Int,
    @SerializedName("statusid") val statusid: Int,
    @SerializedName("userid") val userid: Int,
    @SerializedName("ticketid") val ticketid: Int,
    @SerializedName("remarks") val remarks: String
)
