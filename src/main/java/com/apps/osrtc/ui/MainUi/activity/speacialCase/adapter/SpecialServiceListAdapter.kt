/*
 * Shows special service trips in a RecyclerView: each row gives the route, both stations, and
 * outbound and return departure times. Times are looked up by station ID in the item's per-station
 * detail lists. Taps on three views go to one listener.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterSpecialServiceListBinding
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.util.dateNewTripData

/**
 * The listener gets the tapped view, the position and the item, so the caller can tell the three
 * targets apart by the view.
 */
class SpecialServiceListAdapter(var listener: onRecyclerItemClickListener<GetSpecialServicelistResponse.DataItem>) :
    RecyclerView.Adapter<SpecialServiceListAdapter.viewholder>() {

    var context: Context? = null
    var list: ArrayList<GetSpecialServicelistResponse.DataItem>? = ArrayList()
    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    fun addItem(newList: List<GetSpecialServicelistResponse.DataItem>) {
        this.list?.clear()
        this.list?.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvRouteName.text = list?.get(position)?.strRouteName

        holder.binding.tvFromStation.text = list?.get(position)?.fromStationName
        holder.binding.tvToStation.text = list?.get(position)?.toStationName
        // A missing date (or station) leaves the text empty.
        holder.binding.tvRouteArrivedDateTime.text = list?.get(position)?.dteTripDate?.dateNewTripData()
        // The return leg runs the other way, so its start label shows the outbound destination.
        holder.binding.tvFromReturnStation.text = list?.get(position)?.toStationName
        // find returns the first detail whose station ID matches, or null if none does.
        val fromdata = list?.get(position)?.departureStationDetails?.find {
            it?.intStationID == list?.get(position)?.intFromStationID
        }
        holder.binding.tvFromArrviedDateTime.text =
            fromdata?.dteDepatureDateTime?.dateNewTripData()
        val toData = list?.get(position)?.departureStationDetails?.find {
            it?.intStationID == list?.get(position)?.intToStationID
        }

        holder.binding.tvToArrviedDateTime.text =
            toData?.dteDepatureDateTime?.dateNewTripData()


        holder.binding.tvToReturnStation.text = list?.get(position)?.fromStationName
        // Return times come from returnStationDetails with the IDs swapped. For a trip from
        // station 5 to station 9, the "to return" time uses station 5's entry and the "from
        // return" time uses station 9's.
        val toreturnData = list?.get(position)?.returnStationDetails?.find {
            it?.intStationID == list?.get(position)?.intFromStationID
        }
        holder.binding.tvToReturnDateTime.text =
            toreturnData?.dteDepatureDateTime?.dateNewTripData()
        val fromStationData = list?.get(position)?.returnStationDetails?.find {
            it?.intStationID == list?.get(position)?.intToStationID
        }
        holder.binding.tvFromReturnDateTime.text =
            fromStationData?.dteDepatureDateTime?.dateNewTripData()


        // The position is captured at bind time. All three views send the same call, differing
        // only in the view passed.
        holder.binding.clMains.setOnClickListener { view ->
            list?.get(position)?.let { listener.onItemClick(view, position, it) }
        }
        holder.binding.tvBookNow.setOnClickListener { view ->
            list?.get(position)?.let { listener.onItemClick(view, position, it) }
        }
        holder.binding.tvViewRoute.setOnClickListener { view ->
            list?.get(position)?.let { listener.onItemClick(view, position, it) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        // Keeps the parent's context for inflating rows.
        context = parent.context
        return viewholder(
            AdapterSpecialServiceListBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    class viewholder(val binding: AdapterSpecialServiceListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
