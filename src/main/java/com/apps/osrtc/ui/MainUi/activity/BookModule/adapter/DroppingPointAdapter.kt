/*
 * Lists the dropping points of a trip. It uses the same row layout and item type as the boarding
 * list, but shows each point's arrival time instead of its departure time. addItem replaces the
 * whole list and triggers a full redraw.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.databinding.AdapterDroadingListBinding
import com.apps.osrtc.model.Response.GetTripsByFilterResponse

class DroppingPointAdapter : RecyclerView.Adapter<DroppingPointAdapter.viewholder>() {
    var context: Context? = null
    var list = ArrayList<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>()
    /**
     * Clearing first means the adapter holds only the newest list, and an empty list leaves no
     * rows.
     */
    fun addItem(newList: List<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        // The point's name comes from pickUpPoint, because dropping points share the pickup item
        // type.
        holder.binding.tvBroadingName.text = list[position].pickUpPoint
        holder.binding.tvTimingBroading.text = list[position].tmArrivalTime
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val view = AdapterDroadingListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return viewholder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(val binding: AdapterDroadingListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
