/*
 * Request body pairing a user id with a route id under Gson names.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class AddFavouriteRouteRequest(
    @SerializedName("intUserID")
    val intUserID: Int,

    @SerializedName("intRouteID")
    val intRouteID: Int
)
