/*
 * Lists a trip's pickup points as a single-choice list and keeps the chosen point's ID in the
 * pending ticket details from SharedPreferenceUtil. addItem replaces the rows, and
 * onBindViewHolder draws each one. Every bind writes the point at selectedPosition back to
 * storage, so after a tap rebinds the list, the stored boarding ID matches the checked radio
 * button.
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

class BoardingStepPointAdapter : RecyclerView.Adapter<BoardingStepPointAdapter.viewholder>() {

    /**
     * Index of the checked row. Starting at 0 means the first pickup point is selected, and saved,
     * before any tap.
     */
    private var selectedPosition = 0

    var list = ArrayList<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>()
    var context: Context? = null
    fun addItem(newList: List<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>?) {
        this.list.clear()
        // A null list leaves the adapter empty.
        newList?.let { this.list.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        val item = list[position]
        // The divider shows on every row except the last. With three rows, positions 0 and 1 show
        // it and position 2 hides it; a lone row hides it too.
        if ((list.size > 1 && position == 0) || (position != 0 && position != (list.size - 1))) {
            holder.binding.view.visibility = View.VISIBLE
        } else {
            holder.binding.view.visibility = View.GONE
        }
        holder.binding.rbAddAddress.isChecked = selectedPosition == position
        holder.itemView.setOnClickListener { view ->
            if (selectedPosition != position) {
                selectedPosition = position
                // Rebinds all rows so the old radio button clears and the new selection is written
                // to storage.
                notifyDataSetChanged()
            }
        }
        // Store the currently selected boarding point in the pending ticket details
        val insertTicketDetails: InsertTicketDetailsRequest? = SharedPreferenceUtil.instance.getInsertTicketDetails
        if (insertTicketDetails != null) {
            insertTicketDetails.intBoardingPointID =
                list[selectedPosition].intPickUpPointID
            SharedPreferenceUtil.instance.saveInsertTicketDetails(insertTicketDetails)
        }

        holder.binding.tvAddressName.text = list[position].stationName
        holder.binding.tvAddressTiming.text = list[position].tmDepatureTime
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
