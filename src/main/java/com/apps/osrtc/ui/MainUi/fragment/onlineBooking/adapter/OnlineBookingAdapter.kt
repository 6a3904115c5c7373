/*
 * Shows a list of booked tickets in a RecyclerView, one row per ticket item. addItem replaces the
 * whole backing list and redraws every row. Each row shows the stations, the formatted times, the
 * PNR and the passenger count, and colours the status text by its status ID. A tap on a row's main
 * layout goes back through the listener with the row's position and ticket item. The context used
 * for label strings and colours is taken from the parent view in onCreateViewHolder, so it is set
 * before any row is bound.
 */
package com.apps.osrtc.ui.MainUi.fragment.onlineBooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterOnlineBookingBinding
import com.apps.osrtc.model.Response.MyTicketDetailsResponse
import com.apps.osrtc.util.formatticketTime

class OnlineBookingAdapter(
    var listener: onRecyclerItemClickListener<MyTicketDetailsResponse.DataItem>
) : RecyclerView.Adapter<OnlineBookingAdapter.viewholder>() {
    /**
     * Set from the parent view in onCreateViewHolder; binding reads it for the label strings and
     * the status colours, and the colour is skipped while it is null.
     */
    var context: Context? = null
    var list: ArrayList<MyTicketDetailsResponse.DataItem>? = ArrayList()

    class viewholder(val binding: AdapterOnlineBookingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Clears the current items before copying the new ones in, so a null argument leaves the
     * adapter empty rather than keeping the old rows.
     */
    fun addItem(list: List<MyTicketDetailsResponse.DataItem>?) {
        this.list?.clear()
        if (list != null) this.list?.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        val data = list?.get(position)
        holder.binding.tvSourceName.text = data?.strJourneyFromStation
        holder.binding.tvDestinatonName.text = data?.strJourneyToStation
        holder.binding.tvSourceTime.text = data?.strDepartureDateTime?.formatticketTime()
        holder.binding.tvDestinatonTime.text = data?.strArrivalDateTime?.formatticketTime()
        holder.binding.tvTotalTime.text = data?.totalJourneyTime
        // The label string is joined in front of the formatted value, for example the booking-date
        // label followed by the formatted booking time.
        holder.binding.tvBookingDate.text = context?.getString(R.string.booking_date) + data?.strBookingDateTime?.formatticketTime()
        holder.binding.tvPnrNum.text = context?.getString(R.string.pnr) + data?.strPNRNo
        holder.binding.tvTotalPassenger.text = data?.passengerTicketDetails?.size.toString()
        holder.binding.tvStatusName.text = data?.strTicketTabName

        // Status ID 1 gives green; 3 or 5 gives red; any other value, including a null item, falls
        // through to yellow, so for example status 2 shows yellow.
        if (data?.intTicketBookingStatusID == 1) {
            context?.let {
                holder.binding.tvStatusName.setTextColor(
                    it.resources.getColor(
                        R.color.green_pending, it.theme
                    )
                )
            }
        }
        else if (data?.intTicketBookingStatusID == 3 || data?.intTicketBookingStatusID == 5) {
            context?.let {
                holder.binding.tvStatusName.setTextColor(
                    it.resources.getColor(
                        R.color.red, it.theme
                    )
                )
            }
        }
        else {
            context?.let {
                holder.binding.tvStatusName.setTextColor(
                    it.resources.getColor(
                        R.color.yellow_pending, it.theme
                    )
                )
            }
        }
        // Set again on every bind because holders are recycled, so the listener always holds this
        // row's item; the position passed is the one captured when the row was bound.
        holder.binding.clMainBooking.setOnClickListener {
            if (data != null) listener.onItemClick(it,position,data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val binding = AdapterOnlineBookingBinding.inflate(LayoutInflater.from(context), parent, false)
        return viewholder(binding)
    }
}
