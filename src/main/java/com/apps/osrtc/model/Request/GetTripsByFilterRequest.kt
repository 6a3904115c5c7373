/*
 * Holds a trip search filter; Gson writes the camel-case properties under the capitalised keys
 * ToStation, FromStation and OnwardDate.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * The onward date goes out as the exact string it is given, and bSpecialService stays false unless
 * the caller sets it.
 */
data class GetTripsByFilterRequest(
    @SerializedName("ToStation")
    val toStation: Int,
    @SerializedName("FromStation")
    val fromStation: Int,
    @SerializedName("intPlatformID")
    val intPlatformID: Int,
    @SerializedName("OnwardDate")
    val onwardDate: String,
    @SerializedName("bSpecialService")
    val bSpecialService: Boolean = false
)
