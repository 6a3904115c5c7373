/*
 * Wraps a user id that Gson writes under the JSON key userid.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetRaiseTicketRequest(
    @SerializedName("userid")
    val userid: Int
)
