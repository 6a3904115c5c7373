/*
 * Maps the JSON reply of a token refresh through Gson keys: a status envelope wrapping one token
 * record. Each envelope field is nullable with a null default, so a missing key leaves it null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(

    @field:SerializedName("exception")
    val exception: Any? = null,

    @field:SerializedName("returnCode")
    val returnCode: Int? = null,

    @field:SerializedName("data")
    val data: DataItem? = null,

    @field:SerializedName("issuccess")
    val issuccess: Boolean? = null,

    @field:SerializedName("rowcount")
    val rowcount: Int? = null,

    @field:SerializedName("message")
    val message: String? = null
) {
    /**
     * Token record. The access-token expiry stays an unparsed string, and both tokens are mutable.
     */
    data class DataItem(

        @field:SerializedName("strRefreshTokenGUID")
        val strRefreshTokenGUID: String,

        @field:SerializedName("strRefreshToken")
        var strRefreshToken: String,

        @field:SerializedName("strAccessToken")
        var strAccessToken: String,

        @field:SerializedName("dteAccessTokenExpirationTime")
        var dteAccessTokenExpirationTime: String
    )
}
