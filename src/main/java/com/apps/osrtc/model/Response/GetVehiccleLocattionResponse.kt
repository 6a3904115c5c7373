/*
 * Gson model for a vehicle-location reply: a status envelope around a list of per-vehicle position
 * records. Every property is a nullable or defaulted var, so a missing key leaves a usable object,
 * not a failure.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetVehiccleLocattionResponse(

   @field:SerializedName("data")
   var data: ArrayList<DataItem> = arrayListOf(),

   @field:SerializedName("message")
   var message: String? = null,

   @field:SerializedName("issuccess")
   var issuccess: Boolean? = null,

   @field:SerializedName("exception")
   var exception: String? = null,

   @field:SerializedName("rowcount")
   var rowcount: Int? = null,

   @field:SerializedName("returnCode")
   var returnCode: Int? = null

) {
   /**
    * One vehicle position. The annotation strings must match the server's keys exactly, including
    * spellings such as "lattitude", while the Kotlin property names can change freely.
    */
   data class DataItem(

      @field:SerializedName("vehicleid")
      var vehicleid: Int? = null,

      @field:SerializedName("vehicleregno")
      var vehicleregno: String? = null,

      @field:SerializedName("received_date")
      var receivedDate: String? = null,

      @field:SerializedName("lattitude")
      var lattitude: Double? = null,

      @field:SerializedName("longitude")
      var longitude: Double? = null,

      @field:SerializedName("speed")
      var speed: Double? = null,

      @field:SerializedName("heading")
      var heading: Double? = null,

      @field:SerializedName("current_location")
      var currentLocation: String? = null,

      @field:SerializedName("last_location")
      var lastLocation: String? = null
   )
}
