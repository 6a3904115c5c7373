/*
 * Shows the passengers of a booked ticket as a list of rows, one per passenger, with name, age and
 * seat. Callers hand a list to addItem, which replaces the held list and redraws. getItemCount and
 * onBindViewHolder then read rows from that same list by position.
 */
package com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.databinding.AdapterPassagerListBinding
import com.apps.osrtc.model.Response.MyTicketDetailsResponse

import java.util.ArrayList

class PassangerOnlineBookingAdapter() :
    RecyclerView.Adapter<PassangerOnlineBookingAdapter.viewholder>() {

    var list: ArrayList<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem>? =
        ArrayList()
    var context: Context? = null


    class viewholder(val binding: AdapterPassagerListBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }


    /**
     * Copies the given items into the held list instead of keeping the caller's list, so a null
     * argument just leaves the held list empty.
     */
    fun addItem(list: ArrayList<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem>?) {
        this.list?.clear()
        list?.let { this.list?.addAll(it) }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvName.text = list?.get(position)?.strPassengerName
        holder.binding.tvAge.text = list?.get(position)?.intAge.toString()
        // Seat code and type are joined as code(type), so A1 and Sleeper give A1(Sleeper).
        holder.binding.tvSeatNo.text = list?.get(position)?.strSelectedSeatCode +
                "(" + list?.get(position)?.strSeatType + ")"

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        return viewholder(AdapterPassagerListBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))
    }


}
