/*
 * Gson model for a reply to a user lookup by mobile number or email, pairing status fields
 * (success flag, return code, row count, message, exception) with an optional list of matching
 * user rows.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetUserByMobileOREmailResponse(
    @SerializedName("exception")
    val exception: String,
    @SerializedName("returnCode")
    val returnCode: Int,
    @SerializedName("data")
    val `data`: List<DataItem>? = null,
    @SerializedName("issuccess")
    val issuccess: Boolean,
    @SerializedName("rowcount")
    val rowcount: Int,
    @SerializedName("message")
    val message: String
) {
    /**
     * One matched user. Each JSON key maps to a non-null Kotlin property, so code reading these
     * rows assumes the server fills every field.
     */
    data class DataItem(
        @SerializedName("intUserID")
        val intUserID: Int,
        @SerializedName("strMobileNo")
        val strMobileNo: String,
        @SerializedName("strUserName")
        val strUserName: String,
        @SerializedName("strEmailID")
        val strEmailID: String
    )
}
