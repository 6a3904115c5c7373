/*
 * Gson fills these immutable classes from a JSON reply, binding each property by its
 * @SerializedName key rather than its Kotlin name. Every property is nullable, so a key missing
 * from the JSON leaves its property null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope. The status fields sit beside the data list, whose elements may themselves be
 * null, so callers must null-check both the list and each item.
 */
data class GetEditProfileResponse(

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
	 * One record in the data list. intAge and dteDOB are typed Any?, so Gson stores whatever JSON
	 * type arrives: a number becomes Double and text becomes String. Callers must check the
	 * runtime type before using them.
	 */
	data class DataItem(

		@field:SerializedName("intAge")
		val intAge: Any? = null,

		@field:SerializedName("strFullName")
		val strFullName: String? = null,

		@field:SerializedName("intIDProof")
		val intIDProof: Int? = null,

		@field:SerializedName("intGenderID")
		val intGenderID: Int? = null,

		@field:SerializedName("intCommuterUserID")
		val intCommuterUserID: Int? = null,

		@field:SerializedName("intCityID")
		val intCityID: Int? = null,

		@field:SerializedName("intAccountMasterID")
		val intAccountMasterID: Int? = null,

		@field:SerializedName("strProfilePicture")
		val strProfilePicture: String? = null,

		@field:SerializedName("intStateID")
		val intStateID: Int? = null,

		@field:SerializedName("dteDOB")
		val dteDOB: Any? = null,

		@field:SerializedName("strMobileNo")
		val strMobileNo: String? = null,

		@field:SerializedName("strAddress")
		val strAddress: String? = null,

		@field:SerializedName("strIDProofNumber")
		val strIDProofNumber: String? = null,

		@field:SerializedName("strEmailID")
		val strEmailID: String? = null,

		@field:SerializedName("strPinCodeNo")
		val strPinCodeNo: String? = null
	)
}
