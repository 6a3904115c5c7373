/*
 * Bundles user, route and departure IDs, each nullable with a null default, into a body for
 * checking a favourite route.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class CheckFavouriteRouteRequest(
    @SerializedName("intUserID")
    val intUserID: Int? = null,

    @SerializedName("intRouteID")
    val intRouteID: Int? = null,

    @SerializedName("intServiceTripDepartureID")
    val intServiceTripDepartureID: Int? = null
)
