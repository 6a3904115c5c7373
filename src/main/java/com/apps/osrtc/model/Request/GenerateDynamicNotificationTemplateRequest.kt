/*
 * Holds a user ID and a notification ID, both required non-null integers, which Gson writes under
 * their matching JSON keys.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GenerateDynamicNotificationTemplateRequest(@SerializedName("intUserID")
                                              val intUserID: Int,
                                                @SerializedName("intNotificationsID")
                                              val intNotificationsID: Int
)
