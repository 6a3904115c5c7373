/*
 * Pairs the from and to station ids, which Gson writes under the all-lowercase keys fromstationid
 * and tostationid.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetTripRequest(
    @SerializedName("fromstationid")
    val fromstationid: Int,
    @SerializedName("tostationid")
    val tostationid: Int
)
