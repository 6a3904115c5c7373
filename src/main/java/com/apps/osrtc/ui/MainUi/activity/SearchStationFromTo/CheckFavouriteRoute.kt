/*
 * Asks the server which of the logged-in user's favourite routes match this route and trip
 * departure, then sets the heart icon, isFavorite and the adapter's station reminder from the
 * reply. Nothing is sent when no user id is stored. Any failure, including a route id or user id
 * that is not a number, is only printed.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import com.apps.osrtc.R
import com.apps.osrtc.model.Request.CheckFavouriteRouteRequest
import com.apps.osrtc.model.Response.CheckFavouriteRouteResponse
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.NoInternetException
import com.apps.osrtc.util.SharedPreferenceUtil
import java.net.SocketTimeoutException

suspend fun TripDetailsActivity.checkFavouriteRoute(strRouteID: String?,intServiceTripDepartureID: Int?) {
    try {
        val userId =
            SharedPreferenceUtil.getInstance()
                .getLoginModel.userid
        var request: CheckFavouriteRouteRequest? = null
        // Without a stored user id the request stays null, so no call is made and the heart is
        // left as it was.
        if (userId != null) {
            request =
                CheckFavouriteRouteRequest(
                    userId.toInt(), strRouteID?.let { Integer.parseInt(it) },
                    intServiceTripDepartureID
                )
        }
        var response: CheckFavouriteRouteResponse? = null
        if (request != null)
            response = viewModel.CheckFavouriteRoute(request)
        if (response != null) {
            // A null data list throws here and is reported by the catch below
            for (i in response.data?.indices!!) {
                // Every item overwrites the icon and the flag the heart's next tap reads, so the
                // last item in the list decides them.
                isFavorite = response.data!!.get(i)?.intRoutID == strRouteID?.let { Integer.parseInt(it) }
                // Example: for route "12" with items whose intRoutID is 12 and then 7, the heart
                // ends up empty. With a null strRouteID, only an item with a null intRoutID
                // matches.
                if (response.data!!.get(i)?.intRoutID == strRouteID?.let { Integer.parseInt(it) })

                    binding.ivFavorite.setImageResource(R.drawable.iv_favorite)

                else

                    binding.ivFavorite.setImageResource(R.drawable.iv_not_favorite)
                // Called once per item, in list order, with that item's own station list.
                adapter.selectStationReminder(response.data!!.get(i)?.strSelectedStationlist)
            }
        }
    } catch (t: Throwable) {
        when (t) {
            is ApiException -> {
                t.printStackTrace()

            }
            is SocketTimeoutException -> {
                t.printStackTrace()

            }
            is NoInternetException -> {

                t.printStackTrace()

            }
            else -> {
                t.printStackTrace()
            }
        }
    }
}
