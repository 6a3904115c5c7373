/*
 * Lists trips passing a station, one row each with origin, destination, service type, trip code
 * and arrival time. addItem replaces the rows and redraws the list, and a tap on a row's
 * trip-details area sends that row's position and item to the listener.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterNearRouteListBinding
import com.apps.osrtc.model.Response.GetStationListByFromStationResponse.DataItem

class NearRouteListAdapter(var listener: onRecyclerItemClickListener<DataItem>) :
    RecyclerView.Adapter<NearRouteListAdapter.viewholder>() {
    var list: ArrayList<DataItem> = ArrayList()
    /**
     * Set when a holder is created; nothing in this adapter reads it.
     */
    var context: Context? = null


    @SuppressLint("NotifyDataSetChanged")
    fun addItem(newList: ArrayList<DataItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class viewholder(var binding: AdapterNearRouteListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        var items = list[position]

        holder.binding.tvOrginRouteName.text = items.strOrigin
        holder.binding.tvDestination.text = items.strDestination
        holder.binding.tvServiceType.text = items.strServiceTypeName
        holder.binding.tvTripCode.text = items.strServiceTripCode
        holder.binding.tvArrivalTimeValue.text = items.tmArrivalTime

        /**
         * The position and item are captured at bind time, so a later change to the list reaches
         * this row only after it is rebound.
         */
        holder.binding.clTripDetials.setOnClickListener {
            listener.onItemClick(it, position, items)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        return viewholder(
            AdapterNearRouteListBinding.inflate(
                LayoutInflater.from(parent.context.also { context = it }), parent, false
            )
        )
    }


}
