/*
 * Gson maps a ticket-booking insert reply onto these classes; every field is nullable and stays
 * null when its JSON key is absent.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets the reply and its nested list travel together, and data is a var
 * so it can be replaced after parsing.
 */
data class InsertTicketBookingDetailResponse (

		@SerializedName("exception") val exception : Any? = null,
		@SerializedName("returnCode") val returnCode : Int? = null,
		@SerializedName("data") var data : List<DataItem>? = null,
		@SerializedName("issuccess") val issuccess : Boolean? = null,
		@SerializedName("rowcount") val rowcount : Int? = null,
		@SerializedName("message") val message : String? = null
): Serializable {

	/**
	 * Each item's fields are all Strings, so numeric JSON values for these keys arrive as text.
	 */
	data class DataItem (

			@SerializedName("strPaymentObjRefNo") val strPaymentObjRefNo : String? = null,
			@SerializedName("intTicketBookingID") val intTicketBookingID : String? = null,
			@SerializedName("strOrderNo") val strOrderNo : String? = null,
			@SerializedName("strPNRNo") val strPNRNo : String? = null,
			@SerializedName("message") val message : String? = null
	): Serializable
}
