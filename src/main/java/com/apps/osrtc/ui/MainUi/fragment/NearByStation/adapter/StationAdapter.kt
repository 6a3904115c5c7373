/*
 * ArrayAdapter over station items that reports at most maxItemCount of them, so only the first
 * ones are shown.
 */
package com.apps.osrtc.ui.MainUi.fragment.NearByStation.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.apps.osrtc.model.Response.GetStationDataResponse

class StationAdapter(
    context: Context,
    resource: Int,
    private val stations: List<GetStationDataResponse.DataItem?>,
    private val maxItemCount: Int
) : ArrayAdapter<GetStationDataResponse.DataItem>(context, resource, stations) {


    override fun getCount(): Int {
        // With 50 stations and a limit of 10 the count is 10; with 6 stations it is 6.
        return if (stations.size <= maxItemCount) {
            stations.size
        } else {
            maxItemCount
        }
    }


}
