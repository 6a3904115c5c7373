/*
 * Holds a name, account ID and optional picture part for a multipart profile update.
 */
package com.apps.osrtc.model.Request

import okhttp3.MultipartBody

data class UpdateProfileRequest(
        var strFullName: String? = "",
        var intAccountMasterID: String? = "",
        var strProfilePicture: MultipartBody.Part? = null
        )
