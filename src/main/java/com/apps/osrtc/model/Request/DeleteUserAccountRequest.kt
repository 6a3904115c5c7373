/*
 * Wraps one optional user ID; under Gson defaults a null value omits the key.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class DeleteUserAccountRequest(
    @SerializedName("intUserID")
    val intUserID: Int? = null
)
