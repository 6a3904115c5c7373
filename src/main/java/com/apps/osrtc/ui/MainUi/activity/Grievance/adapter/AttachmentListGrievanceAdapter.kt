/*
 * Shows attachment entries in a RecyclerView, where the row count comes from list and each row's
 * text comes from fileNAmelist at the same position. Tapping a row hands the list entry at that
 * position to the listener. addItem and addFilenameItem replace the two lists separately, so both
 * must be filled before binding. fileNAmelist must hold at least as many entries as list, since
 * each row position indexes both.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterAttachListBinding

class AttachmentListGrievanceAdapter(var listener: onRecyclerItemClickListener<String>) :
    RecyclerView.Adapter<AttachmentListGrievanceAdapter.viewholder>() {

    /**
     * Gives the row count and the value passed to the listener on tap.
     */
    var list = arrayListOf<String>()
      var fileNAmelist = arrayListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun addFilenameItem(newList: ArrayList<String>) {
        fileNAmelist.clear()
        fileNAmelist.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(newList: ArrayList<String>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        // position runs up to list.size - 1, so fileNAmelist needs an entry at each of those
        // indexes.
        holder.binding.tvAttachmentName.text = fileNAmelist[position]

        holder.binding.tvAttachmentName.setOnClickListener {
            // Uses the position captured when the row was bound, not one read again at click time.
            listener.onItemClick(it, position, list[position])
        }
    }

    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val binding = AdapterAttachListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterAttachListBinding) : RecyclerView.ViewHolder(binding.root)
}
