/*
 * Sends a single route ID, serialized as routeid, for waypoint lookup.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class RouteWayPointRequest(
        @SerializedName("routeid") val routeid: Int
)
