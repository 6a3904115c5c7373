/*
 * Groups a trip departure id with the from and to place ids, each of which Gson writes under a key
 * that matches its property name.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetSeatAvailabilityRequest(
    @SerializedName("intServiceTripDepartureID")
    val intServiceTripDepartureID: Int,
    @SerializedName("intFromPlaceID")
    val intFromPlaceID: Int,
    @SerializedName("intToPlaceID")
    val intToPlaceID: Int,
)
