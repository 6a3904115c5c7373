/*
 * Holds an optional station id; left null, Gson by default leaves the field out of the JSON.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetStationListByFromStationRequest(
    @SerializedName("intStationID")
    val intStationID: Int? = null
)
