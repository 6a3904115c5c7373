/*
 * Holds the route list reply that Gson fills from JSON. Property names differ from the JSON keys,
 * so the SerializedName values decide which key fills each field.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetRouteResponse(
	@SerializedName("issuccess")
	val isSuccess: Boolean,

	@SerializedName("returnCode")
	val responsecode: Int,

	@SerializedName("message")
	val message: String,

	@SerializedName("data")
	val data: List<DataItem>,

	@SerializedName("rowcount")
	val rowCount: Int,

	@SerializedName("exception")
	val exception: String
) {
	/**
	 * One route, given by numeric id and name.
	 */
	data class DataItem(
		@SerializedName("routeid")
		val routeid: Int,
		@SerializedName("routename")
		val routename: String
	)
}
