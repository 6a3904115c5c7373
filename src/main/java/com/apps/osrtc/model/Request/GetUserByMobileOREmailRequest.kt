/*
 * Holds an optional mobile number; left null, Gson by default leaves strMobileNo out of the JSON.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetUserByMobileOREmailRequest(
    @SerializedName("strMobileNo")
    val strMobileNo: String? = null
)
