/*
 * Shows the user's raised grievance tickets in a RecyclerView, one row per
 * GetRaiseTicketResponse.DataItem. Each row shows the ticket code, the module and item name, a
 * status chip and the open date. addItem replaces the whole list and redraws every row. Tapping a
 * row passes its position and item to the listener. The status chip's tint is chosen from
 * ticketstatusid and resolved through the context captured in onCreateViewHolder, which
 * RecyclerView calls before binding any row.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterMyGrievanceBinding
import com.apps.osrtc.model.Response.GetRaiseTicketResponse

class GrievanceAdapter(var listener: onRecyclerItemClickListener<GetRaiseTicketResponse.DataItem>) :
    RecyclerView.Adapter<GrievanceAdapter.viewholder>() {

    /**
     * Replaced as a whole by addItem; binding and clicks both read it by position.
     */
    var list = arrayListOf<GetRaiseTicketResponse.DataItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(newList: ArrayList<GetRaiseTicketResponse.DataItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvTicketid.text = list[position].ticketcode
        // For example, modulename "Bus" and itemname "Delay" show as "Bus : Delay".
        holder.binding.tvReason.text = list[position].modulename + " : " + list[position].itemname


        holder.binding.tvAccept.text = list[position].statusname
        // Status colour: 2 = closure request, 6 = closed, everything else = open
        when (list[position].ticketstatusid) {
            2 -> {
                // If context were null, the safe-call chain gives null, and setting a null
                // backgroundTintList clears the tint.
                holder.binding.tvAccept.backgroundTintList =
                    context?.resources?.getColor(R.color.orange_closure_request, context?.theme)?.let { ColorStateList.valueOf(it) }



            }
            6 -> {
                holder.binding.tvAccept.backgroundTintList =
                    context?.resources?.getColor(R.color.green, context?.theme)?.let { ColorStateList.valueOf(it) }

            }
            else -> {
                holder.binding.tvAccept.backgroundTintList =
                    context?.resources?.getColor(R.color.yellow_open, context?.theme)?.let { ColorStateList.valueOf(it) }


            }
        }

        // A null opendate shows as empty text rather than the string "null".
        holder.binding.tvBookTime.text= if(list[position].opendate != null) list[position].opendate.toString() else ""

        holder.binding.clOpenIssue.setOnClickListener {
            // Passes the position and item as they were when the row was bound.
            listener.onItemClick(it, position, list[position])
        }


    }

    /**
     * Set when a view holder is first created and reused by every bind for colours and the theme.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val binding = AdapterMyGrievanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterMyGrievanceBinding) : RecyclerView.ViewHolder(binding.root)
}
