/*
 * Loads the way points of a trip's route and either stores them in the activity's SubpathRoute or
 * switches the activity to its no-map view. The route id string from the trip details becomes a
 * RouteWayPointRequest, and the view model answers it. A missing trip, route id, response or data
 * list leads to setNoMapView, and so does any exception. Only the path that stores the list skips
 * the no-map view.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import android.util.Log

import com.apps.osrtc.model.Request.RouteWayPointRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.model.Response.RouteWayPointResponse
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.NoInternetException

import java.net.SocketTimeoutException
import java.util.ArrayList

class GetRouteWayPointsCoroutine(
    private val tripDetails: GetTripsByFilterResponse.DataItem?,
    private val activity: NearBYTripDetailsActivity,
) {
    suspend fun run() {
        try {
            // A null tripDetails or strRouteID gives a null request; an id such as "12a" throws
            // from toInt and lands in the Throwable branch.
            val routeWayPointsRequest = tripDetails?.run {
                strRouteID?.run {
                    RouteWayPointRequest(
                        this.toInt()
                    )
                }
            }
            val routeWayPointsList: RouteWayPointResponse? = routeWayPointsRequest?.let { routeWayPointsRequest ->
                activity.viewModel.GetRouteWayPoints(routeWayPointsRequest)
            }
            if (routeWayPointsList != null) {
                // The message is logged even when data turns out to be null.
                Log.d("TAG", "getTripsData: " + routeWayPointsList.message)
                if (routeWayPointsList.data != null) {
                    // The cast holds only if data is an ArrayList at runtime; otherwise it throws
                    // and the Throwable branch logs it and shows the no-map view.
                    activity.SubpathRoute =
                        routeWayPointsList.data as ArrayList<RouteWayPointResponse.DataItem>
                    return
                } else {
                    activity.setNoMapView()
                }
            } else {
                activity.setNoMapView()
            }
        } catch (ex: ApiException) {
            ex.printStackTrace()
            // The typed catches act the same as the Throwable branch: each prints the trace and
            // then shows the no-map view.
            activity.setNoMapView()
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            activity.setNoMapView()
        } catch (ex: NoInternetException) {
            ex.printStackTrace()
            activity.setNoMapView()
        } catch (ex: Throwable) {
            ex.printStackTrace()
            activity.setNoMapView()
        }
    }
}
