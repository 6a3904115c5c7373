/*
 * Lists nearby bus stations with their names and distances, and reports a tapped row to the
 * listener given in the constructor. addItem copies the given list into the adapter's own list and
 * redraws every row. Each bind sets the texts and a click handler on the row's clMainSearchBus
 * view.
 */
package com.apps.osrtc.ui.MainUi.fragment.NearByStation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterStopRouteNearMeListBinding
import com.apps.osrtc.model.Response.NearByStationNewResponse

class SearchBusStopAdapter(var listener: onRecyclerItemClickListener<NearByStationNewResponse.DataItem>) :
    RecyclerView.Adapter<SearchBusStopAdapter.viewholder>() {

    var list = ArrayList<NearByStationNewResponse.DataItem>()
    var context: Context? = null
    fun addItem(lists: ArrayList<NearByStationNewResponse.DataItem>) {
        this.list.clear()
        this.list.addAll(lists)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvBusStation.text = list[position].stationname
        // The distance is shown as its number with KM appended and no space, so 2.5 becomes 2.5KM.
        holder.binding.tvDistance.text=list[position].distance.toString()+"KM"
        // The click passes the view, position and station to the listener.
        holder.binding.clMainSearchBus.setOnClickListener { view ->
            listener.onItemClick(view,position,list[position])
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val binding =
            AdapterStopRouteNearMeListBinding.inflate(
                LayoutInflater.from(parent.context.also { context = it }),
                parent,
                false
            )
        return viewholder(binding)
    }

    class viewholder internal constructor(val binding: AdapterStopRouteNearMeListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
