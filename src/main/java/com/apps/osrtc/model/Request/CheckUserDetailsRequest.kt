/*
 * Wraps one required, non-null mobile number as the only JSON field.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class CheckUserDetailsRequest(
    @SerializedName("strMobileNumber")
    val strMobileNumber: String
)
