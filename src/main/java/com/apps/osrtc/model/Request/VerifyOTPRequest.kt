package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * Request body for OTP verification.
 */
data class VerifyOTPRequest(
    @SerializedName("intOTPType") val intOTPType: Int,
    @SerializedName("strOTPNo") val strOTPNo: Int,
    @SerializedName("strPhoneNo") val strPhoneNo: String
)
