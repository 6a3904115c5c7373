/*
 * Holds one nearby stop with its route names and numbers, coordinates and counts; every field is
 * non-null, and totalminute and distance are strings, not numbers.
 */
package com.apps.osrtc.model.Response

data class NearByStopResponse (
    var stationId : Int,
    var stationName : String,
    var routeid : String,
    var totalminute : String,
    var center_lat : Double,
    var center_lon : Double,
    var routenames : String,
    var routeno : String,
    var distance : String,
    var totalstops : Int,
    var rowno : Int
)
