/*
 * Pairs a user ID with a password for a reset call.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
        @SerializedName("intUserMasterID") val userId: Int,
        @SerializedName("strPassword") val password: String

)
