/*
 * Models the JSON reply of a ticket service so Gson can turn it into Kotlin objects. The outer
 * class carries the success flag, return code, message, row count and error payload, and holds a
 * list of nested ticket rows. Gson matches each JSON key to a field through its SerializedName
 * annotation, not the Kotlin property name, so renaming a property does not change which key it
 * reads.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * instead of failing. The "returnCode" key lands in responsecode. Because exception is typed Any,
 * Gson fills it with whatever JSON shape arrives, such as a map, a string or a number.
 */
data class RasieTicketResponse(

	@field:SerializedName("issuccess")
	val isSuccess: Boolean? = null,

	@field:SerializedName("returnCode")
	val responsecode: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("rowcount")
	val rowCount: Int? = null,

	@field:SerializedName("exception")
	val exception: Any? = null
) {

	/**
	 * One ticket row. Dates such as incidentdate and createdon stay raw strings with no parsing.
	 * priorityname is typed Any, so its runtime type depends on the JSON value received.
	 */
	data class DataItem(

		@field:SerializedName("criticalityname")
		val criticalityname: String? = null,

		@field:SerializedName("drivername")
		val drivername: String? = null,

		@field:SerializedName("ticketstatusid")
		val ticketstatusid: Int? = null,

		@field:SerializedName("ticketdescription")
		val ticketdescription: String? = null,

		@field:SerializedName("createdby")
		val createdby: Int? = null,

		@field:SerializedName("modulename")
		val modulename: String? = null,

		@field:SerializedName("currentuseremailid")
		val currentuseremailid: String? = null,

		@field:SerializedName("complaineremailid")
		val complaineremailid: String? = null,

		@field:SerializedName("ticketraiseduser")
		val ticketraiseduser: String? = null,

		@field:SerializedName("routename")
		val routename: String? = null,

		@field:SerializedName("ticketid")
		val ticketid: Int? = null,

		@field:SerializedName("level1username")
		val level1username: String? = null,

		@field:SerializedName("responsecode")
		val responsecode: Int? = null,

		@field:SerializedName("vehicleregno")
		val vehicleregno: String? = null,

		@field:SerializedName("itemname")
		val itemname: String? = null,

		@field:SerializedName("complainermobileno")
		val complainermobileno: String? = null,

		@field:SerializedName("escalationtime")
		val escalationtime: String? = null,

		@field:SerializedName("statusname")
		val statusname: String? = null,

		@field:SerializedName("emailid")
		val emailid: String? = null,

		@field:SerializedName("ticketcode")
		val ticketcode: String? = null,

		@field:SerializedName("incidentdate")
		val incidentdate: String? = null,

		@field:SerializedName("stationname")
		val stationname: String? = null,

		@field:SerializedName("complainername")
		val complainername: String? = null,

		@field:SerializedName("createdon")
		val createdon: String? = null,

		@field:SerializedName("priorityname")
		val priorityname: Any? = null,

		@field:SerializedName("filename")
		val filename: String? = null,

		@field:SerializedName("level1useremailid")
		val level1useremailid: String? = null,

		@field:SerializedName("ticketraiseddate")
		val ticketraiseddate: String? = null,

		@field:SerializedName("categoryname")
		val categoryname: String? = null,

		@field:SerializedName("username")
		val username: String? = null
	)
}
