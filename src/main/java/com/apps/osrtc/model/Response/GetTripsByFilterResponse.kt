/*
 * Describes the JSON reply of a trip search as Kotlin data classes that Gson fills by matching
 * each @SerializedName key. The outer object holds status fields (exception, returnCode,
 * issuccess, rowcount, message) next to a list of DataItem trip records. Each DataItem nests lists
 * of amenities, pickup points and fares. Nearly every property is nullable with a null default, so
 * a key missing from the JSON leaves that property null instead of failing the parse, and readers
 * must null-check before use.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This outer class does not implement Serializable, unlike DataItem and its three nested item
 * classes, so only single trips can go through Java serialization. Every constructor parameter has
 * a default, so Kotlin also emits a no-argument constructor. Both the data list and its elements
 * are nullable, so a JSON null inside the data array arrives as a null entry.
 */
data class GetTripsByFilterResponse(
    @SerializedName("exception")
    val exception: String? = null,
    @SerializedName("returnCode")
    val returnCode: Int? = null,
    @SerializedName("data")
    val data: List<DataItem?>? = null,
    @SerializedName("issuccess")
    val issuccess: Boolean?= null,
    @SerializedName("rowcount")
    val rowcount: Int? = null,
    @SerializedName("message")
    val message: String? = null
) {
    /**
     * One trip record. intAvgRatings and decMinFare are typed Any?, so Gson picks the runtime type
     * from the JSON token: a number such as 150 becomes the Double 150.0, while a quoted value
     * stays a String. Dates and times such as dteTripDate and tmDepatureTime are kept as raw
     * strings with no parsing here. The key names tmArrivalTime and tmDepatureTime appear again
     * inside LstPickupPointsItem, where they hold times for each stop.
     */
    data class DataItem(
        @SerializedName("staiodnatetime")
        val staiodnatetime: String? = null,
        @SerializedName("intCorporationID")
        val intCorporationID: Int? = null,
        @SerializedName("StrCorporationName")
        val StrCorporationName: String? = null,
        @SerializedName("intAvgRatings")
        val intAvgRatings: Any? = null,
        @SerializedName("strTripStatus")
        val strTripStatus: String? = null,
        @SerializedName("intTotalEnrouteStops")
        val intTotalEnrouteStops: Int? = null,
        @SerializedName("intFromStationID")
        val intFromStationID: Int? = null,
        @SerializedName("strVehicleNo")
        val strVehicleNo: String? = null,
        @SerializedName("intServiceTripID")
        val intServiceTripID: Int? = null,
        @SerializedName("intTotalRestStops")
        val intTotalRestStops: Int? = null,
        @SerializedName("intVehicleID")
        val intVehicleID: Int? = null,
        @SerializedName("strServiceOperatorName")
        val strServiceOperatorName: String? = null,
        @SerializedName("strDestination")
        val strDestination: String? = null,
        @SerializedName("dteTripDate")
        val dteTripDate: String? = null,
        @SerializedName("strMsgBookingAllowForKM")
        val strMsgBookingAllowForKM: String? = null,
        @SerializedName("bBookingAllowForKM")
        val bBookingAllowForKM: Boolean? = null,
        @SerializedName("intMinimumKilometer")
        val intMinimumKilometer: Int? = null,
        @SerializedName("intTotalKM")
        val intTotalKM: Int? = null,
        @SerializedName("intVacentSeats")
        val intVacentSeats: Int? = null,
        @SerializedName("strToStation")
        val strToStation: String? = null,
        @SerializedName("strServiceTypeName")
        val strServiceTypeName: String? = null,
        @SerializedName("intTotalReviews")
        val intTotalReviews: Int? = null,
        @SerializedName("intBusTypeID")
        val intBusTypeID: Int? = null,
        @SerializedName("intVehicleBrandID")
        val intVehicleBrandID: Int? = null,
        @SerializedName("decMinFare")
        val decMinFare: Any? = null,
        @SerializedName("bReschedulable")
        val bReschedulable: Boolean? = null,
        @SerializedName("dteTravelStartDate")
        val dteTravelStartDate: String? = null,
        @SerializedName("strOrigin")
        val strOrigin: String? = null,
        @SerializedName("singleAvailableSeat")
        val singleAvailableSeat: Int? = null,
        @SerializedName("intOccupiedSeats")
        val intOccupiedSeats: Int? = null,
        @SerializedName("strRouteID")
        val strRouteID: String? = null,
        @SerializedName("tmDepatureTime")
        val tmDepatureTime: String? = null,
        @SerializedName("intServiceTripDepartureID")
        val intServiceTripDepartureID: Int? = null,
        @SerializedName("intToStationID")
        val intToStationID: Int? = null,
        @SerializedName("strTotalJourneyTime")
        val strTotalJourneyTime: String? = null,
        @SerializedName("bLiveTrackingEnabled")
        val bLiveTrackingEnabled: Boolean? = null,
        @SerializedName("tmArrivalTime")
        val tmArrivalTime: String? = null,
        @SerializedName("strFromStation")
        val strFromStation: String? = null,
        @SerializedName("intTotalSeats")
        val intTotalSeats: Int? = null,
        @SerializedName("bRefundable")
        val bRefundable: Boolean? = null,
        @SerializedName("lstAmenities")
        val lstAmenities: List<LstAmenitiesItem?>? = null,
        @SerializedName("lstPickupPoints")
        val lstPickupPoints: List<LstPickupPointsItem?>? = null,
        @SerializedName("bAllowBooking")
        val bAllowBooking: Boolean? = null,
        @SerializedName("intServiceTypeID")
        val intServiceTypeID: Int? = null,
        @SerializedName("strTripDirection")
        val strTripDirection: String? = null,
        @SerializedName("lstFare")
        val lstFare: List<LstFareItem?>? = null,
        @SerializedName("intRefundMatrixID")
        val intRefundMatrixID: Int? = null,
        @SerializedName("dteTravelEndDate")
        val dteTravelEndDate: String? = null,
        @SerializedName("strServiceTripCode")
        val strServiceTripCode: String? = null
    ) : Serializable {
        // Unlike its sibling classes, all three properties are non-null and have no defaults, so
        // creating one in Kotlin requires an ID, a name and an image location string.
        data class LstAmenitiesItem(
            @SerializedName("intAmenitiesID")
            val intAmenitiesID: Int,
            @SerializedName("strAmenitiesName")
            val strAmenitiesName: String,
            @SerializedName("strImageLocation")
            val strImageLocation: String
        ) : Serializable

        // One fare row of a trip. strTicketCategoryName and decFareAmount are Any?, so, as with
        // decMinFare, their runtime type follows the JSON token, and code reading the amount must
        // handle a Double, a String or null.
        data class LstFareItem(
            @SerializedName("strSeatTypeName")
            val strSeatTypeName: String? = null,
            @SerializedName("intSeatTypeID")
            val intSeatTypeID: Int? = null,
            @SerializedName("strTicketCategoryName")
            val strTicketCategoryName: Any? = null,
            @SerializedName("intTicketCategoryID")
            val intTicketCategoryID: Int? = null,
            @SerializedName("decFareAmount")
            val decFareAmount: Any? = null
        ) : Serializable

        // One pickup point or stop on the trip's route, with its own arrival and departure time
        // strings. pickUpPointType is a plain string, and this class enforces no set of allowed
        // values for it.
        data class LstPickupPointsItem(
            @SerializedName("intPickUpPointID")
            val intPickUpPointID: Int? = null,
            @SerializedName("tmArrivalTime")
            val tmArrivalTime: String? = null,
            @SerializedName("tmDepatureTime")
            val tmDepatureTime: String? = null,
            @SerializedName("stationName")
            val stationName: String? = null,
            @SerializedName("pickUpPoint")
            val pickUpPoint: String? = null,
            @SerializedName("pickUpPointType")
            val pickUpPointType: String? = null
        ) : Serializable
    }
}
