/*
 * Wraps a category id that Gson writes under the JSON key categoryid.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetSubCategoryRequest(
    @SerializedName("categoryid")
    val categoryid: Int
)
