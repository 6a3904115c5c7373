/*
 * Holds one pnrno string, which Gson leaves out of its output when null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetROutePNRRequest(
    @SerializedName("pnrno")
    val pnrno: String? = null
)
