/*
 * Maps a JSON reply onto Kotlin objects through Gson, which matches each @field:SerializedName key
 * to the field it annotates. The reply has status fields and a list of trip entries. Each entry
 * carries outbound and return identifiers, dates and two lists of station stops. Every property is
 * nullable and defaults to null, so keys absent from the JSON stay null rather than failing the
 * parse. Only the nested item classes implement Serializable, so an entry can be serialized
 * without its outer reply.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The status fields and the data list are separate values, and nothing here checks that rowcount
 * matches the size of data.
 */
data class GetSpecialServicelistResponse(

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
	val message: String? = null
) {

	/**
	 * Outbound values use plain keys and return values use keys ending in _Return. Each leg's
	 * stops are in their own list.
	 */
	data class DataItem(

		@field:SerializedName("ReturnStationDetails")
		val returnStationDetails: List<ReturnStationDetailsItem?>? = null,

		@field:SerializedName("strRouteID")
		val strRouteID: String? = null,

		@field:SerializedName("intServiceTripDepartureID_Return")
		val intServiceTripDepartureIDReturn: Int? = null,

		@field:SerializedName("DepartureStationDetails")
		val departureStationDetails: List<DepartureStationDetailsItem?>? = null,

		@field:SerializedName("intServiceTripDepartureID")
		val intServiceTripDepartureID: Int? = null,

		@field:SerializedName("intFromStationID")
		val intFromStationID: Int? = null,

		@field:SerializedName("intToStationID")
		val intToStationID: Int? = null,

		@field:SerializedName("intServiceTripID")
		val intServiceTripID: Int? = null,

		@field:SerializedName("dteTripDate_Return")
		val dteTripDateReturn: String? = null,

		@field:SerializedName("FromStationName")
		val fromStationName: String? = null,

		@field:SerializedName("strRouteName")
		val strRouteName: String? = null,

		@field:SerializedName("dteTripDate")
		val dteTripDate: String? = null,

		@field:SerializedName("ToStationName")
		val toStationName: String? = null
	):Serializable {

		/**
		 * The key dteDepatureDateTime keeps this spelling because Gson matches it exactly against
		 * the JSON key.
		 */
		data class DepartureStationDetailsItem(

			@field:SerializedName("intStateID")
			val intStateID: Int? = null,

			@field:SerializedName("intSrNo")
			val intSrNo: Int? = null,

			@field:SerializedName("strStationName")
			val strStationName: String? = null,

			@field:SerializedName("intStationID")
			val intStationID: Int? = null,

			@field:SerializedName("dteDepatureDateTime")
			val dteDepatureDateTime: String? = null
		):Serializable

		/**
		 * Has the same fields and keys as DepartureStationDetailsItem but is a separate type, so a
		 * list of one cannot be assigned to the other.
		 */
		data class ReturnStationDetailsItem(

			@field:SerializedName("intStateID")
			val intStateID: Int? = null,

			@field:SerializedName("intSrNo")
			val intSrNo: Int? = null,

			@field:SerializedName("strStationName")
			val strStationName: String? = null,

			@field:SerializedName("intStationID")
			val intStationID: Int? = null,

			@field:SerializedName("dteDepatureDateTime")
			val dteDepatureDateTime: String? = null
		):Serializable
	}
}
