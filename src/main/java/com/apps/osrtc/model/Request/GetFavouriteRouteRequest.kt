/*
 * Carries a single required user ID serialized under the intUserID key.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetFavouriteRouteRequest(@SerializedName("intUserID")
                                    val intUserID: Int
)
