/*
 * Carries an OTP check reply read by Gson, in which the JSON key "returnCode" fills the
 * responsecode property.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class VerifyOTPResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean,
    @SerializedName("returnCode")
    val responsecode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("Data")
    val `data`: List<DataItem>,
    @SerializedName("RowCount")
    val rowCount: Int,
    @SerializedName("Exception")
    val exception: Any
) {
    /**
     * Each Data entry pairs an Int status with its message string.
     */
    data class DataItem(
        @SerializedName("status")
        val status: Int,
        @SerializedName("strMsg")
        val strMsg: String
    )
}
