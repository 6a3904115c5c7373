/*
 * Shows the stops of one trip as a vertical timeline and lets the user pick a destination after a
 * fixed origin stop. addItem loads the stops and the origin station id, and each bind works out
 * from that id which rows come before the origin, which row is the origin and which later rows may
 * be chosen. A radio click records the chosen row in selectedPosition, reports it to datalistener
 * and refreshes every row. Bell clicks and selectStationReminder both set the per-stop isNotify
 * flag that decides the bell icon, and bell clicks are reported to listener.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.callback.onNotifyRecyclerItemClickListener
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterTripDetailsListNearByBinding
import com.apps.osrtc.model.Response.GetTripsLocationDataResponse.DataItem
import com.apps.osrtc.util.startingNewTime

class NearByTripListAdapter(
    var listener: onNotifyRecyclerItemClickListener<DataItem>,
    var datalistener: onRecyclerItemClickListener<DataItem>,
) :

    RecyclerView.Adapter<NearByTripListAdapter.viewholder>() {
    /**
     * Backing list for the rows, replaced wholesale by addItem; bound rows read it by adapter
     * position.
     */
    var list: ArrayList<DataItem> = ArrayList()
    /**
     * Set in onCreateViewHolder, so it is null until the first holder is created; drawables and
     * the "From" text resolve only once it is set.
     */
    var context: Context? = null
    /**
     * Station id of the origin; a null argument to addItem keeps the previous value.
     */
    private var intFromStationIDs: Int = 0
    private var selectedItemPosition: Int = -1

    private var isNotify = false
    /**
     * Row shown as the chosen "To" stop; because it starts at 0, row 0 shows as chosen unless it
     * is the origin or comes before it.
     */
    private var selectedPosition: Int = 0
    @SuppressLint("NotifyDataSetChanged")
    fun addItem(newList: List<DataItem>, intFromStationID: Int?) {
        this.list.clear()
        this.list.addAll(newList)
        if (intFromStationID != null) {
            intFromStationIDs = intFromStationID
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class viewholder(var binding: AdapterTripDetailsListNearByBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Default radio drawable captured once per holder so a recycled row can be put back to the
         * plain look after showing an origin or selected icon.
         */
        val defaultButtonDrawable = CompoundButtonCompat.getButtonDrawable(binding.rbFromToStation)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: viewholder, position: Int) {
        val item = list[position]
        var fromStationIndex = -1

        // Finds the first row whose station matches the origin; if none matches, the index stays
        // -1 and no row counts as previous.
        for ((index, station) in list.withIndex()) {
            if (station.stationid == intFromStationIDs) {
                fromStationIndex = index
                break
            }
        }
        // Mark stations before fromStationIndex as previous stations
        for (i in list.indices) {
            // E.g. ids [10,20,30,40] with origin 20 gives index 1: row 0 becomes previous, rows 1
            // to 3 do not.
            list[i].isPreviousStation = i < fromStationIndex
        }

        // Handle visibility and checkbox resetting
        holder.binding.tvFromTo.text = ""
        // Recycled holders may still show another row's state, so the radio and label are reset
        // before this row's case is applied.
        holder.binding.rbFromToStation.visibility = View.INVISIBLE
        holder.binding.rbFromToStation.isChecked = false
        holder.binding.rbFromToStation.setButtonDrawable(holder.defaultButtonDrawable)
        holder.binding.rbFromToStation.isEnabled = true
        holder.binding.tvFromTo.visibility = View.INVISIBLE

        // Handle "From" station
        if (item.stationid == intFromStationIDs) {
            holder.binding.rbFromToStation.setButtonDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.ic_checked
                    )
                })
            holder.binding.tvFromTo.visibility = View.VISIBLE
            holder.binding.rbFromToStation.visibility = View.VISIBLE
            // The origin row shows a checked icon but cannot be clicked.
            holder.binding.rbFromToStation.isEnabled = false
            holder.binding.tvFromTo.text = context?.getString(R.string.from)
        }

        // Handle stations after the "From" station (enable radio button)
        else if (!item.isPreviousStation) {
            // Rows after the origin show a clickable radio; rows before it keep the radio hidden.
            holder.binding.rbFromToStation.visibility = View.VISIBLE

            // Check if the current item should be selected
            if (selectedPosition == position) {
                holder.binding.rbFromToStation.isChecked = true
                holder.binding.rbFromToStation.setButtonDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.ic_check_radio
                        )
                    })
                holder.binding.tvFromTo.visibility = View.VISIBLE
                holder.binding.tvFromTo.text = "To"
            }
        }

        // Handle RadioButton click
        holder.binding.rbFromToStation.setOnClickListener { view ->
            Log.d("TAG", "ToStation: ${list[position].stationid}")
            // The listener gets the row's stop on every click, even when that row is already
            // selected.
            datalistener.onItemClick(view, position, list[position])

            // Update selection
            if (selectedPosition != position) {
                selectedPosition = position
                // A full refresh is needed so the row that was selected before loses its checked
                // state.
                notifyDataSetChanged() // Refresh the list to reflect the new selection
            }
        }

        // Bind other views
        holder.binding.tvStopName.text = list[position].stationname
        holder.binding.tvStatusStop.text = list[position].tripStatus
        holder.binding.tvTimeArrvial.text = startingNewTime(list[position].arrivalTime)
        if (list[position].eta.isNullOrEmpty()) {
            holder.binding.tvEtAStatus.visibility = View.GONE
        } else {
            holder.binding.tvEtAStatus.visibility = View.VISIBLE
            holder.binding.tvEtAStatus.text = "ETA: ${list[position].eta}"
        }

        // Apply selection state for item highlighting
        holder.itemView.isSelected = position == selectedItemPosition

        // Handle bell icon for notifications
        holder.binding.ivBell.setImageResource(
            if (item.isNotify) R.drawable.iv_bell_green else R.drawable.iv_bell_grey
        )

        holder.binding.ivBell.setOnClickListener {
            // The flag is flipped on the shared item, so the new state persists when the row is
            // rebound by notifyItemChanged.
            item.isNotify = !item.isNotify
            holder.binding.ivBell.setImageResource(
                if (item.isNotify) R.drawable.iv_bell_green else R.drawable.iv_bell_grey
            )
            listener.onNotifyItemClick(it, position, item, item.isNotify)
            notifyItemChanged(position)
        }

        // Adjust UI based on position in the list
        when (position) {
            // Branches are tested in order, so a one-row list takes the first branch and view1 is
            // shown at the end.
            0 -> {
                holder.binding.ivBus.visibility = View.VISIBLE
                holder.binding.ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
                holder.binding.view.visibility = View.GONE
            }
            itemCount - 1 -> {
                holder.binding.ivBus.visibility = View.VISIBLE
                holder.binding.ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
                holder.binding.view.visibility = View.VISIBLE
                holder.binding.view1.visibility = View.GONE
                // Returning here skips the final line, so only the last row keeps view1 hidden.
                return
            }
            else -> {
                holder.binding.ivBus.visibility = View.VISIBLE
                holder.binding.ivBus.setBackgroundResource(R.drawable.iv_round_trip_ring)
                holder.binding.view.visibility = View.VISIBLE
            }
        }

        holder.binding.view1.visibility = View.VISIBLE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        // Stores the parent's context for later bind-time resource lookups.
        return viewholder(
            AdapterTripDetailsListNearByBinding.inflate(
                LayoutInflater.from(parent.context.also { context = it }), parent, false
            )
        )
    }

     @SuppressLint("NotifyDataSetChanged")
    fun selectStationReminder(strSelectedStationlist: String?) {
        val selectedStationIds = (if (strSelectedStationlist != null) {
            strSelectedStationlist.split(",").map { it.toInt() }
        } else {
            emptyList()
        })

        list.forEach { item ->
            item.isNotify = item.stationid in selectedStationIds
        }

        notifyDataSetChanged()
    }


}
