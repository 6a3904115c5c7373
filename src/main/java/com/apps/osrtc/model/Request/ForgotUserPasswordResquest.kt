/*
 * Pairs a required user ID with a new password string, serialized by Gson under the intUserID and
 * strNewPassword keys.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class ForgotUserPasswordResquest(@SerializedName("intUserID")
                                      val intUserID: Int,
                                      @SerializedName("strNewPassword")
                                      val strNewPassword: String
)
