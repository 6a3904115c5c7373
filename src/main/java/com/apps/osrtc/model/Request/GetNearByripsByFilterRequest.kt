/*
 * Collects optional trip filters (stations, dates, platform, departure, rescheduling flag,
 * reference number) for Gson to serialize, and every field defaults to null so callers set only
 * what applies.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetNearByripsByFilterRequest(
    @SerializedName("ReturnDate")
    val returnDate: Any? = null,
    @SerializedName("SpecialRequest")
    val specialRequest: Int? = null,
    @SerializedName("ToStation")
    val toStation: Int? = null,
    @SerializedName("FromStation")
    val fromStation: Int? = null,
    @SerializedName("bIsRescheduling")
    val bIsRescheduling: Boolean? = null,
    @SerializedName("intPlatformID")
    val intPlatformID: Int? = null,
    @SerializedName("OnwardDate")
    val onwardDate: String? = null,
    @SerializedName("intServiceTripDepartureID")
    val intServiceTripDepartureID: Int? = null,
    @SerializedName("strRefPNRNo")
    val strRefPNRNo: Any? = null
)
