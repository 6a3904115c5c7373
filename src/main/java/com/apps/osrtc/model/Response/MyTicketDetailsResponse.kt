/*
 * Maps the JSON body of a ticket-details reply onto Kotlin data classes that Gson fills by
 * matching each @SerializedName key to its field. The outer response holds status fields and a
 * list of DataItem records. Each record nests lists of fare components, refund rule rows and
 * passenger rows. Every parameter has a default, so Kotlin also emits a no-argument constructor,
 * and keys missing from the JSON keep those defaults (mostly null) instead of failing the parse.
 * Only the nested types implement Serializable; the outer wrapper does not.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The status fields (returnCode, issuccess, message, rowcount) sit beside the data list, and all
 * of them are nullable, so callers must null-check each one before use. exception is typed Any?,
 * so Gson stores whatever generic value the JSON holds there: a String, a Double for any number,
 * or a map for an object.
 */
data class MyTicketDetailsResponse(
    @SerializedName("exception")
	val exception: Any? = null,
    @SerializedName("returnCode")
	val returnCode: Int? = null,
    @SerializedName("data")
	val data: List<DataItem?>? = null,
    @SerializedName("issuccess")
	val issuccess: Boolean? = null,
    @SerializedName("rowcount")
	val rowcount: Int? = null,
    @SerializedName("message")
	val message: String? = null
) {
    /**
     * One ticket record. Int fields need whole JSON numbers: a value such as 12.5 under
     * intRefundAmount makes Gson throw, and the whole reply fails to parse. Double fields such as
     * decTicketTotalAmount accept both 12 and 12.5. decPassengerWiseTotalFare and decTotalDistance
     * are Any?, so a number there arrives as a Double inside an untyped value. isCancelled has no
     * annotation, so Gson matches it by its own field name, and it stays false when the key is
     * absent. Implementing Serializable relies on the three nested item types being Serializable
     * as well.
     */
    data class DataItem(
        @SerializedName("strArrivalTime")
		val strArrivalTime: String? = null,
        @SerializedName("intServiceClassID")
		val intServiceClassID: Int? = null,
        @SerializedName("dteJourneyDateTime")
		val dteJourneyDateTime: String? = null,
        @SerializedName("strSubPaymentMode")
		val strSubPaymentMode: String? = null,
        @SerializedName("strDroppingLocation")
		val strDroppingLocation: String? = null,
        @SerializedName("strServiceClass")
		val strServiceClass: String? = null,
        @SerializedName("strServiceType")
		val strServiceType: String? = null,
        @SerializedName("decTicketTotalAmount")
		val decTicketTotalAmount: Double? = null,
        @SerializedName("intBoardingLocationID")
		val intBoardingLocationID: Int? = null,
        @SerializedName("intTotalqty")
		val intTotalqty: Int? = null,
        @SerializedName("strTicketTabName")
		val strTicketTabName: String? = null,
        @SerializedName("strAvlsTripStatus")
		val strAvlsTripStatus: String? = null,
        @SerializedName("strMobileNo")
		val strMobileNo: String? = null,
        @SerializedName("intTicketBookingStatusID")
		val intTicketBookingStatusID: Int? = null,
        @SerializedName("dteBookingDateTime")
		val dteBookingDateTime: String? = null,
        @SerializedName("dteArrivalDateTime")
		val dteArrivalDateTime: String? = null,
        @SerializedName("totalJourneyTime")
		val totalJourneyTime: String? = null,
        @SerializedName("lstComponentWiseFare")
		val lstComponentWiseFare: List<LstComponentWiseFareItem?>? = null,
        @SerializedName("decPassengerWiseTotalFare")
		val decPassengerWiseTotalFare: Any? = null,
        @SerializedName("strDepartureDateTime")
		val strDepartureDateTime: String? = null,
        @SerializedName("intServiceTripDepartureID")
		val intServiceTripDepartureID: Int? = null,
        @SerializedName("intToStationID")
		val intToStationID: Int? = null,
        @SerializedName("strDescription")
		val strDescription: String? = null,
        @SerializedName("intBaseFare")
		val intBaseFare: Int? = null,
        @SerializedName("strArrivalDateTime")
		val strArrivalDateTime: String? = null,
        @SerializedName("strBoardingLocation")
		val strBoardingLocation: String? = null,
        @SerializedName("passengerTicketDetails")
		val passengerTicketDetails: List<PassengerTicketDetailsItem?>? = null,
        @SerializedName("decTotalDistance")
		val decTotalDistance: Any? = null,
        @SerializedName("intDroopingLocationID")
		val intDroopingLocationID: Int? = null,
        @SerializedName("strDepartureTime")
		val strDepartureTime: String? = null,
        @SerializedName("isShowRefundAmount")
		val isShowRefundAmount: Int? = null,
        @SerializedName("intFromStationID")
		val intFromStationID: Int? = null,
        @SerializedName("intServiceTripID")
		val intServiceTripID: Int? = null,
        @SerializedName("dteJourneyDate")
		val dteJourneyDate: String? = null,
        @SerializedName("strRouteName")
		val strRouteName: String? = null,
        @SerializedName("intRefundAmount")
		val intRefundAmount: Int? = null,
        @SerializedName("strJourneyFromStation")
		val strJourneyFromStation: String? = null,
        @SerializedName("bTravelled")
		val bTravelled: Boolean? = null,
        @SerializedName("strJourneyDateTime")
		val strJourneyDateTime: String? = null,
        @SerializedName("strJourneyToStation")
		val strJourneyToStation: String? = null,
        @SerializedName("intTicketBookingID")
		val intTicketBookingID: Int? = null,
        @SerializedName("strPNRNo")
		val strPNRNo: String? = null,
        @SerializedName("strEmail")
		val strEmail: String? = null,
        @SerializedName("strPaymentMode")
		val strPaymentMode: String? = null,
        @SerializedName("strRouteNo")
		val strRouteNo: String? = null,
        @SerializedName("strBookingStatus")
		val strBookingStatus: String? = null,
        @SerializedName("intDestinationPlaceID")
		val intDestinationPlaceID: Int? = null,
        @SerializedName("lstRefundRuleDetail")
		val lstRefundRuleDetail: List<LstRefundRuleDetailItem?>? = null,
        @SerializedName("strBookingDateTime")
		val strBookingDateTime: String? = null,
        @SerializedName("intRefundMatrixID")
		val intRefundMatrixID: Int? = null,
        @SerializedName("strServiceTripCode")
		val strServiceTripCode: String? = null,
        @SerializedName("intSourcePlaceID")
		val intSourcePlaceID: Int? = null,
        @SerializedName("intVehicleID")
		val intVehicleID: Int? = null,
        @SerializedName("strVehicleRegNo")
		val strVehicleRegNo: String? = null,
        @SerializedName("isCancelled")
		val isCancelled:Boolean =false
	): Serializable {
        // One fare component attached to a booking. decComponentWiseTotalFare is a Double, so
        // fractional amounts parse without loss of the decimal part, and every field may be null
        // when its key is missing.
        data class LstComponentWiseFareItem(
            @SerializedName("intFareComponentID")
			val intFareComponentID: Int? = null,
            @SerializedName("intTicketBookingID")
			val intTicketBookingID: Int? = null,
            @SerializedName("strFareComponentName")
			val strFareComponentName: String? = null,
            @SerializedName("decComponentWiseTotalFare")
			val decComponentWiseTotalFare: Double? = null
		):Serializable

        // One row of lstRefundRuleDetail. All five fields are nullable Int or String values that
        // are taken straight from the JSON with no checks or computation here, so a row may arrive
        // partly filled and readers must test each value.
        data class LstRefundRuleDetailItem(
            @SerializedName("strRefundRule")
			val strRefundRule: String? = null,
            @SerializedName("intToMinutes")
			val intToMinutes: Int? = null,
            @SerializedName("intFromMinutes")
			val intFromMinutes: Int? = null,
            @SerializedName("intRefundMatrixID")
			val intRefundMatrixID: Int? = null,
            @SerializedName("intRefundValue")
			val intRefundValue: Int? = null
		):Serializable

        // One passenger row. isSelected has no @SerializedName, but Gson still maps it by its
        // field name, and it defaults to false when the key is absent. It is the only var in the
        // file, so it can be changed after parsing. Because it is a constructor property, it also
        // takes part in equals and hashCode, so changing it changes both. intTotalAmount is a
        // Double, so fractional amounts parse.
        data class PassengerTicketDetailsItem(
            @SerializedName("intAge")
			val intAge: Int? = null,
            @SerializedName("strSelectedSeatNo")
			val strSelectedSeatNo: String? = null,
            @SerializedName("intIndividualTicketBookingStatusID")
			val intIndividualTicketBookingStatusID: Int? = null,
            @SerializedName("intTicketBookingID")
			val intTicketBookingID: Int? = null,
            @SerializedName("strGender")
			val strGender: String? = null,
            @SerializedName("strTicketCategoryName")
			val strTicketCategoryName: String? = null,
            @SerializedName("intTicketCategoryID")
			val intTicketCategoryID: Int? = null,
            @SerializedName("strPassengerName")
			val strPassengerName: String? = null,
            @SerializedName("strSelectedSeatCode")
			val strSelectedSeatCode: String? = null,
            @SerializedName("intCategorywiseBookingID")
			val intCategorywiseBookingID: Int? = null,
            @SerializedName("strMobileNo")
			val strMobileNo: String? = null,
            @SerializedName("strSeatType")
			val strSeatType: String? = null,
            @SerializedName("intTotalAmount")
			val intTotalAmount: Double? = null,
            @SerializedName("strIndividualBookingStatus")
			val strIndividualBookingStatus: String? = null,
			var isSelected:Boolean =false
		):Serializable
	}
}
