/*
 * Models a Gson-parsed JSON reply with the same status envelope as the bus reply, whose data list
 * holds modulename and moduleid pairs.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key absent from the JSON can leave these non-nullable
 * properties null despite their declared types.
 */
data class GetCategoryResponse(@SerializedName("issuccess")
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
                               val exception: Any)

{

    /**
     * Each list entry pairs a module's name string with its integer id, read from the modulename
     * and moduleid keys.
     */
    data class DataItem(
        @SerializedName("modulename")
        val modulename: String,

        @SerializedName("moduleid")
        val moduleid : Int
    )
}
