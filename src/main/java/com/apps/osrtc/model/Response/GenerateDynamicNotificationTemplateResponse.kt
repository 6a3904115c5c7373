/*
 * Models a JSON reply that Gson fills with an integer data value; unlike the other envelopes, it
 * maps no returnCode key.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GenerateDynamicNotificationTemplateResponse(
	@SerializedName("exception")
	val exception: Any,
	@SerializedName("data")
	val data: Int,
	@SerializedName("issuccess")
	val issuccess: Boolean,
	@SerializedName("rowcount")
	val rowcount: Int,
	@SerializedName("message")
	val message: String
)
