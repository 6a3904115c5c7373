/*
 * Gson builds this class from a ticket comment reply, and each element of its data array becomes
 * one DataItem that names its ticket by id and by code.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Because exception is typed Any, Gson keeps whatever JSON value arrives there, such as a string,
 * map or list.
 */
data class GetTicketCommentResponse(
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
     * Only the annotation strings decide matching, so coomentdate must keep the exact key.
     */
    data class DataItem(
        @SerializedName("responsecode")
        val responsecode: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("ticketcode")
        val ticketcode: String,
        @SerializedName("ticketid")
        val ticketid: Int,
        @SerializedName("coomentdate")
        val coomentdate: String
    )
}
