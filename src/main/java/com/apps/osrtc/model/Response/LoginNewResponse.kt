/*
 * Gson turns a login JSON reply into this class: the outer object holds status fields (returnCode,
 * issuccess, rowcount, message, exception) and a data array whose entries become DataItem. Each
 * @SerializedName gives the JSON key, so a Kotlin name can differ from it, as intUserMasterID
 * lands in userid.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * exception is typed Any, so Gson fills it with whatever JSON shape arrives: an object, array,
 * string or null.
 */
data class LoginNewResponse(
    @SerializedName("exception")  val exception: Any,
    @SerializedName("returnCode") val returnCode: Int,
    @SerializedName("data")       val data: List<DataItem>,
    @SerializedName("issuccess")  val issuccess: Boolean,
    @SerializedName("rowcount")   val rowcount: Int,
    @SerializedName("message")    val message: String
) {
    /**
     * Every field is nullable and defaults to null, so an entry that lacks any key still parses.
     * The access-token expiry stays a raw string, and the caller must parse it.
     */
    data class DataItem(
        @SerializedName("strFullName")            val strFullName: String?         = null,
        @SerializedName("strMsg")                 val strMsg: String?              = null,
        @SerializedName("strRefID")               val strRefID: String?            = null,
        @SerializedName("intUserMasterID")        val userid: Int?                 = null,
        @SerializedName("intWalletID")            val intWalletID: Int?            = null,
        @SerializedName("strProfilePicture")      val strProfilePicture: String?   = null,
        @SerializedName("strMobileNo")            val strMobileNo: String?         = null,
        @SerializedName("strUserName")            val strUserName: String?         = null,
        @SerializedName("strRefreshTokenGUID")    val strRefreshTokenGUID: String? = null,
        @SerializedName("strRefreshToken")        val strRefreshToken: String?     = null,
        @SerializedName("strEmailID")             val strEmailID: String?          = null,
        @SerializedName("dteAccessTokenExpirationTime") val dteAccessTokenExpirationTime: String? = null,
        @SerializedName("strAccessToken")         val strAccessToken: String?      = null
    )
}
