/*
 * Fetches a vehicle's location through the activity's view model, waits 30 seconds, and repeats.
 * The loop has no exit of its own; it ends only when the surrounding coroutine is cancelled.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import com.apps.osrtc.model.Request.GetVehiccleLocattionRequest

import kotlinx.coroutines.delay

class GetVehicleCoroutine(
    private val intVehicleID: Int,
    private val activity: NearBYTripDetailsActivity
) {
    // Polls the vehicle location every 30 seconds
    suspend fun run() {
        while (true) {
            try {
                val request = GetVehiccleLocattionRequest(
                    intVehicleID
                )
                val response = activity.viewModel.GetVehicleLocationData(request)
                // A null or empty list skips the vehicleMarker call, so the marker from the last
                // good fetch stays.
                if (response?.data != null && response.data.isNotEmpty()) {
                    activity.vehicleMarker(response.data)
                }
            } catch (e: Throwable) {
                // A failed fetch is printed and the loop keeps polling.
                e.printStackTrace()
            }
            delay(30000)
        }
    }
}
