/*
 * Keeps fetching the position of one vehicle and hands each non-empty result to vehicleMarker. A
 * failed fetch is printed, and the next round still runs.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import com.apps.osrtc.model.Request.GetVehiccleLocattionRequest
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.NoInternetException
import kotlinx.coroutines.delay
import java.net.SocketTimeoutException

// Polls the vehicle location every 30 seconds
suspend fun TripDetailsActivity.getVehicle(intVehicleID: Int) {
    while (true) {
        try {
            val request = GetVehiccleLocattionRequest(intVehicleID)
            val response = viewModel.GetVehicleLocationData(request)
            // Null or empty data leaves the marker where it was.
            if (response != null && response.data != null && response.data!!.isNotEmpty()) {
                vehicleMarker(
                    response.data
                )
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
        // This sits after the try, so a failed fetch still waits 30000 ms before retrying. A
        // cancellation while waiting ends the loop.
        delay(30000)
    }
}
