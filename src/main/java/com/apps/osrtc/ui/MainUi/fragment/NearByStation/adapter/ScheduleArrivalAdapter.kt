/*
 * Shows trips as rows with their from and to stations, status, start time and route number, and
 * hands a tapped trip to the listener given in the constructor. addItem replaces the whole list
 * and redraws it. onCreateViewHolder keeps the parent's context, which onBindViewHolder needs to
 * read the label strings.
 */
package com.apps.osrtc.ui.MainUi.fragment.NearByStation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterScheduleArriveBinding
import com.apps.osrtc.model.Response.GetTripResponse
import com.apps.osrtc.util.startingTime

class ScheduleArrivalAdapter(var listener: onRecyclerItemClickListener<GetTripResponse.DataItem>) :
    RecyclerView.Adapter<ScheduleArrivalAdapter.viewholder>() {
    var list = ArrayList<GetTripResponse.DataItem>()
    var context: Context? = null

    fun addItem(newList: List<GetTripResponse.DataItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {

        var routeName=list[position].routename.split(" Via ")
        holder.binding.tvRouteName.text = list[position].fromstation
        holder.binding.tvRouteDesnationName.text = list[position].tostation
        // context is set in onCreateViewHolder, which runs before any bind of its holder, so the
        // string lookups here have a context.
        holder.binding.tvTypeArrival.text = list[position].tripStatus+context?.getString(R.string.arrival_space)
        holder.binding.tvTimeArrival.text = list[position].starttime.startingTime()
        holder.binding.tvRountNumber.text = context?.getString(R.string.route_no_35846)+list[position].routeno

        // The listener gets the clicked view, the bound position and the trip at that position.
        holder.binding.clBusRouteSch.setOnClickListener { view ->
            listener.onItemClick(view, position, list[position])
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val binding =
            AdapterScheduleArriveBinding.inflate(
                LayoutInflater.from(parent.context.also { context = it }),
                parent,
                false
            )
        return viewholder(binding)
    }

    class viewholder internal constructor(val binding: AdapterScheduleArriveBinding) :
        RecyclerView.ViewHolder(binding.root)

}
