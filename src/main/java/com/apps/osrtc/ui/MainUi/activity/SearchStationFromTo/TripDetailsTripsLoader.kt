/*
 * Loads the stops of one trip into TripDetailsActivity. It builds a location request from the
 * trip's departure ID and date, fetches it through viewModel, and then either fills the stop list
 * or shows the no-data view. On success it stores the stops in tripDetialList, attaches a new
 * TripListAdapter, and only then asks for route waypoints and favourite state. API, timeout,
 * connectivity and other errors end in the no-data view, while coroutine cancellation is rethrown.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import android.util.Log
import android.view.View
import com.apps.osrtc.model.Request.GetTripsLocationDataRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.adapter.TripListAdapter
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.NoInternetException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun TripDetailsActivity.loadTripDetails(tripDetails: GetTripsByFilterResponse.DataItem?) {
    try {
        // A request is built only when both the departure ID and the trip date are non-null;
        // otherwise response stays null and the else branch shows the no-data view.
        val request = tripDetails?.intServiceTripDepartureID
            ?.let { id -> tripDetails.dteTripDate?.let { GetTripsLocationDataRequest(id, it) } }
        val response = request?.let { viewModel.GetTripsLocationData(it) }

        if (response != null) {
            hideLoading()
            Log.d("TAG", "getTripsData: ${response.message}")
            // A successful call with an empty list is treated the same as no response.
            if (response.data.size > 0) {
                hideLoading()
                tripDetialList = response.data
                binding.tvNoTrip.visibility = View.GONE
                binding.clMApList.visibility = View.VISIBLE
                // Trips with corporation ID 2 get no booking button; any other ID, or a null trip,
                // shows it.
                if (tripDetails?.intCorporationID == 2) binding.btnBook.visibility = View.GONE else binding.btnBook.visibility = View.VISIBLE
                // A new adapter is made on every load, with the activity as the bell-click
                // listener.
                adapter = TripListAdapter(this@loadTripDetails)
                adapter.addItem(response.data)
                binding.rvTripList.adapter = adapter

                // These follow loads run only when there is at least one stop to show.
                GetRouteWayPoints(tripDetails)
                CheckFavouriteRoute(tripDetails?.strRouteID, tripDetails?.intServiceTripDepartureID)

            } else {
                hideLoading()
                setNoDataView()
            }
        } else {
            hideLoading()
            setNoDataView()
        }
    } catch (e: ApiException) {
        e.printStackTrace()
        setNoDataView()
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        setNoDataView()
    } catch (e: NoInternetException) {
        e.printStackTrace()
        setNoDataView()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        hideLoading()
        setNoDataView()
    }
}
