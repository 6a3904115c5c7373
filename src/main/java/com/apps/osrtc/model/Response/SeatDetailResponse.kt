/*
 * Seat layout cell with no SerializedName annotations, so JSON keys must match the property names
 * exactly, and only seat type and base fare are nullable.
 */
package com.apps.osrtc.model.Response

data class SeatDetailResponse(

	val intServiceTripLayoutDetailID: Int,

	val intServiceTripLayoutID: Int,

	val intBerthTypeID: Int,

	val intSeatTypeID: Int?,

	val type: String,

	val blocked: Boolean,

	val intLayoutComponentID: Int,

	val row: Int,

	val col: Int,

	val seatCode: String,

	val sleeper: Boolean,

	val strQuota: String,

	val intBaseFare: Int?
)
