/*
 * Lists a trip's departure stops as a vertical timeline, with one row per stop showing the station
 * name and formatted departure time. addItem swaps the data and rebinds everything.
 * onBindViewHolder picks each row's icon and connector views from its position.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.databinding.AdapterSpecailServiceStationListBinding
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.util.dateNewTripData

import java.util.ArrayList

class DepartStationBusAdapter : RecyclerView.Adapter<DepartStationBusAdapter.viewholder>() {
    var context: Context? = null


    var list= ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem>()


    /**
     * Clears before adding, so each call replaces every row instead of appending.
     */
    fun addItem(newList: ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.apply {
            tvStopName.text = list[position].strStationName
            // If the time is null, the text is set to null, so a recycled row never keeps a
            // previous stop's time.
            tvTimeArrvial.text =
                list[position].dteDepatureDateTime?.let { dateNewTripData(it) }

            // End stops get the bus icon and middle stops get the ring. view is hidden on the
            // first row and view1 on the last, so the connector stops at both ends. With a single
            // row, position 0 takes the first branch, so view is gone and view1 is shown.
            if (position == 0) {
                ivBus.visibility = View.VISIBLE
                ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
                view.visibility = View.GONE

            } else if (position == itemCount - 1) {
                ivBus.visibility = View.VISIBLE
                ivBus.setBackgroundResource(R.drawable.ic_bus_trip_detail)
                view.visibility = View.VISIBLE
                view1.visibility = View.GONE
                // Returns early so the shared line below cannot show view1 again on the last row.
                return

            } else {
                ivBus.visibility = View.VISIBLE
                ivBus.setBackgroundResource(R.drawable.iv_round_trip_ring)
                view.visibility = View.VISIBLE
            }
            view1.visibility = View.VISIBLE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val binding = AdapterSpecailServiceStationListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterSpecailServiceStationListBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
