/*
 * Wraps one mobile number, sent as mobileno, for resending an OTP.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class ResendOTPRequest(
        @SerializedName("mobileno") val mobileno: String
)
