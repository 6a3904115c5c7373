/*
 * Holds the refund rule reply that Gson fills from JSON, keyed by each field's SerializedName. A
 * status envelope (flag, code, message, row count, exception) wraps a list of rules.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetRefundRuleDetailResponse(

	@field:SerializedName("exception")
	val exception: Any,

	@field:SerializedName("returnCode")
	val returnCode: Int,

	@field:SerializedName("data")
	val data: List<DataItem>,

	@field:SerializedName("issuccess")
	val issuccess: Boolean,

	@field:SerializedName("rowcount")
	val rowcount: Int,

	@field:SerializedName("message")
	val message: String
) {

	/**
	 * Pairs one rule's text with its integer refund value.
	 */
	data class DataItem(

		@field:SerializedName("strRefundRule")
		val strRefundRule: String,

		@field:SerializedName("intRefundValue")
		val intRefundValue: Int
	)
}
