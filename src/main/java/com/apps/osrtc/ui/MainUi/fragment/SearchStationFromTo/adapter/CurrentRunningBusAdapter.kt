/*
 * Shows nearby-stop results in a RecyclerView, one row per item with its route number and its
 * route and station names, and passes a tapped row to the listener. The caller replaces every row
 * at once through addItem, which redraws the whole list. onCreateViewHolder stores the parent's
 * context so that binding can read string resources.
 */
package com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterCurrentListBinding
import com.apps.osrtc.model.Response.NearByStopResponse

class CurrentRunningBusAdapter(var listener: onRecyclerItemClickListener<NearByStopResponse>) : RecyclerView.Adapter<CurrentRunningBusAdapter.viewholder>() {
    /**
     * Set from the parent in onCreateViewHolder, so it is still null until the first holder has
     * been created.
     */
    var context: Context? = null
    var list = ArrayList<NearByStopResponse>()

    /**
     * Clears and refills the same list object instead of swapping it, so getItemCount and binding
     * always read the current contents.
     */
    fun addItem(newList: ArrayList<NearByStopResponse>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {

        context = parent.context
        var view = AdapterCurrentListBinding.inflate(LayoutInflater.from(context), parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, @SuppressLint("RecyclerView") position: Int) {
        // The route_no_ string is followed directly by the route id, with no separator added here.
        holder.binding.tvRouteName.text = "${context?.getString(R.string.route_no_)}${list[position].routeid}"
        holder.binding.tvStationName.text = "${list[position].routenames} - ${list[position].stationName}"
        holder.binding.tvStationName.text = "${list[position].routenames} - ${list[position].stationName}"

        // The click hands the listener the bound position and the item at that position when the
        // row is tapped.
        holder.binding.clRoute.setOnClickListener {
            listener.onItemClick(it, position, list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(val binding: AdapterCurrentListBinding) : RecyclerView.ViewHolder(binding.root)
}
