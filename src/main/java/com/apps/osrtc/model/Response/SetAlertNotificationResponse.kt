/*
 * Holds the parsed JSON reply to setting an alert notification: Gson maps each annotated key onto
 * the status envelope and the data array onto DataItem rows.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class SetAlertNotificationResponse(
    @SerializedName("exception")
    val exception: Any,
    @SerializedName("returnCode")
    val returnCode: Int,
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("issuccess")
    val issuccess: Boolean,
    @SerializedName("rowcount")
    val rowcount: Int,
    @SerializedName("message")
    val message: String
) {
    /**
     * One data row, carrying the server's own return code, message text and the notification id.
     */
    data class DataItem(
        @SerializedName("intreturncode")
        val intreturncode: Int,
        @SerializedName("strmsg")
        val strmsg: String,
        @SerializedName("notificationid")
        val notificationid: Int
    )
}
