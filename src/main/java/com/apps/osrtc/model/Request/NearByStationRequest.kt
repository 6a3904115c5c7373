/*
 * Request body carrying an optional latitude and longitude, both Doubles, under matching Gson
 * keys.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class NearByStationRequest(
    @SerializedName("latitude")
    val latitude : Double? = null,
    @SerializedName("longitude")
    val longitude : Double? = null
)
