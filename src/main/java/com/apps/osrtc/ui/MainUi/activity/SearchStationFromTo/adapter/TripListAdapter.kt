/*
 * Shows a trip's stops as a vertical timeline, each with a name, status, arrival time, an optional
 * ETA and a reminder bell. addItem replaces the data list wholesale. Bell state lives in each
 * DataItem's isNotify flag: a bell click flips it, and selectStationReminder resets every flag
 * from a comma-separated id string. Each click reports the stop and its new state to the listener,
 * then redraws that row.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.callback.onNotifyRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterTripDetailsListNewBinding
import com.apps.osrtc.model.Response.GetTripsLocationDataResponse.DataItem
import com.apps.osrtc.util.startingNewTime

class TripListAdapter(var listener: onNotifyRecyclerItemClickListener<DataItem>) : RecyclerView.Adapter<TripListAdapter.viewholder>() {
    var list: ArrayList<DataItem> = arrayListOf()
    var context: Context? = null
    private var isNotify: Boolean = false
    private var selectedItemPosition: Int = -1

    /**
     * Replaces rather than appends, so a repeat call shows only the new stops.
     */
    fun addItem(newList: List<DataItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripListAdapter.viewholder {
        // Holds the parent's context from the last inflation and is null until the first view
        // holder is created.
        context = parent.context
        val binding = AdapterTripDetailsListNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return viewholder(binding)
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {

        holder.binding.tvStopName.text = list[position].stationname
        holder.binding.tvStatusStop.text = list[position].tripStatus

        holder.binding.tvTimeArrvial.text = startingNewTime(list[position].arrivalTime)

        if(list[position].eta.isNullOrEmpty())
            holder.binding.tvEtAStatus.visibility = View.GONE
        else{
            holder.binding.tvEtAStatus.visibility = View.VISIBLE
            holder.binding.tvEtAStatus.text = "ETA: ${list[position].eta}"
        }

        holder.itemView.isSelected = selectedItemPosition == position

        val item = list[position]
        holder.binding.ivBell.setImageResource(if (item.isNotify) R.drawable.iv_bell_green else R.drawable.iv_bell_grey)

        // The click toggles the captured item's flag and passes the new value on: a grey bell that
        // is pressed sends true, and the redraw turns it green.
        holder.binding.ivBell.setOnClickListener { view ->
            item.isNotify = !item.isNotify

            listener.onNotifyItemClick(
                view,
                position,
                item,
                item.isNotify
            )
            notifyItemChanged(position)
        }

        // With three stops, positions 0 and 2 get the bus icon and position 1 gets the ring. With
        // a single stop, the first branch wins, so its view is hidden and view1 is shown.
        if (position == 0) {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
            holder.binding.view.visibility = View.GONE
        } else if (position == itemCount-1) {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
            holder.binding.view.visibility = View.VISIBLE
            holder.binding.view1.visibility = View.GONE
            // The return skips the final view1 = VISIBLE, so the last stop keeps view1 hidden.
            return
        } else {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.iv_round_trip_ring)
            holder.binding.view.visibility = View.VISIBLE
        }
        holder.binding.view1.visibility = View.VISIBLE
    }

    class viewholder(val binding: AdapterTripDetailsListNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Marks exactly the stops whose stationid is in the string and clears all the others; a null
     * string turns every bell off. For example, "3,x,7" yields [3, 7].
     */
    fun selectStationReminder(strSelectedStationlist: String?) {
        // Comma-separated station ids; entries that are not numbers are skipped
        val selectedList = strSelectedStationlist?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()

        list.forEach {
            it.isNotify = selectedList.contains(it.stationid)
        }

        notifyDataSetChanged()
    }
}
