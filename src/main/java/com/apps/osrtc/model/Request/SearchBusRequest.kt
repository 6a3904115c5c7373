/*
 * Carries an optional bus number, serialized as strBusNo, for a bus search.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class SearchBusRequest(
        @SerializedName("strBusNo") val strBusNo:String?= null
)
