/*
 * Asks the view model whether the current route is a favourite for the logged-in user and shows
 * the answer on the activity's heart icon, its isFavorite flag and the adapter's station
 * reminders. The request is built from the login model's userid and the route and departure ids.
 * Every returned item overwrites the same activity state in turn, so the last item decides what is
 * shown. Any exception, including a non-numeric id in toInt, is printed and ends the update at
 * that point.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import com.apps.osrtc.R
import com.apps.osrtc.model.Request.CheckFavouriteRouteRequest
import com.apps.osrtc.util.SharedPreferenceUtil

class CheckFavouriteRouteCoroutine(
    private val strRouteID: String?,
    private val activity: NearBYTripDetailsActivity,
    private val intServiceTripDepartureID: Int?
) {
    suspend fun run() {
        try {
            // No request is sent when there is no logged-in user id
            val request = SharedPreferenceUtil.getInstance().getLoginModel.userid?.let { userid ->
                CheckFavouriteRouteRequest(
                    userid.toInt(),
                    strRouteID?.toInt(),
                    intServiceTripDepartureID
                )
            }
            // A null request skips the suspending view-model call and leaves response null.
            val response = request?.let { activity.viewModel.CheckFavouriteRoute(it) }
            if (response != null) {
                // With two items where only the first carries this route id, the icon ends as not
                // favourite and isFavorite ends false.
                response.data?.indices!!.forEach { index ->
                    // The heart's next tap reads this flag, so it follows the icon.
                    activity.isFavorite = response.data[index]?.intRoutID == strRouteID?.toInt()
                    if (response.data[index]?.intRoutID == strRouteID?.toInt()) {
                        activity.binding.ivFavorite.setImageResource(R.drawable.iv_favorite)
                    } else {
                        activity.binding.ivFavorite.setImageResource(R.drawable.iv_not_favorite)
                    }
                    // Each item's selected station list is passed to the adapter in turn, so the
                    // last item's list is the one left applied.
                    activity.adapter.selectStationReminder(response.data[index]?.strSelectedStationlist)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
