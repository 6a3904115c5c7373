/*
 * Describes a JSON reply carrying a list of tickets, each with a nested list of status entries,
 * mapped by Gson onto these data classes. Gson matches each JSON key to the field whose
 * SerializedName equals it and sets fields reflectively, so the Kotlin property names and their
 * order do not matter. The response wraps DataItem rows, and each DataItem wraps
 * LstticketstatusItem rows.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRaiseTicketResponse(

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
	 * Fields typed Any receive whatever Gson builds for that JSON value, such as a String, a
	 * Double for any number, a map for an object, or null. Implementing Serializable lets one
	 * ticket go through Java serialization, which requires every value it holds to be serializable
	 * as well.
	 */
	data class DataItem(

		@field:SerializedName("criticalityname")
		val criticalityname: String,

		@field:SerializedName("drivername")
		val drivername: Any,

		@field:SerializedName("ticketstatusid")
		val ticketstatusid: Int,

		@field:SerializedName("opendate")
		val opendate: String,

		@field:SerializedName("subticketcount")
		val subticketcount: Int,

		@field:SerializedName("ticketdescription")
		val ticketdescription: String,

		@field:SerializedName("itemid")
		val itemid: Int,

		@field:SerializedName("closeremarks")
		val closeremarks: String,

		@field:SerializedName("srno")
		val srno: Int,

		@field:SerializedName("modulename")
		val modulename: String,

		@field:SerializedName("busno")
		val busno: String,

		@field:SerializedName("onbehalfofname")
		val onbehalfofname: Any,

		@field:SerializedName("complaineremailid")
		val complaineremailid: String,

		@field:SerializedName("docpath")
		val docpath: String,

		@field:SerializedName("fileNames")
		val fileNames: String,

		@field:SerializedName("routename")
		val routename: String,

		@field:SerializedName("lstticketstatus")
		val lstticketstatus: List<LstticketstatusItem>,

		@field:SerializedName("ticketid")
		val ticketid: Int,

		@field:SerializedName("responsecode")
		val responsecode: Int,

		@field:SerializedName("categorymasterid")
		val categorymasterid: Int,

		@field:SerializedName("closedate")
		val closedate: String,

		@field:SerializedName("forwardflag")
		val forwardflag: Any,

		@field:SerializedName("ismaxreopened")
		val ismaxreopened: String,

		@field:SerializedName("itemname")
		val itemname: String,

		@field:SerializedName("divisionname")
		val divisionname: Any,

		@field:SerializedName("complainermobileno")
		val complainermobileno: String,

		@field:SerializedName("depotid")
		val depotid: Int,

		@field:SerializedName("statusname")
		val statusname: String,

		@field:SerializedName("complaineraddress")
		val complaineraddress: Any,

		@field:SerializedName("ticketcode")
		val ticketcode: String,

		@field:SerializedName("statename")
		val statename: Any,

		@field:SerializedName("incidentdate")
		val incidentdate: String,

		@field:SerializedName("stationname")
		val stationname: String,

		@field:SerializedName("complainername")
		val complainername: String,

		@field:SerializedName("priorityid")
		val priorityid: Int,

		@field:SerializedName("priorityname")
		val priorityname: String,

		@field:SerializedName("depotname")
		val depotname: String,

		@field:SerializedName("totaltime")
		val totaltime: Any,

		@field:SerializedName("districtname")
		val districtname: String,

		@field:SerializedName("istimeexpired")
		val istimeexpired: String,

		@field:SerializedName("categoryname")
		val categoryname: String,

		@field:SerializedName("isaccepted")
		val isaccepted: String,

		@field:SerializedName("divisionid")
		val divisionid: Int,

		@field:SerializedName("moduleid")
		val moduleid: Int,

		@field:SerializedName("ticketgeneratedby")
		val ticketgeneratedby: String,

		@field:SerializedName("criticalitymasterid")
		val criticalitymasterid: Int
	):Serializable {
		// Also Serializable because it sits inside DataItem's lstticketstatus list; a
		// non-serializable element there would make writing the enclosing DataItem fail.
		data class LstticketstatusItem(

			@field:SerializedName("ticketstatusid")
			val ticketstatusid: Int,

			@field:SerializedName("statusname")
			val statusname: String,

			@field:SerializedName("createdon")
			val createdon: String,

			@field:SerializedName("ticketid")
			val ticketid: Int
		):Serializable
	}
}
