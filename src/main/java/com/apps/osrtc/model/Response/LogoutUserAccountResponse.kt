/*
 * Maps the logout reply through Gson. Its JSON keys are lower-case, unlike the login envelope's,
 * and every field is nullable, so keys missing from the reply leave their fields null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class LogoutUserAccountResponse(
    @SerializedName("exception")
    val exception: Any? = null,
    @SerializedName("returnCode")
    val returnCode: Int? = null,
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("issuccess")
    val issuccess: Boolean? = null,
    @SerializedName("rowcount")
    val rowcount: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
