/*
 * Sends a user's star rating and acceptance flag for one ticket.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null Int, so a caller must supply all four values.
 */
data class UpdateIsAcceptedStatusRequest (
        @SerializedName("ratingstar") val ratingstar :Int,
        @SerializedName("isaccepted") val isaccepted :Int,
        @SerializedName("userid") val userid :Int,
        @SerializedName("ticketid") val ticketid :Int
)
