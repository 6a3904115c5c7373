/*
 * Carries one language code string that Gson sends under strLanguageCode.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetDynamicResourcesRequest(
    @SerializedName("strLanguageCode")
     val strLanguageCode: String
)
