/*
 * Gson decodes a server reply into these types: an outer envelope with status and count fields,
 * plus a list of DataItem rows. Each property is filled from the JSON key named in its
 * SerializedName. That annotation sits on the backing field because Gson reads fields by
 * reflection, not Kotlin properties. Every property is nullable with a null default, so an absent
 * or null key leaves it null and every read needs a null check.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its elements are nullable, so a null entry inside the JSON array becomes a
 * null element rather than a decoding error.
 */
data class GetStationListByFromStationResponse(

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
	 * Properties typed Any? accept whatever JSON value arrives: Gson turns a number into a Double,
	 * a string into a String and an object into a map, so callers must check the runtime type
	 * before use. Dates and times stay raw strings and are not parsed here.
	 */
	data class DataItem(

		@field:SerializedName("strVehicleRegNo")
		val strVehicleRegNo: Any? = null,

		@field:SerializedName("intServiceTripID")
		val intServiceTripID: Int? = null,

		@field:SerializedName("intVehicleID")
		val intVehicleID: Any? = null,

		@field:SerializedName("strServiceOperatorName")
		val strServiceOperatorName: String? = null,

		@field:SerializedName("strDestination")
		val strDestination: String? = null,

		@field:SerializedName("dteTripDate")
		val dteTripDate: String? = null,

		@field:SerializedName("strServiceTypeName")
		val strServiceTypeName: String? = null,

		@field:SerializedName("bBookingAllowForKM")
		val bBookingAllowForKM: Boolean? = null,

		@field:SerializedName("intTotalKM")
		val intTotalKM: Any? = null,

		@field:SerializedName("strOrigin")
		val strOrigin: String? = null,

		@field:SerializedName("tmDepatureTime")
		val tmDepatureTime: String? = null,

		@field:SerializedName("intServiceTypeMasterID")
		val intServiceTypeMasterID: Int? = null,

		@field:SerializedName("intRouteID")
		val intRouteID: Int? = null,

		@field:SerializedName("intMinimumKilometer")
		val intMinimumKilometer: Int? = null,

		@field:SerializedName("intStationID")
		val intStationID: Int? = null,

		@field:SerializedName("intServiceTripDepartureID")
		val intServiceTripDepartureID: Int? = null,

		@field:SerializedName("tmArrivalTime")
		val tmArrivalTime: String? = null,

		@field:SerializedName("strOrganizationEntityName")
		val strOrganizationEntityName: String? = null,

		@field:SerializedName("strFromStation")
		val strFromStation: String? = null,

		@field:SerializedName("bAllowBooking")
		val bAllowBooking: Boolean? = null,

		@field:SerializedName("intCorporationID")
		val intCorporationID: Int? = null,

		@field:SerializedName("intStationID1")
		val intStationID1: Int? = null,

		@field:SerializedName("strStatus")
		val strStatus: String? = null,

		@field:SerializedName("strServiceTripCode")
		val strServiceTripCode: String? = null,

		@field:SerializedName("origindepartdatetime")
		val origindepartdatetime: String? = null,

		@field:SerializedName("strMsgBookingAllowForKM")
		val strMsgBookingAllowForKM: String? = null
	)
}
