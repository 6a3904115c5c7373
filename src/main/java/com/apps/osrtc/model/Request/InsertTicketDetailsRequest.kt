/*
 * Describes the request body for inserting a booked ticket: one trip-level object carries user,
 * route, trip, boarding-point and payment fields, plus a list of per-passenger seat items. Gson
 * writes each annotated property under the JSON key named in its @SerializedName, and the var
 * properties can be changed after the object is built.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class InsertTicketDetailsRequest(

    @SerializedName("intUserID")
    val intUserID: Int? = null,

    @SerializedName("intServiceClassID")
    val intServiceClassID: Int? = null,

    @SerializedName("intTotalDiscountApplied")
    val intTotalDiscountApplied: Int? = null,

    @SerializedName("strCategoryWiseJSON")
    var strCategoryWiseJSON: List<StrCategoryWiseJSONItem>? = null,

    @SerializedName("strEmail")
    val strEmail: String? = null,

    @SerializedName("intServiceTripDepartureID")
    val intServiceTripDepartureID: Int? = null,

    @SerializedName("intServiceTripID")
    val intServiceTripID: Int? = null,

    @SerializedName("dteJourneyDate")
    val dteJourneyDate: String? = null,

    @SerializedName("intTotalqty")
    var intTotalqty: Int? = null,

    @SerializedName("intTotalPaidAmount")
    var intTotalPaidAmount: Int? = null,

    @SerializedName("intDestinationPlaceID")
    val intDestinationPlaceID: Int? = null,

    @SerializedName("intWalletAmount")
    val intWalletAmount: Int? = null,

    @SerializedName("strMobileNo")
    val strMobileNo: String? = null,

    @SerializedName("dteJourneyArrivalDateTime")
    val dteJourneyArrivalDateTime: String? = null,

    @SerializedName("intBoardingPointID")
    var intBoardingPointID: Int? = null,

    @SerializedName("intTicketTotalAmount")
    var intTicketTotalAmount: Int? = null,

    @SerializedName("intPlatformID")
    val intPlatformID: Int? = null,

    @SerializedName("intDroppingPointID")
    var intDroppingPointID: Int? = null,

    @SerializedName("intSourcePlaceID")
    val intSourcePlaceID: Int? = null,

    @SerializedName("strServiceTripCode")
    val strServiceTripCode: String? = null,

    var stationFromName: String? = null,
    var stationToName: String? = null,
    var intServiceTypeID: Int? = null,
    var intVehicleTypeID: Int? = null,

    @SerializedName("intPGPaymentModeID")
    val intPGPaymentModeID: Int = 1,

    @SerializedName("intPaymentGatewayID")
    val intPaymentGatewayID: Int = 5,

    var lady: Boolean = false,
    @SerializedName("strPGOrderID")
    var orderId: String = ""
) {

    // One entry of strCategoryWiseJSON, covering a single passenger and seat. The JSON type
    // follows the Kotlin type, not the key prefix, so intTotalAmount and intBaseFare are sent as
    // strings and strGender as a number. intAge starts at 0 and strPassengerName at an empty
    // string, while the other fields start as null. berthType has no @SerializedName, so it is
    // written under its own name.
    data class StrCategoryWiseJSONItem(

        @SerializedName("intAge")
        var intAge: Int = 0,

        @SerializedName("intSrNo")
        var intSrNo: Int? = null,

        @SerializedName("strSelectedSeatNo")
        var strSelectedSeatNo: String? = null,

        @SerializedName("strMobileNo")
        val strMobileNo: String? = null,

        @SerializedName("intSeatTypeID")
        val intSeatTypeID: Int? = null,

        @SerializedName("strGender")
        var strGender: Int? = null,

        @SerializedName("intTotalAmount")
        var intTotalAmount: String? = null,

        @SerializedName("intBaseFare")
        var intBaseFare: String? = null,

        @SerializedName("intTicketCategoryID")
        var intTicketCategoryID: Int? = null,

        @SerializedName("strPassengerName")
        var strPassengerName: String? = "",

        @SerializedName("strSelectedSeatCode")
        var strSelectedSeatCode: String? = null,

        var berthType: Int? = null
    )
}
