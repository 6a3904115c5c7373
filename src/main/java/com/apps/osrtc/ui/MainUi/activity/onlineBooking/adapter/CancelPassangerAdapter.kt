/*
 * Lists a ticket's passengers as checkable rows showing name, gender and age. Each row's check
 * state is stored in the item's isSelected flag, so the selection lives in list. Items arrive
 * through addItem. Each toggle is reported to the listener after isSelected has been updated, so
 * the caller can read the new state from the item or scan list for all chosen passengers.
 */
package com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterCancelPassagerListBinding
import com.apps.osrtc.model.Response.MyTicketDetailsResponse

class CancelPassangerAdapter(var listener:onRecyclerItemClickListener<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem>) :
    RecyclerView.Adapter<CancelPassangerAdapter.viewholder>() {
    var context: Context? = null
    var list: ArrayList<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem?>? = ArrayList()
    private var selectedPosition = -1
    /**
     * Clears and refills from newList, so a null argument gives an empty list. Items are copied,
     * so later changes to the caller's list are not seen until the next call.
     */
    fun addItem(newList: ArrayList<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem?>?) {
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
        // The divider shows on every row except the last. With 3 items, positions 0 and 1 show it
        // and position 2 hides it. With one item, size > 1 fails and position 0 is also the last
        // row, so it is hidden.
        if (list!!.size>1 && position == 0) {
            holder.binding.view.visibility = View.VISIBLE
        } else {
            if (position != 0 && position != list!!.size-1) {
               holder.binding.view.visibility = View.VISIBLE
            } else {
                holder.binding.view.visibility = View.GONE
            }
        }

        // This is set on every bind, so a reused holder shows this item's flag rather than the
        // previous item's. A null item or flag shows unchecked.
        holder.binding.rbAddAddress.isChecked = list?.get(position)?.isSelected ?: false

        // The view is toggled first and then copied into the model before the callback. For a null
        // item only the view changes and no callback fires.
        holder.binding.clitemView.setOnClickListener { view ->
            holder.binding.rbAddAddress.isChecked = !holder.binding.rbAddAddress.isChecked
            list?.get(position)?.isSelected = holder.binding.rbAddAddress.isChecked

            list?.get(position)?.let { listener.onItemClick(view,position, it) }
        }
        // Shown as name(gender), for example "Asha(F)".
        holder.binding.tvName.text = list?.get(position)?.strPassengerName+"("+ list?.get(position)?.strGender+")"
        holder.binding.tvAge.text = "Age "+list?.get(position)?.intAge
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val binding =
            AdapterCancelPassagerListBinding.inflate(LayoutInflater.from(parent.context.apply {
                context = parent.context
            }),
                parent,
                false
            )
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterCancelPassagerListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
