/*
 * Gives Gson the shape of a route JSON reply so it can be read into nested immutable Kotlin
 * values. The nesting runs from a list of routes, to each route's sections, to each section's
 * departure and arrival places, transport mode, summary numbers and polyline string. Classes hold
 * data only, with no methods or shared state, and each SerializedName key must match the JSON
 * field exactly.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Top-level object; callers walk routes, then sections, to reach coordinates or timings.
 */
data class MapResponse(
    @SerializedName("routes")
    val routes: List<RoutesItem>
) {
    /**
     * Gson fills fields by reflection, so a key absent from the JSON is not rejected by the
     * non-null Kotlin types and can surface later as a null.
     */
    data class RoutesItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("sections")
        val sections: List<SectionsItem>
    ) {
        /**
         * Each section carries its own departure and arrival, so a route's full path comes from
         * reading its sections in list order.
         */
        data class SectionsItem(
            @SerializedName("summary")
            val summary: Summary,
            @SerializedName("arrival")
            val arrival: Arrival,
            @SerializedName("id")
            val id: String,
            @SerializedName("departure")
            val departure: Departure,
            @SerializedName("transport")
            val transport: Transport,
            @SerializedName("type")
            val type: String,
            @SerializedName("polyline")
            val polyline: String
        ) {
            data class Arrival(
                @SerializedName("time")
                val time: String,
                @SerializedName("place")
                val place: Place
            ) {
                /**
                 * Declared separately from Departure.Place, so values of the two types are not
                 * interchangeable even though their fields are identical.
                 */
                data class Place(
                    @SerializedName("waypoint")
                    val waypoint: Int,
                    @SerializedName("originalLocation")
                    val originalLocation: OriginalLocation,
                    @SerializedName("location")
                    val location: Location,
                    @SerializedName("type")
                    val type: String
                ) {
                    /**
                     * With lng and lat typed Any, Gson's default reading turns JSON numbers into
                     * Double, so callers cast before using them.
                     */
                    data class OriginalLocation(
                        @SerializedName("lng")
                        val lng: Any,
                        @SerializedName("lat")
                        val lat: Any
                    )

                    data class Location(
                        @SerializedName("lng")
                        val lng: Any,
                        @SerializedName("lat")
                        val lat: Any
                    )
                }
            }

            data class Transport(
                @SerializedName("mode")
                val mode: String
            )

            data class Departure(
                @SerializedName("time")
                val time: String,
                @SerializedName("place")
                val place: Place
            ) {
                /**
                 * Mirrors Arrival.Place field for field, so a change to one JSON place shape must
                 * be made in both classes.
                 */
                data class Place(
                    @SerializedName("waypoint")
                    val waypoint: Int,
                    @SerializedName("originalLocation")
                    val originalLocation: OriginalLocation,
                    @SerializedName("location")
                    val location: Location,
                    @SerializedName("type")
                    val type: String
                ) {
                    data class OriginalLocation(
                        @SerializedName("lng")
                        val lng: Any,
                        @SerializedName("lat")
                        val lat: Any
                    )

                    data class Location(
                        @SerializedName("lng")
                        val lng: Any,
                        @SerializedName("lat")
                        val lat: Any
                    )
                }
            }

            /**
             * Three integer totals for the section, read as given with no conversion applied here.
             */
            data class Summary(
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("baseDuration")
                val baseDuration: Int,
                @SerializedName("length")
                val length: Int
            )
        }
    }
}
