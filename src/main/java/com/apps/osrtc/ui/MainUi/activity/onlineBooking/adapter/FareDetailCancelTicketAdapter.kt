/*
 * Lists the refund breakdown of a cancelled ticket, one fare component name and its refund amount
 * per row. A divider appears on a single row chosen from the item count. addItem replaces the
 * contents and redraws everything. There is no click handling.
 */
package com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.databinding.AdapterFareCancelTicketDetailsBinding
import com.apps.osrtc.model.Response.CancelTicketRefundDataResponse

class FareDetailCancelTicketAdapter : RecyclerView.Adapter<FareDetailCancelTicketAdapter.viewholder>() {
    var context: Context? = null
    var list: ArrayList<CancelTicketRefundDataResponse.DataItem.StrRefundJsonItem?>? = ArrayList()
     /**
      * Clears and copies in newList; a null argument leaves the list empty.
      */
     fun addItem(newList: List<CancelTicketRefundDataResponse.DataItem.StrRefundJsonItem?>?) {
        list?.clear()
        if (newList != null){
            list?.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (list != null) {
            return list!!.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: viewholder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.tvBaseFare.text = list?.get(position)?.strFareComponentName
        // The amount is appended after "INR " as its string form.
        holder.binding.tvBaseFareNumber.text = "INR "+list?.get(position)?.intRefundComponentAmount

        // With exactly 2 items the divider goes on position 1; otherwise it goes on the
        // second-to-last row. With 4 items only position 2 shows it. With 2 items the general rule
        // would pick position 0, which is why that case is overridden. With 1 item, itemCount - 2
        // is -1, so no row shows it. Both branches set visibility because holders are reused.
        if (if (itemCount == 2) position != 0 else position == itemCount - 2){
            holder.binding.view.visibility = View.VISIBLE
        } else{
            holder.binding.view.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val binding =
            AdapterFareCancelTicketDetailsBinding.inflate(LayoutInflater.from(parent.context.apply {
                context = parent.context
            }),
                parent,
                false
            )
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterFareCancelTicketDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
