/*
 * Gson-mapped login body that sends emailMobile and password under the keys strUserName and
 * strPassword.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("strUserName") val emailMobile: String,
    @SerializedName("strPassword") val password: String,
    @SerializedName("strFcmToken") val strFcmToken: String ,
)
