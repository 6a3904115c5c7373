/*
 * Models a JSON reply envelope whose data key holds an array, which Gson turns into a list of
 * nested DataItem objects.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class DeleteAlertNotificationResponse(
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
	 * Each array element maps its intreturncode and strmsg keys to these two properties.
	 */
	data class DataItem(
		@SerializedName("intreturncode")
		val intreturncode: Int,
		@SerializedName("strmsg")
		val strmsg: String
	)
}
