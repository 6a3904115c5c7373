/*
 * Pairs a trip departure id with a trip date string, which Gson writes under
 * intServiceTripDepartureID and dteTripDate.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetTripsLocationDataRequest(
    @SerializedName("intServiceTripDepartureID")
    val intServiceTripDepartureID: Int,
    @SerializedName("dteTripDate")
    val dteTripDate: String
)
