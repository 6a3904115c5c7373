/*
 * Carries one optional user ID, which Gson writes under the key intUserID.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class MyTicketDetailsRequest(
    @SerializedName("intUserID")
    val intUserID : Int? = null
)
