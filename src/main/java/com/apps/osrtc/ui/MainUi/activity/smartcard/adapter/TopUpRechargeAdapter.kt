/*
 * Shows recharge suggestions as a single-choice list. addItem replaces the data, and
 * onBindViewHolder shows each amount and marks the row whose index equals selectedPosition. A row
 * click moves that index, rebinds the old and new rows, and tells the listener which item was
 * picked.
 */
package com.apps.osrtc.ui.MainUi.activity.smartcard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterRechargeListBinding
import com.apps.osrtc.model.Response.RechargeSuggestion

class TopUpRechargeAdapter(
    var listener: onRecyclerItemClickListener<RechargeSuggestion>) :
        RecyclerView.Adapter<TopUpRechargeAdapter.viewholder>() {
            var context : Context? = null
            var list = ArrayList<RechargeSuggestion>()
            /**
             * Replacing the list leaves selectedPosition unchanged, so the same index stays marked
             * in the new data.
             */
            fun addItem(newList: List<RechargeSuggestion>) {
                list.clear()
                list.addAll(newList)
                notifyDataSetChanged()
                            }


                            class viewholder(val binding: AdapterRechargeListBinding) :
                                RecyclerView.ViewHolder(binding.root)

                            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpRechargeAdapter.viewholder {
                                context = parent.context
                                val binding: AdapterRechargeListBinding =
                                    AdapterRechargeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                                return viewholder(
                                    binding
                                )
                            }
    /**
     * -1 means no row is selected, and the value is an adapter index, not an item.
     */
    private var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: TopUpRechargeAdapter.viewholder, position: Int) {
        holder.binding.tvRechargeAmount.text = list.get(position).recharge
        // This is set on every bind, so a recycled view never keeps a stale selection mark.
        holder.binding.tvRechargeAmount.isSelected = position == selectedPosition

        holder.binding.clMain.setOnClickListener { v ->
            val previousPosition = selectedPosition
            selectedPosition = position
        // Rebinding both rows moves the mark: with row 2 selected, clicking row 5 rebinds row 2 as
        // unselected and row 5 as selected.
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
            listener.onItemClick(v, position, list[position])

    }}

    override fun getItemCount(): Int {
        return list.size
    }
                        }
