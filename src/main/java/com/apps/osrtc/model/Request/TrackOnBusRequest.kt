/*
 * Carries an optional vehicle ID, sent as intVehicleID, for on-bus tracking.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class TrackOnBusRequest(
        @SerializedName("intVehicleID") val intVehicleID:Int? = null
)
