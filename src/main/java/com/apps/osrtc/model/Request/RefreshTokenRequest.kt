/*
 * Request body for a token refresh call.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a caller can set any subset.
 */
data class RefreshTokenRequest(
        @SerializedName("strUserName") val strUserName: String? = null,
        @SerializedName("strRefGUID") val strRefGUID: String? = null,
        @SerializedName("strRefreshToken") val strRefreshToken: String?= null,
        @SerializedName("intUserMasterID") val intUserMasterID: Int? = null
        )
