/*
 * Draws a ticket's status history as a vertical timeline. Each row shows the status name and date,
 * tints the status label by ticketstatusid, and shows a ring icon. Two connector views, view and
 * view1, are toggled by position so that the line starts at the first row and ends at the last.
 * context is captured in onCreateViewHolder and used by onBindViewHolder to resolve colours.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.databinding.AdapterStatusListBinding
import com.apps.osrtc.model.Response.GetRaiseTicketResponse.DataItem.LstticketstatusItem

class StatusGrievanceAdapter : RecyclerView.Adapter<StatusGrievanceAdapter.viewholder>() {
    var list: ArrayList<LstticketstatusItem> = ArrayList()
    var context: Context? = null
    /**
     * Replaces the whole list, then rebinds every row.
     */
    fun addItem(newList: List<LstticketstatusItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvAccept.setText(list[position].statusname)
        holder.binding.tvDateTime.setText(list[position].createdon)

        // Maps status id 2 to orange and 6 to green, while 1, 3, 4 and 5 all get yellow. Any other
        // id sets no tint here, so the label keeps whatever tint its view already had.
        if (list[position].ticketstatusid == 1) {
            // context is set in onCreateViewHolder before any bind. The colour is resolved against
            // that context's theme.
            holder.binding.tvAccept.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.yellow_open, context?.theme)) }

        } else if (list[position].ticketstatusid == 2) {
            holder.binding.tvAccept.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.orange_closure_request, context?.theme)) }

        } else if (list[position].ticketstatusid == 3) {
            holder.binding.tvAccept.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.yellow_open, context?.theme)) }

        } else if (list[position].ticketstatusid == 4) {
            holder.binding.tvAccept.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.yellow_open, context?.theme)) }

        } else if (list[position].ticketstatusid == 5) {
            holder.binding.tvAccept.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.yellow_open, context?.theme)) }

        } else if (list[position].ticketstatusid == 6) {
            holder.binding.tvAccept.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.green, context?.theme)) }

        }
        // Trace with 3 rows: row 0 hides view and shows view1; row 1 shows both; row 2 shows view
        // and hides view1. A single row takes the position 0 branch, so view is hidden and view1
        // is shown.
        if (position == 0) {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.iv_round_trip_ring)
            holder.binding.view.visibility = View.GONE
        } else if (position == list.size - 1) {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.iv_round_trip_ring)
            holder.binding.view.visibility = View.VISIBLE
            holder.binding.view1.visibility = View.GONE
            // Returning early keeps the last row from reaching the line below, which would show
            // view1 again.
            return
        } else {
            holder.binding.ivBus.visibility = View.VISIBLE
            holder.binding.ivBus.setBackgroundResource(R.drawable.iv_round_trip_ring)
            holder.binding.view.visibility = View.VISIBLE
        }
        // Only the first and middle rows reach this line. Every path sets both views, because
        // holders are reused across positions.
        holder.binding.view1.visibility = View.VISIBLE
    }

    class viewholder(val binding: AdapterStatusListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the parent's context for the colour lookups done in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = AdapterStatusListBinding.inflate(inflater, parent, false)
        return viewholder(binding)
    }
}
