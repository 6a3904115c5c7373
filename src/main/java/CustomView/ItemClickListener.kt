/*
 * Reports a tap with its position, the station data items and optional text.
 */
package CustomView

import com.apps.osrtc.model.Response.GetStationDataResponse

interface ItemClickListener {
    fun onItemClick(postion: Int, obj: List<GetStationDataResponse.DataItem>, item: String?)
}
