/*
 * Shows RechargeSuggestion items as rows, with each row's tvName showing the item's recharge
 * value, and reports row taps to the listener given at construction. addItem replaces the whole
 * list and redraws every row. onCreateViewHolder inflates a row binding and keeps the parent's
 * context, and onBindViewHolder fills in and wires up each row by position.
 */
package com.apps.osrtc.ui.MainUi.fragment.smartcard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterTransactionHistoryListBinding
import com.apps.osrtc.model.Response.RechargeSuggestion

class TransactionHistoryAdapter(var listener: onRecyclerItemClickListener<RechargeSuggestion>) :
    RecyclerView.Adapter<TransactionHistoryAdapter.viewholder>() {
    var list: ArrayList<RechargeSuggestion> = ArrayList()
    var context: Context? = null

    class viewholder(val binding: AdapterTransactionHistoryListBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(newList: List<RechargeSuggestion>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvName.text = list[position].recharge

        holder.binding.clMain.setOnClickListener {
            // Passes the index and the item this row was bound to.
            listener.onItemClick(it, position, list[position])
        }
    }

//In adapters class, populate RecyclerView "ViewHolder" resources
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val mLayoutInflater = LayoutInflater.from(parent.context)
        val binding: AdapterTransactionHistoryListBinding = AdapterTransactionHistoryListBinding.inflate(mLayoutInflater, parent, false)
        return viewholder(binding)
    }
}
