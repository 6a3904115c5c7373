/*
 * Fetches location data for one selected trip and fills the trip details screen. The request goes
 * through the activity's view model. A non-empty result becomes the activity's trip list and
 * adapter, shows the map and list area, and then starts the waypoint and favourite-route lookups.
 * Missing input, an empty response or a caught failure ends in setNoDataView, and cancellation is
 * rethrown.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import android.util.Log
import android.view.View
import com.apps.osrtc.model.Request.GetTripsLocationDataRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.ui.MainUi.activity.NearByStation.adapter.NearByTripListAdapter
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.NoInternetException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadTripDetails(
    tripDetails: GetTripsByFilterResponse.DataItem?,
    nearBYTripDetailsActivity: NearBYTripDetailsActivity,
    station: Int
) {
    try {

        // The chain gives null and skips the call when the trip, its departure ID or its date is
        // missing.
        var response = tripDetails?.let {
            it.intServiceTripDepartureID?.let { tripId ->
                tripDetails?.dteTripDate?.let { Date ->
                    GetTripsLocationDataRequest(tripId.toInt(), Date)
                }
            }
        }?.let {
            nearBYTripDetailsActivity.viewModel.GetTripsLocationData(
                request = it
            )
        }
        if (response != null) {

            nearBYTripDetailsActivity.hideLoading()

            Log.d("TAG", "getTripsData: " + response.message)


            // If the response data is null, this assertion throws, and the Throwable branch below
            // shows the no-data view.
            if (response?.data!!.size > 0) {
                nearBYTripDetailsActivity.hideLoading()
                nearBYTripDetailsActivity.tripDetialList = response.data
                nearBYTripDetailsActivity.binding.tvNoTrip.visibility = View.GONE
                nearBYTripDetailsActivity.binding.clMapList.visibility = View.VISIBLE
                // Corporation ID 2 hides the Book button; any other ID, or a null trip, shows it.
                val isIdValid = tripDetails?.intCorporationID==2

                if (isIdValid) {
                    nearBYTripDetailsActivity.binding.btnBook.visibility = View.GONE
                } else {
                    nearBYTripDetailsActivity.binding.btnBook.visibility = View.VISIBLE
                }


                // A new adapter is built on every load and is given the data together with the
                // station value.
                nearBYTripDetailsActivity.adapter = NearByTripListAdapter(
                    nearBYTripDetailsActivity,
                    nearBYTripDetailsActivity
                )
                nearBYTripDetailsActivity.adapter!!.addItem(response.data,station)
                nearBYTripDetailsActivity.binding.rvTripList.adapter =
                    nearBYTripDetailsActivity.adapter

                nearBYTripDetailsActivity.GetRouteWayPoints(tripDetails)
                nearBYTripDetailsActivity.CheckFavouriteRoute(
                    tripDetails?.strRouteID,
                    tripDetails?.intServiceTripDepartureID
                )
                // This return means the no-data view below runs only for a missing or empty
                // result.
                return
            }

        }
        nearBYTripDetailsActivity.setNoDataView()

    } catch (e: ApiException) {
        e.printStackTrace()
        nearBYTripDetailsActivity.setNoDataView()
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        nearBYTripDetailsActivity.setNoDataView()
    } catch (e: NoInternetException) {
        e.printStackTrace()
        nearBYTripDetailsActivity.setNoDataView()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being treated as a load
        // failure.
        throw e
    } catch (t: Throwable) {
        t.printStackTrace()
        nearBYTripDetailsActivity.hideLoading()
        nearBYTripDetailsActivity.setNoDataView()
    }

}
