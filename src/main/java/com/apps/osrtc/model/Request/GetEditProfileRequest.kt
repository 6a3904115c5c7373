/*
 * Holds a mutable, nullable user ID that Gson omits by default when null.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetEditProfileRequest(@SerializedName("intUserID")
                                 var intUserID: Int? = null)
