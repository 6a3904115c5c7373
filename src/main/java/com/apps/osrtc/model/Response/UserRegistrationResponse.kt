/*
 * Holds the registration reply read by Gson from JSON; each SerializedName key must match the
 * server's key exactly, case included.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class UserRegistrationResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean,
    @SerializedName("responsecode")
    val responsecode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val `data`: List<DataItem>,
    @SerializedName("RowCount")
    val rowCount: Int,
    @SerializedName("Exception")
    val exception: Any
) {
    /**
     * One registered user per entry: name, email, mobile number, an Int otp and its own response
     * code.
     */
    data class DataItem(
        @SerializedName("responsecode")
        val responsecode: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("emailid")
        val emailid: String,
        @SerializedName("otp")
        val otp: Int,
        @SerializedName("mobileno")
        val mobileno: String
    )
}
