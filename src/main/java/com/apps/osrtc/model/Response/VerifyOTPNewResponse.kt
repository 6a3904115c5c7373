/*
 * Carries the flat OTP check reply read by Gson, using lowercase JSON keys and a single Int data
 * value rather than a list.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class VerifyOTPNewResponse(
    @SerializedName("exception")
    val exception: Any,
    @SerializedName("data")
    val data: Int,
    @SerializedName("issuccess")
    val issuccess: Boolean,
    @SerializedName("rowcount")
    val rowcount: Int,
    @SerializedName("returnCode")
    val returnCode: Int,
    @SerializedName("message")
    val message: String
)
