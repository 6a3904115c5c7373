/*
 * Models the user-details reply for Gson: a status envelope (success flag, return code, row count,
 * message, exception) around a list of user records. Unlike the favourite-route reply, no field
 * here is nullable or has a default.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class CheckUserDetailsResponse(

    @field:SerializedName("exception")
    val exception: Any,

    @field:SerializedName("returnCode")
    val returnCode: Int,

    @field:SerializedName("data")
    val data: List<DataItem>,

    @field:SerializedName("issuccess")
    val issuccess: Boolean,

    @field:SerializedName("rowcount")
    val rowcount: Int,

    @field:SerializedName("message")
    val message: String
) {

    /**
     * One user record. The JSON key strFirstName fills the property strUserName, so changing
     * either name alone breaks that mapping.
     */
    data class DataItem(

        @field:SerializedName("strMobileNo")
        val strMobileNo: String,

        @field:SerializedName("strFirstName")
        val strUserName: String,

        @field:SerializedName("intCommuterUserID")
        val intCommuterUserID: Int,

        @field:SerializedName("intReturnCode")
        val intReturnCode: Int,

        @field:SerializedName("strMsg")
        val strMsg: String,

        @field:SerializedName("strEmailID")
        val strEmailID: String
    )
}
