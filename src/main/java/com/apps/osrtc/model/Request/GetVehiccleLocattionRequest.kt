/*
 * Request body whose nullable vehicle id Gson serializes under the key vehicleid.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetVehiccleLocattionRequest(
    @SerializedName("vehicleid")
    var vehicleid: Int? = null

)
