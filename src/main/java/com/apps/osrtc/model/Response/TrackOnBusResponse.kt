/*
 * Gson-mapped model of a bus-tracking reply: an outer status envelope wraps a list of DataItem,
 * and each item holds trip-summary rows plus per-stop rows. Gson fills each property from the JSON
 * key named in its SerializedName annotation, so a Kotlin property can be renamed freely but the
 * key string must stay as is. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves it null rather than failing. The lists may also hold null elements, so
 * callers check each entry before use.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * The status fields and data are independent nullable values, and nothing here forces data to be
 * non-null when issuccess is true. exception and message are typed Any?, so Gson stores whatever
 * JSON shape arrives: a string, a Double for a number, or a map for an object.
 */
data class TrackOnBusResponse(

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
	 * Trip rows and stop rows sit side by side in one item, and the only link between them here is
	 * that they share the same containing DataItem.
	 */
	data class DataItem(

		@field:SerializedName("strTripData")
		val strTripData: List<StrTripDataItem?>? = null,

		@field:SerializedName("strTripDetails")
		val strTripDetails: List<StrTripDetailsItem?>? = null
	) {

		/**
		 * Most times come in two forms, a plain key and a str_-prefixed key. The actual start and
		 * end times are Any? and may arrive as a string, number or null. tripid and routeid are
		 * Int?, so a fractional or out-of-range JSON number makes Gson fail the whole parse.
		 */
		data class StrTripDataItem(

			@field:SerializedName("str_last_trackedon")
			val strLastTrackedon: String? = null,

			@field:SerializedName("totaljourneytime")
			val totaljourneytime: String? = null,

			@field:SerializedName("str_actual_tripstarttime")
			val strActualTripstarttime: String? = null,

			@field:SerializedName("sch_tripstartlocation")
			val schTripstartlocation: String? = null,

			@field:SerializedName("tripid")
			val tripid: Int? = null,

			@field:SerializedName("str_actual_tripendtime")
			val strActualTripendtime: String? = null,

			@field:SerializedName("dte_last_trackedon")
			val dteLastTrackedon: String? = null,

			@field:SerializedName("actual_tripendtime")
			val actualTripendtime: Any? = null,

			@field:SerializedName("routeid")
			val routeid: Int? = null,

			@field:SerializedName("sch_tripendtime")
			val schTripendtime: String? = null,

			@field:SerializedName("sch_tripendlocation")
			val schTripendlocation: String? = null,

			@field:SerializedName("sch_tripstarttime")
			val schTripstarttime: String? = null,

			@field:SerializedName("str_sch_tripstarttime")
			val strSchTripstarttime: String? = null,

			@field:SerializedName("busno")
			val busno: String? = null,

			@field:SerializedName("str_sch_tripendtime")
			val strSchTripendtime: String? = null,

			@field:SerializedName("routeno")
			val routeno: String? = null,

			@field:SerializedName("actual_tripstarttime")
			val actualTripstarttime: Any? = null
		)

		/**
		 * Each row is one stop, numbered by srno. Its coordinates are Double? and stay null when
		 * the key is absent, so map code must handle a stop with no position.
		 */
		data class StrTripDetailsItem(

			@field:SerializedName("sch_departuretime")
			val schDeparturetime: String? = null,

			@field:SerializedName("str_actual_arrivaltime")
			val strActualArrivaltime: Any? = null,

			@field:SerializedName("sch_arrivaltime")
			val schArrivaltime: String? = null,

			@field:SerializedName("str_sch_arrivaltime")
			val strSchArrivaltime: String? = null,

			@field:SerializedName("srno")
			val srno: Int? = null,

			@field:SerializedName("actual_departuretime")
			val actualDeparturetime: Any? = null,

			@field:SerializedName("actual_arrivaltime")
			val actualArrivaltime: Any? = null,

			@field:SerializedName("str_sch_departuretime")
			val strSchDeparturetime: String? = null,

			@field:SerializedName("stationname")
			val stationname: String? = null,

			@field:SerializedName("str_actual_departuretime")
			val strActualDeparturetime: Any? = null,

			@field:SerializedName("station_lat")
			val station_lat: Double? = null,

			@field:SerializedName("station_long")
			val station_long: Double? = null
		)
	}
}
