/*
 * Gson maps the server's JSON reply onto this envelope: top-level fields such as returnCode,
 * issuccess and rowcount describe the call's outcome, and the data list holds the per-row results.
 */
package com.apps.osrtc.model.Response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response for adding or removing a favourite route.
 */
@Keep
data class AddRemoveFavouriteRouteResponse(
    @SerializedName("exception") val exception: Any,
    @SerializedName("returnCode") val returnCode: Int,
    @SerializedName("data") val data: List<DataItem>,
    @SerializedName("issuccess") val issuccess: Boolean,
    @SerializedName("rowcount") val rowcount: Int,
    @SerializedName("message") val message: String
) {
    /**
     * Gson matches keys case-sensitively, so this reads the camel-case keys strMsg and
     * intReturnCode.
     */
    data class DataItem(
        @SerializedName("strMsg") val strMsg: String,
        @SerializedName("intReturnCode") val intReturnCode: Int
    )
}
