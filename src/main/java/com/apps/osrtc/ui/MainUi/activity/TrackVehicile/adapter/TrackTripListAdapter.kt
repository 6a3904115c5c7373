/*
 * Shows a trip's stops as a vertical timeline in a RecyclerView, with each row giving a stop name
 * and its scheduled arrival time as formatted by formattrackaBusTime. addItem replaces the whole
 * list and redraws every row. onBindViewHolder chooses the row's icon and which connector views
 * show from the row's position, so the first and last stops look different from the ones between
 * them.
 */
package com.apps.osrtc.ui.MainUi.activity.TrackVehicile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.databinding.AdapterTrackTripDetailsListNewBinding
import com.apps.osrtc.model.Response.TrackOnBusResponse.DataItem.StrTripDetailsItem
import com.apps.osrtc.util.formattrackaBusTime

@SuppressLint("SetTextI18n")
class TrackTripListAdapter() :
    RecyclerView.Adapter<TrackTripListAdapter.viewholder>() {
    var list = arrayListOf<StrTripDetailsItem?>()
    var context: Context? = null
    private var selectedItemPosition = -1
    /**
     * Copies the given entries into this adapter's own list, so later changes to the caller's list
     * don't reach the rows.
     */
    fun addItem(list: ArrayList<StrTripDetailsItem?>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvStopName.text = list[position]?.stationname
        // A null arrival time skips formatting and leaves the field empty.
        holder.binding.tvTimeArrvial.text = list[position]?.strSchArrivaltime?.let {
            it.formattrackaBusTime()
        }


        // Rows are recycled, so each branch sets every visibility it depends on. With three stops,
        // row 0 gets the bus icon and hides view, row 2 gets the bus icon and hides view1, and row
        // 1 gets the ring with both shown. A single stop takes this first branch.
        if (position == 0) {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
            holder.binding.view.visibility = View.GONE
        } else if (position == itemCount - 1) {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
            holder.binding.view.visibility = View.VISIBLE

            holder.binding.view1.visibility = View.GONE
            return
        } else {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.iv_round_trip_ring)
            holder.binding.view.visibility = View.VISIBLE
        }
        holder.binding.view1.visibility = View.VISIBLE
    }

    class viewholder(val binding: AdapterTrackTripDetailsListNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        /**
         * Remembers the parent's context; it stays null until the first view holder is created.
         */
        context = parent.context
        return viewholder(
            AdapterTrackTripDetailsListNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
