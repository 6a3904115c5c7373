/*
 * Gson maps a ticket-cancellation refund reply onto these classes. Each data item nests two lists:
 * refund totals per fare component, and refund rows per seat. Every field is nullable and defaults
 * to null, so keys missing from the JSON leave nulls.
 */
package com.apps.osrtc.model.Response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CancelTicketRefundDataResponse(

	@field:SerializedName("exception")
	val exception: Any? = null,

	@field:SerializedName("returnCode")
	val returnCode: Int? = null,

	@field:SerializedName("data")
	val data: List<DataItem?>? = null,

	@field:SerializedName("issuccess")
	val issuccess: Boolean? = null,

	@field:SerializedName("rowcount")
	val rowcount: Int? = null,

	@field:SerializedName("message")
	val message: Any? = null
) {
	/**
	 * Either list, and any element in it, may be null.
	 */
	data class DataItem(

		@field:SerializedName("strRefundJson")
		val strRefundJson: List<StrRefundJsonItem?>? = null,

		@field:SerializedName("strSeatWiseRefundJson")
		val strSeatWiseRefundJson: List<StrSeatWiseRefundJsonItem?>? = null
	) {
		data class StrRefundJsonItem(

			@field:SerializedName("strFareComponentName")
			val strFareComponentName: String? = null,

			@field:SerializedName("intRefundComponentAmount")
			val intRefundComponentAmount: Double? = null
		)
		/**
		 * Typed Any?, so a JSON number arrives from Gson as a Double and callers must cast it
		 * before doing arithmetic.
		 */
		data class StrSeatWiseRefundJsonItem(

			@field:SerializedName("intCategorywiseBookingID")
			val intCategorywiseBookingID: String? = null,

			@field:SerializedName("intFareComponentID")
			val intFareComponentID: Int? = null,

			@field:SerializedName("intTicketBookingID")
			val intTicketBookingID: Int? = null,

			@field:SerializedName("intRefundTypeID")
			val intRefundTypeID: Int? = null,

			@field:SerializedName("strFareComponentName")
			val strFareComponentName: String? = null,

			@field:SerializedName("intRefundMatrixID")
			val intRefundMatrixID: Any? = null,

			@field:SerializedName("intRefundComponentAmount")
			val intRefundComponentAmount: Any? = null
		)
	}
}
