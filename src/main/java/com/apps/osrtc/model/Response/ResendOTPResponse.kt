/*
 * Gson maps an OTP resend reply. Its top-level keys are capitalised, unlike the other replies
 * here, and its data list pairs a response code with a numeric OTP.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class ResendOTPResponse(

    @field:SerializedName("IsSuccess")
    val isSuccess: Boolean,

    @field:SerializedName("responsecode")
    val responsecode: Int,

    @field:SerializedName("Message")
    val message: String,

    @field:SerializedName("Data")
    val data: List<DataItem>,

    @field:SerializedName("RowCount")
    val rowCount: Int,

    @field:SerializedName("Exception")
    val exception: Any
) {
    /**
     * Each row carries its own response code beside the OTP.
     */
    data class DataItem(

        @field:SerializedName("responsecode")
        val responsecode: Int,

        @field:SerializedName("otp")
        val otp: Int
    )
}
