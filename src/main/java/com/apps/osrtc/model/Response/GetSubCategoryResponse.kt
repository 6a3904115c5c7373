/*
 * Gson builds this class from a subcategory reply, matching each property to the JSON key in its
 * @SerializedName, so names such as responsecode can differ.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class GetSubCategoryResponse(
        @SerializedName("issuccess")
        val isSuccess: Boolean,
        @SerializedName("returnCode")
        val responsecode: Int,
        @SerializedName("message")
        val message: Any,
        @SerializedName("data")
        val data: List<DataItem>,
        @SerializedName("rowcount")
        val rowCount: Int,
        @SerializedName("exception")
        val exception: Any
) {
    /**
     * Each element of the data array becomes one item holding an id and a name.
     */
    data class DataItem( @SerializedName("itemid")
                         val itemid: Int,
                         @SerializedName("itemname")
                         val itemname: String)
}
