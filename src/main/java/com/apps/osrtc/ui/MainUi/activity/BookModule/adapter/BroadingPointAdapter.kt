/*
 * Lists the boarding points of a trip, one row per pickup point with its name and departure time.
 * addItem swaps in a whole new list and asks for a full redraw, so the rows match the latest list
 * given.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.databinding.AdapterDroadingListBinding
import com.apps.osrtc.model.Response.GetTripsByFilterResponse

class BroadingPointAdapter : RecyclerView.Adapter<BroadingPointAdapter.viewholder>() {
    var context: Context? = null
    var list = ArrayList<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>()
    /**
     * The old items are cleared before the new ones are added, so calling this twice with the same
     * list does not duplicate rows.
     */
    fun addItem(newList: List<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvBroadingName.text = list[position].pickUpPoint
        // Departure time is shown here, while the dropping-point list reads the arrival time from
        // the same item type.
        holder.binding.tvTimingBroading.text = list[position].tmDepatureTime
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
