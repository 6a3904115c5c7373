/*
 * Gson maps a JSON response envelope onto these classes by reading the SerializedName keys on
 * their backing fields. The data list carries DataItem records of text and contact-number strings.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields reflectively, so a key missing from the JSON can leave a non-null property
 * holding null.
 */
data class GetDynamicResourcesResponse(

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
	 * Only this nested class implements Serializable, so it can be serialized apart from the
	 * envelope. Its int-prefixed fields are still declared as String.
	 */
	data class DataItem(

		@field:SerializedName("strFAQ")
		val strFAQ: String,

		@field:SerializedName("strOSRTCOffice")
		val strOSRTCOffice: String,

		@field:SerializedName("intFireNo")
		val intFireNo: String,

		@field:SerializedName("strAboutUs")
		val strAboutUs: String,

		@field:SerializedName("intOSRTCControlRoomNo")
		val intOSRTCControlRoomNo: String,

		@field:SerializedName("intAmbulanceNo")
		val intAmbulanceNo: String,

		@field:SerializedName("strWorkingHours")
		val strWorkingHours: String,

		@field:SerializedName("strTermsAndCondition")
		val strTermsAndCondition: String,

		@field:SerializedName("strEmail")
		val strEmail: String,

		@field:SerializedName("strWeeklyOff")
		val strWeeklyOff: String,

		@field:SerializedName("strContact")
		val strContact: String,

		@field:SerializedName("intPoliceNo")
		val intPoliceNo: String
	): Serializable
}
