/*
 * Models a JSON reply envelope in which Gson reads the data key as a single integer rather than an
 * object or list.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class ForgotUserPasswordResponse(
	@SerializedName("exception")
	val exception: Any,
	@SerializedName("returnCode")
	val returnCode: Int,
	@SerializedName("data")
	val data: Int,
	@SerializedName("issuccess")
	val issuccess: Boolean,
	@SerializedName("rowcount")
	val rowcount: Int,
	@SerializedName("message")
	val message: String
)
