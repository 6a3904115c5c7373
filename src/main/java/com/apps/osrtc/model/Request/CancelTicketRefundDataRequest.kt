/*
 * Holds the identifiers for a ticket-cancellation refund request; every field defaults to null, so
 * callers set only those they have.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class CancelTicketRefundDataRequest(
    @SerializedName("intTicketBookingID")
    val intTicketBookingID: Int?=null,
    @SerializedName("intRefundTypeID")
    val intRefundTypeID: Int?=null,
    @SerializedName("strTicketCategoryWiseBookingID")
    val strTicketCategoryWiseBookingID: String? = null
)
