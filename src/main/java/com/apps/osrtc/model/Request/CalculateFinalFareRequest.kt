/*
 * Carries the fare-calculation request as a Gson-serialized body: trip, stations, platform,
 * service and vehicle types, quantity and total amount at the top level, plus a list of
 * per-category items. Each @SerializedName key matches its property, so renaming a property leaves
 * the JSON key unchanged.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class CalculateFinalFareRequest(
    @SerializedName("intTotalqty")
    val intTotalqty: Int,

    @SerializedName("intServiceTypeID")
    val intServiceTypeID: Int,

    @SerializedName("intTicketTotalAmount")
    val intTicketTotalAmount: Int,

    @SerializedName("intPlatformID")
    val intPlatformID: Int,

    @SerializedName("intFromStationID")
    val intFromStationID: Int,

    @SerializedName("intToStationID")
    val intToStationID: Int,

    @SerializedName("intServiceTripID")
    val intServiceTripID: Int,

    @SerializedName("intVehicleTypeID")
    val intVehicleTypeID: Int,

    @SerializedName("strCategoryWiseJSON")
    val strCategoryWiseJSON: List<StrCategoryWiseJSONItem>
) {
    /**
     * Item fields are mutable and nullable, defaulting to null, so an item can be created empty
     * and filled in step by step; intBaseFare is the only Double.
     */
    data class StrCategoryWiseJSONItem(
        @SerializedName("intSrNo")
        var intSrNo: Int? = null,

        @SerializedName("strSelectedSeatNo")
        var strSelectedSeatNo: Int? = null,

        @SerializedName("intSeatTypeID")
        var intSeatTypeID: Int? = null,

        @SerializedName("intBaseFare")
        var intBaseFare: Double? = null,

        @SerializedName("intTicketCategoryID")
        var intTicketCategoryID: Int? = null
    )
}
