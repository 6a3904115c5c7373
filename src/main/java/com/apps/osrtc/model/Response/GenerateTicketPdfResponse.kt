/*
 * Holds a JSON reply that Gson fills by serialized name; every field is nullable and defaults to
 * null, so absent keys stay null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GenerateTicketPdfResponse(

	@field:SerializedName("exception")
	val exception: Any? = null,

	@field:SerializedName("returnCode")
	val returnCode: Int? = null,

	@field:SerializedName("data")
	val data: String? = null,

	@field:SerializedName("issuccess")
	val issuccess: Boolean? = null,

	@field:SerializedName("rowcount")
	val rowcount: Int? = null,

	@field:SerializedName("message")
	val message: Any? = null
)
