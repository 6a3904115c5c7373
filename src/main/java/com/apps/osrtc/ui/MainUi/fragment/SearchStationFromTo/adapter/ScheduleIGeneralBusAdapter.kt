/*
 * Shows nearby-stop items as schedule rows in a RecyclerView and reports taps on a row to the
 * listener. addItem replaces all rows and redraws the list. Binding uses the context saved in
 * onCreateViewHolder to build labels from string resources. Each row fills two pairs of route and
 * station views with the same text, plus a depot line.
 */
package com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterScheduleGeneralListBinding
import com.apps.osrtc.model.Response.NearByStopResponse

class ScheduleIGeneralBusAdapter(var listener: onRecyclerItemClickListener<NearByStopResponse>) : RecyclerView.Adapter<ScheduleIGeneralBusAdapter.viewholder>() {
    /**
     * Assigned in onCreateViewHolder; the getString calls in binding depend on it being set there
     * first.
     */
    var context: Context? = null
    var list = ArrayList<NearByStopResponse>()

    fun addItem(newList: ArrayList<NearByStopResponse>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {

        context = parent.context
        var view = AdapterScheduleGeneralListBinding.inflate(LayoutInflater.from(context), parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, @SuppressLint("RecyclerView") position: Int) {
        // This line and the one below build the same text as the two "Total" views further down,
        // so both pairs always show matching values.
        holder.binding.tvRouteName.text = "${context?.getString(R.string.route_no_)}${list[position].routeid}"
        holder.binding.tvStationName.text = "${list[position].routenames} - ${list[position].stationName}"
        // The depot label puts the item's routenames after the depot_name_ prefix.
        holder.binding.tvDepotName.text = "${context?.getString(R.string.depot_name_)}${list[position].routenames}"
        holder.binding.tvRouteNameTotal.text = "${context?.getString(R.string.route_no_)}${list[position].routeid}"
        holder.binding.tvStationNameTotal.text = "${list[position].routenames} - ${list[position].stationName}"


        holder.binding.clRoute.setOnClickListener {
            listener.onItemClick(it, position, list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(val binding: AdapterScheduleGeneralListBinding) : RecyclerView.ViewHolder(binding.root)
}
