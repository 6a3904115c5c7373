/*
 * Models a JSON reply envelope that Gson fills by matching each SerializedName key to its
 * property.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so keys absent from the JSON stay null.
 */
data class DeleteAccountResponse(
	@SerializedName("exception")
	val exception: Any? = null,
	@SerializedName("returnCode")
	val returnCode: Int? = null,
	@SerializedName("data")
	val data: Any? = null,
	@SerializedName("issuccess")
	val issuccess: Boolean? = null,
	@SerializedName("rowcount")
	val rowcount: Int? = null,
	@SerializedName("message")
	val message: String? = null
)
