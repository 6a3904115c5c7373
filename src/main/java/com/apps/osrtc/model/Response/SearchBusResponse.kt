/*
 * Gson model for a bus search reply, where every field is nullable and defaults to null, so
 * callers must null-check each value.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class SearchBusResponse(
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
	val message: Any? = null
) {
	/**
	 * Each entry carries a route id, bus number and vehicle id, and any of these may be null.
	 */
	data class DataItem(
		@SerializedName("routeid")
		val routeid: Int? = null,

		@SerializedName("busno")
		val busno: String? = null,

		@SerializedName("vehicleid")
		val vehicleid: Int? = null
	)
}
