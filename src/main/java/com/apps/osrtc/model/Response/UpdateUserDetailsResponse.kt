/*
 * Holds the parsed JSON reply to a user details update; Gson fills each annotated key, and every
 * field is nullable with a null default.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class UpdateUserDetailsResponse(
    @SerializedName("exception")
    val exception: Any? = null,
    @SerializedName("returnCode")
    val returnCode: Int? = null,
    @SerializedName("data")
    val data: List<DataItem>? = null,
    @SerializedName("issuccess")
    val issuccess: Boolean? = null,
    @SerializedName("rowcount")
    val rowcount: Int? = null,
    @SerializedName("message")
    val message: String? = null
) {
    /**
     * One returned row with the first name and profile picture fields; its properties are var, so
     * they can be changed after parsing.
     */
    data class DataItem(
        @SerializedName("strFirstName")
        var strFirstName: String? = null,
        @SerializedName("strFullProfileURL")
        var strFullProfileURL: String? = null,
        @SerializedName("strProfilePicture")
        var strProfilePicture: String? = null
    )
}
