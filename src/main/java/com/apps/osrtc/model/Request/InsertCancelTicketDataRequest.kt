/*
 * Request body of user, booking and refund fields, each serialized by Gson under its
 * SerializedName key.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * Remarks default to an empty string; all other fields are nullable and default to null.
 */
data class InsertCancelTicketDataRequest(
    @SerializedName("intUserID")
    val intUserID: Int? = null,
    @SerializedName("strRefundRemarks")
    val strRefundRemarks: String = "",
    @SerializedName("intTicketBookingID")
    val intTicketBookingID: Int? =null,
    @SerializedName("strTicketCategoryWiseBookingID")
    val strTicketCategoryWiseBookingID: String? = null,
    @SerializedName("intRefundAt")
    val intRefundAt: Int ?= null
)
