/*
 * Uses the same reply fields as the cancel-ticket insert response, except that data is parsed into
 * a nested Data object. Because exception is typed Any, Gson fills it with whatever JSON value
 * arrives.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class InsertTicketBookingDetailDoneResponse(
	@SerializedName("exception")
	val exception: Any? = null,
	@SerializedName("returnCode")
	val returnCode: Int? = null,
	@SerializedName("data")
	val data: Data? = null,
	@SerializedName("issuccess")
	val issuccess: Boolean? = null,
	@SerializedName("rowcount")
	val rowcount: Int? = null,
	@SerializedName("message")
	val message: String? = null
)
