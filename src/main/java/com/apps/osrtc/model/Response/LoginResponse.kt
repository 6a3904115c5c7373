/*
 * Holds the login reply as Gson maps it: an outer envelope with a success flag, response code,
 * message, row count and exception, wrapping a list of user records that carry the auth token and
 * contact details.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean,
    @SerializedName("responsecode")
    val responsecode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val data: List<DataItem>,
    @SerializedName("RowCount")
    val rowCount: Int,
    @SerializedName("Exception")
    val exception: Any
) {
    /**
     * Every field is nullable with a null default, so a key missing from a record leaves that
     * field null.
     */
    data class DataItem(
        @SerializedName("responsecode")
        val responsecode: Int? = null,
        @SerializedName("firstname")
        val firstname: String? = null,
        @SerializedName("authtoken")
        val authtoken: String? = null,
        @SerializedName("emailid")
        val emailid: String? = null,
        @SerializedName("mobileno")
        val mobileno: String? = null,
        @SerializedName("userid")
        val userid: Int? = null
    )
}
