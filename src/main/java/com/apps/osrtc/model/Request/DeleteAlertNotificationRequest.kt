/*
 * Holds three integer IDs that Gson writes under the annotated JSON keys as a single request body.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class DeleteAlertNotificationRequest(@SerializedName("intServiceTripDepartureID")
                                   val intServiceTripDepartureID: Int,
                                          @SerializedName("intStationID")
                                          val intStationID: Int,
                                          @SerializedName("intUserID")
                                          val userid: Int)
