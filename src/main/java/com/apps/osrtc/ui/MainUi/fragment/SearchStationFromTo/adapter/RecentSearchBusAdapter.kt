/*
 * Lists recent from–to station searches in a RecyclerView and reports a tapped card to the
 * listener. addItem swaps in a new set of rows and redraws everything. Each row shows the station
 * pair and the entry's date.
 */
package com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterTopSearchListBinding
import com.apps.osrtc.model.Response.RecentStationDetail

class RecentSearchBusAdapter(var listener: onRecyclerItemClickListener<RecentStationDetail>) : RecyclerView.Adapter<RecentSearchBusAdapter.viewholder>() {
    var context: Context? = null
    var list = ArrayList<RecentStationDetail>()

    /**
     * Copies the given rows into the adapter's own list, so later changes to newList do not reach
     * the adapter.
     */
    fun addItem(newList: List<RecentStationDetail>) {
        list.clear()
        list.addAll(newList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {

        context = parent.context
        var view = AdapterTopSearchListBinding.inflate(LayoutInflater.from(context), parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, @SuppressLint("RecyclerView") position: Int) {
        // Joins the two station names with a bare hyphen, so "A" and "B" show as "A-B".
        holder.binding.tvFromToStation.text = "${list[position].stationFrom}-${list[position].stationTo}"
        // The date string is shown as stored, with no formatting.
        holder.binding.tvSelectFromStationName.text = list[position].date


        holder.binding.cvMain.setOnClickListener {
            listener.onItemClick(it, position, list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(val binding: AdapterTopSearchListBinding) : RecyclerView.ViewHolder(binding.root)
}
