/*
 * Holds app-wide constants in the companion of Constant, read as Constant.NAME. Most string values
 * equal their constant's name; APP_LANGUAGE_CHANGED, CHANNEL_NAME and FILE_PROVIDER_AUTHORITY do
 * not.
 */
package com.apps.osrtc.util

import com.google.android.gms.maps.model.LatLng

class Constant {
    companion object {
        const val LOGIN_HOME = "LOGIN_HOME"
        const val SEAT_DETAIL = "SEAT_DETAIL"
        const val SEAT_DETAIL_TOTAL = "SEAT_DETAIL_TOTAL"
        const val TRIP_DETAIL = "TRIP_DETAIL"
        const val ORDER_RESPONSE = "ORDER_RESPONSE"
        const val BROADING_POINT = "BROADING_POINT"
        const val BROADING_POINTS = "BROADING_POINTS"
        const val TRIP_FROM = "TRIP_FROM"
        const val TRIP_VEHICLE_ID = "TRIP_VEHICLE_ID"
        const val STATION_ID = "STATION_ID"
        const val STATION_NAME = "STATION_NAME"
        const val TRIP_DETAILS = "TRIP_DETAILS"
        const val MOBILE_NUM = "MOBILE_NUM"
        const val TICKET_DETAILS = "TICKET_DETAILS"
        const val APP_INFO = "APP_INFO"
        const val APP_LANGUAGE_CHANGED = "app_language_changed"
        const val HTTP_CREATED = "HTTP_CREATED"
        const val HTTP_UNAUTHORIZED = "HTTP_UNAUTHORIZED"
        const val HTTP_BAD_REQUEST = "HTTP_BAD_REQUEST"


        /**
         * const values are compile-time constants copied into each place that uses them, so a
         * change only reaches code compiled after it. These two Doubles are separate from
         * OSRTC_LAT_LONG.
         */
        const val OSRTC_LATITUDE = 18.092550434489915
        const val OSRTC_LONGITUDE = 81.76797559690503
        /**
         * A plain val, because const cannot hold an object such as LatLng; it is built once, when
         * the companion is first loaded.
         */
        val OSRTC_LAT_LONG = LatLng(20.2376, 84.27)
        const val OSRTC_CHECK_VERSION_PROJECT_ID = 22
        const val SCREEN_NUMBER = "SCREEN_NUMBER"
        const val CHANNEL_NAME = "My Channel Name"
        const val IMAGE_URL = "IMAGE_URL"
        const val NUM_TABS = 2
        const val DepartureStationDetailsItem = "DepartureStationDetailsItem"
        const val TRIPBOOKINGID = "TRIPBOOKINGID"
        const val data_grievance_details = "data_grievance_details"
        const val USER_ID = "USER_ID"
        const val VEHICLE_NAME = "VEHICLE_NAME"
        /**
         * A FileProvider lookup with this string matches only a provider declared with this exact
         * authority.
         */
        const val FILE_PROVIDER_AUTHORITY = "com.apps.osrtc.provider"
        const val intServiceTripDepartureID = "intServiceTripDepartureID"
        const val intFromStationID = "intFromStationID"
        const val intToStationID = "intToStationID"

    }
}
