package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * Request body for user registration.
 */
data class UserRegistrationRequest(
    @SerializedName("strFullName") val name: String,
    @SerializedName("strEmailID") val emailid: String,
    @SerializedName("strMobileNumber") val mobileno: String,
    @SerializedName("strFcmToken") val fcmToken: String
)
