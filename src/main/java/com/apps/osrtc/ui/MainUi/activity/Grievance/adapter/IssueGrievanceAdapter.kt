/*
 * Lists the comments on a grievance ticket in a RecyclerView. Each row shows the commenter's name,
 * the comment text and its date. A separator view is toggled so that it shows between rows but not
 * after the last one. New data enters only through addItem, which replaces the whole list.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.databinding.AdapterIssueListBinding
import com.apps.osrtc.model.Response.GetTicketCommentResponse.DataItem

class IssueGrievanceAdapter : RecyclerView.Adapter<IssueGrievanceAdapter.viewholder>() {
    var list: ArrayList<DataItem> = ArrayList()
    var context: Context? = null
    /**
     * Replaces rather than appends. The old items are dropped before the new ones are copied in,
     * and notifyDataSetChanged rebinds every visible row.
     */
    fun addItem(newList: List<DataItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        // The net effect is that the separator shows on every row except the last. With 3 items,
        // positions 0 and 1 show it and position 2 hides it. With 1 item, position 0 is also the
        // last row, so the first test fails, the second finds position 0, and the separator is
        // hidden.
        if (list.size > 1 && position == 0) {
            holder.binding.view.visibility = View.VISIBLE
        } else if (!(position == 0 || position == list.size - 1)) {
            holder.binding.view.visibility = View.VISIBLE
        } else {
            holder.binding.view.visibility = View.GONE
        }
        // All three texts are set on every bind, because recycled holders still hold the previous
        // row's values.
        holder.binding.tvIssue.setText(list[position].name)
        holder.binding.tvDescriptionName.setText(list[position].comment)
        holder.binding.tvDateTime.setText(list[position].coomentdate)
    }

    class viewholder(val binding: AdapterIssueListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = AdapterIssueListBinding.inflate(inflater, parent, false)
        return viewholder(binding)
    }
}
