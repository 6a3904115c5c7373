/*
 * Lists a ticket's fare broken down by component, each row showing the component name and its
 * total after "INR". addItem replaces the contents and redraws all rows. getItemCount gives 0 when
 * list is null. Rows have no click handling or dividers.
 */
package com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.databinding.AdapterFareDetailsBinding
import com.apps.osrtc.model.Response.MyTicketDetailsResponse

class FareDetailTicketAdapter : RecyclerView.Adapter<FareDetailTicketAdapter.viewholder>() {
    var context: Context? = null
    var list: ArrayList<MyTicketDetailsResponse.DataItem.LstComponentWiseFareItem?>? = ArrayList()
     /**
      * Clears and then copies newList in, so a null argument gives an empty list. Later changes to
      * the caller's list are not seen until addItem is called again.
      */
     fun addItem(newList: List<MyTicketDetailsResponse.DataItem.LstComponentWiseFareItem?>?) {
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
        // The total is appended after "INR " as its string form.
        holder.binding.tvBaseFareNumber.text = "INR "+list?.get(position)?.decComponentWiseTotalFare
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val binding =
            AdapterFareDetailsBinding.inflate(LayoutInflater.from(parent.context.apply {
                context = parent.context
            }),
                parent,
                false
            )
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterFareDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
