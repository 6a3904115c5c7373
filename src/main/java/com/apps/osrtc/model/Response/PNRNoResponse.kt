/*
 * Wraps a data item whose optional route name defaults to null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

class PNRNoResponse {
    data class DataItem(
        @field:SerializedName("routename")
        val routename: String? = null
    )
}
