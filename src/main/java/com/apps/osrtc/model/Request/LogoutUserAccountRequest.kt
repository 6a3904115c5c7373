/*
 * Request body whose single optional user ID Gson writes under intUserID.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class LogoutUserAccountRequest(
    @SerializedName("intUserID")
    val intUserID : Int? = null
)
