/*
 * Fetches the waypoints of the trip's route and stores them in SubpathRoute for the map. It falls
 * back to setNoMapView when there is no route id, no response, no data, or any thrown error.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import android.util.Log
import com.apps.osrtc.model.Request.RouteWayPointRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.model.Response.RouteWayPointResponse
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.NoInternetException
import java.net.SocketTimeoutException
import java.util.ArrayList

suspend fun TripDetailsActivity.getRouteWayPoints(tripDetails: GetTripsByFilterResponse.DataItem?) {
    try {
        // A missing trip or route id gives a null request, while a route id that is not a number
        // throws and reaches the catch.
        val request = tripDetails?.strRouteID?.let {
            RouteWayPointRequest(Integer.parseInt(it))
        }

        if (request == null) {
            setNoMapView()
            return
        }
        viewModel.GetRouteWayPoints(request)?.run {
            // The server message is only logged and does not decide whether the map is shown.
            Log.d("TAG", "getTripsData: " + message)
            data?.let {
                SubpathRoute = it as ArrayList<RouteWayPointResponse.DataItem>
            } ?: run {
                setNoMapView()
            }
        } ?: run {
            setNoMapView()
        }
    } catch (t: Throwable) {
        // Every branch shows the no-map view.
        when (t) {
            is ApiException -> {
                t.printStackTrace()
                setNoMapView()
            }
            is SocketTimeoutException -> {
                t.printStackTrace()
                setNoMapView()

            }
            is NoInternetException -> {
                t.printStackTrace()
                setNoMapView()

            }
            else -> {
                t.printStackTrace()
                setNoMapView()
            }
        }
    }
}
