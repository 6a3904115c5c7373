/*
 * Holds the station list reply that Gson fills from JSON, with a status envelope around an
 * optional list of stations.
 */
package com.apps.osrtc.model.Response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, which reflection-based Gson
 * mapping needs.
 */
@Keep
data class GetStationDataResponse(
    @SerializedName("issuccess")
    val isSuccess: Boolean,
    @SerializedName("returnCode")
    val responsecode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: ArrayList<DataItem>? = null,
    @SerializedName("rowcount")
    val rowCount: Int,
    @SerializedName("exception")
    val exception: Any
) {
    /**
     * Serializable so a single station can be passed through Java serialization. Both fields are
     * nullable, so an absent key leaves them null.
     */
    data class DataItem(
        @SerializedName("stationname")
        var stationname: String?= null,
        @SerializedName("stationid")
        var stationid: Int? = null
        ) : Serializable
}
