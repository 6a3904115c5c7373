/*
 * Wraps a ticket category id that Gson writes under the key intTicketCategoryID.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetTicketCategoryMasterRequest(
    @SerializedName("intTicketCategoryID")
    val intTicketCategoryID: Int,
)
