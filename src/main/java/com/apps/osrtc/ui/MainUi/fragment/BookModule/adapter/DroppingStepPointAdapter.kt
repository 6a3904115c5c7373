/*
 * Lists a trip's drop-off points with each point's arrival time as a single-choice list. It stores
 * the chosen point's ID as the dropping point of the pending ticket details in
 * SharedPreferenceUtil. It works like the boarding adapter, but its items may be null. Each bind
 * reads the saved details, sets the ID from the row at selectedPosition and saves them again, so
 * tapping a row and rebinding updates storage.
 */
package com.apps.osrtc.ui.MainUi.fragment.BookModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.databinding.AdapterBroadingDroppingAddressBinding
import com.apps.osrtc.model.Request.InsertTicketDetailsRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.util.SharedPreferenceUtil

class DroppingStepPointAdapter :
    RecyclerView.Adapter<DroppingStepPointAdapter.viewholder>() {
    /**
     * Starts at 0, so the first point counts as chosen until a row is tapped.
     */
    private var selectedPosition = 0

    var list = ArrayList<GetTripsByFilterResponse.DataItem.LstPickupPointsItem?>()
    var context: Context? = null
    fun addItem(newList: List<GetTripsByFilterResponse.DataItem.LstPickupPointsItem?>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        val item = list[position]
        // Hides the divider only on the last row or on a single row. For example, two rows show it
        // at position 0 and hide it at position 1.
        if ((list.size > 1 && position == 0) || (position != 0 && position != (list.size - 1))) {
            holder.binding.view.visibility = View.VISIBLE
        } else {
            holder.binding.view.visibility = View.GONE
        }
        holder.binding.rbAddAddress.isChecked = selectedPosition == position
        holder.itemView.setOnClickListener { view ->
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
        // Store the currently selected dropping point in the pending ticket details
        val insertTicketDetails: InsertTicketDetailsRequest? = SharedPreferenceUtil.instance.getInsertTicketDetails
        if (insertTicketDetails != null) {
            // A null item at the selected index stores a null dropping ID.
            insertTicketDetails.intDroppingPointID = list[selectedPosition]?.intPickUpPointID
            SharedPreferenceUtil.instance.saveInsertTicketDetails(insertTicketDetails)
        }

        // Null items bind as empty text.
        holder.binding.tvAddressName.text = list[position]?.stationName
        holder.binding.tvAddressTiming.text = list[position]?.tmArrivalTime


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val binding =
            AdapterBroadingDroppingAddressBinding.inflate(
                LayoutInflater.from(parent.context.also { context = it }),
                parent,
                false
            )
        return viewholder(binding)
    }

    class viewholder internal constructor(val binding: AdapterBroadingDroppingAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

}
