/*
 * Gson maps a registration reply: a status envelope, with no nullable or defaulted fields, holding
 * a list of records that each pair a message with a user master id.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class RegisterResponse(

    @field:SerializedName("exception")
    val exception: Any,

    @field:SerializedName("data")
    val data: List<DataItem>,

    @field:SerializedName("issuccess")
    val issuccess: Boolean,

    @field:SerializedName("rowcount")
    val rowcount: Int,

    @field:SerializedName("returnCode")
    val returnCode: Int,

    @field:SerializedName("message")
    val message: String
) {
    /**
     * One data row, in which intUserMasterID is mutable.
     */
    data class DataItem(

        @field:SerializedName("strMsg")
        val strMsg: String,

        @field:SerializedName("intUserMasterID")
        var intUserMasterID: Int
    )
}
