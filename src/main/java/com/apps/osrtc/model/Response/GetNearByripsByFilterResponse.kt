/*
 * Holds the JSON reply of a trip lookup as plain Gson-mapped values with no logic of its own. Gson
 * fills the outer envelope (status flag, return code, row count, message) and its data array,
 * turning each array entry into a DataItem. Each DataItem's lstFare and lstPickupPoints arrays in
 * turn become the two innermost classes. Every property is nullable and defaults to null, so a key
 * absent from the JSON leaves null, and readers must null-check at each level before use.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetNearByripsByFilterResponse(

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
     * strVehicleNo, decMinFare and lstAmenities are typed Any?, so Gson picks their runtime type
     * from the JSON itself: a string stays String, a number becomes Double (150 in the JSON reads
     * back as 150.0), an object becomes a map and an array a list, and callers must check the type
     * before casting. Dates and times such as dteTripDate and tmDepatureTime stay raw strings with
     * no parsing, so any format conversion falls to the reader.
     */
    data class DataItem(

        @field:SerializedName("strTripStatus")
        val strTripStatus: String? = null,

        @field:SerializedName("intFromStationID")
        val intFromStationID: Int? = null,

        @field:SerializedName("strVehicleNo")
        val strVehicleNo: Any? = null,

        @field:SerializedName("intServiceTripID")
        val intServiceTripID: Int? = null,

        @field:SerializedName("intVehicleID")
        val intVehicleID: Int? = null,

        @field:SerializedName("strServiceOperatorName")
        val strServiceOperatorName: String? = null,

        @field:SerializedName("strDestination")
        val strDestination: String? = null,

        @field:SerializedName("dteTripDate")
        val dteTripDate: String? = null,

        @field:SerializedName("intVacentSeats")
        val intVacentSeats: Int? = null,

        @field:SerializedName("strToStation")
        val strToStation: String? = null,

        @field:SerializedName("strServiceTypeName")
        val strServiceTypeName: String? = null,

        @field:SerializedName("intBusTypeID")
        val intBusTypeID: Int? = null,

        @field:SerializedName("decMinFare")
        val decMinFare: Any? = null,

        @field:SerializedName("dteTravelStartDate")
        val dteTravelStartDate: String? = null,

        @field:SerializedName("strOrigin")
        val strOrigin: String? = null,

        @field:SerializedName("singleAvailableSeat")
        val singleAvailableSeat: Int? = null,

        @field:SerializedName("intOccupiedSeats")
        val intOccupiedSeats: Int? = null,

        @field:SerializedName("strRouteID")
        val strRouteID: String? = null,

        @field:SerializedName("tmDepatureTime")
        val tmDepatureTime: String? = null,

        @field:SerializedName("intServiceTripDepartureID")
        val intServiceTripDepartureID: Int? = null,

        @field:SerializedName("intToStationID")
        val intToStationID: Int? = null,

        @field:SerializedName("strTotalJourneyTime")
        val strTotalJourneyTime: String? = null,

        @field:SerializedName("tmArrivalTime")
        val tmArrivalTime: String? = null,

        @field:SerializedName("strFromStation")
        val strFromStation: String? = null,

        @field:SerializedName("intTotalSeats")
        val intTotalSeats: Int? = null,

        @field:SerializedName("lstAmenities")
        val lstAmenities: Any? = null,

        @field:SerializedName("lstPickupPoints")
        val lstPickupPoints: List<LstPickupPointsItem?>? = null,

        @field:SerializedName("intServiceTypeID")
        val intServiceTypeID: Int? = null,

        @field:SerializedName("strTripDirection")
        val strTripDirection: String? = null,

        @field:SerializedName("lstFare")
        val lstFare: List<LstFareItem?>? = null,

        @field:SerializedName("intRefundMatrixID")
        val intRefundMatrixID: Int? = null,

        @field:SerializedName("dteTravelEndDate")
        val dteTravelEndDate: String? = null,

        @field:SerializedName("strServiceTripCode")
        val strServiceTripCode: String? = null
    ) {
        // One fare row for a seat type and ticket category pair; decFareAmount follows the same
        // Any? rule as decMinFare, and nothing here checks that an ID matches its name.
        data class LstFareItem(

            @field:SerializedName("strSeatTypeName")
            val strSeatTypeName: String? = null,

            @field:SerializedName("intSeatTypeID")
            val intSeatTypeID: Int? = null,

            @field:SerializedName("strTicketCategoryName")
            val strTicketCategoryName: String? = null,

            @field:SerializedName("intTicketCategoryID")
            val intTicketCategoryID: Int? = null,

            @field:SerializedName("decFareAmount")
            val decFareAmount: Any? = null
        )

        // One boarding point of the trip; its tmArrivalTime and tmDepatureTime reuse DataItem's
        // JSON key names but bind only within this nested object, so they never overwrite the
        // trip-level times.
        data class LstPickupPointsItem(

            @field:SerializedName("intPickUpPointID")
            val intPickUpPointID: Int? = null,

            @field:SerializedName("tmArrivalTime")
            val tmArrivalTime: String? = null,

            @field:SerializedName("tmDepatureTime")
            val tmDepatureTime: String? = null,

            @field:SerializedName("stationName")
            val stationName: String? = null,

            @field:SerializedName("pickUpPoint")
            val pickUpPoint: String? = null,

            @field:SerializedName("pickUpPointType")
            val pickUpPointType: String? = null
        )
    }
}
