/*
 * Fills trip list rows from GetTripsByFilterResponse items: service code, type, minimum fare,
 * vacant seats, times, dates, and up to five amenity icons loaded with Glide. addItem replaces the
 * data and redraws. onCreateViewHolder records the parent context that onBindViewHolder uses to
 * create icon and count views. The bus-details link, the view-seat link and the whole row all call
 * onItemClick with the same position and trip, so the listener can tell them apart only by the
 * view it receives.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterTripListBinding
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.util.dateTripData
import com.bumptech.glide.Glide

class TripDataNewAdapter(
    var listener: onRecyclerItemClickListener<GetTripsByFilterResponse.DataItem>
) :
    RecyclerView.Adapter<TripDataNewAdapter.viewholder>() {
    var list: ArrayList<GetTripsByFilterResponse.DataItem> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(newList: MutableList<GetTripsByFilterResponse.DataItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: viewholder, position: Int) {
        val data = list[position]
        holder.binding.tvBusName.text = data.strServiceTripCode
        holder.binding.tvBusType.text = data.strServiceTypeName
        holder.binding.tvSeatCharge.text = "INR " + data.decMinFare
        holder.binding.tvSeatLeft.text = "${data.intVacentSeats} Seats Available"
        holder.binding.tvStartTime.text = data.tmDepatureTime
        holder.binding.tvEndTime.text = data.tmArrivalTime
        holder.binding.tvtimeDuration.text =
            data.strTotalJourneyTime + " Hrs"

        // Dates pass through dateTripData only when present; a null date gives null text, which
        // the TextView shows as empty.
        holder.binding.tvStartDate.text = data.dteTravelStartDate?.let { dateTripData(it) }
        holder.binding.tvEndDate.text = data.dteTravelEndDate?.let { dateTripData(it) }

        // This local list shadows the adapter's list field for the rest of the amenities block.
        val list = data.lstAmenities
        // When lstAmenities is null the layout is cleared, so a reused holder does not keep the
        // previous trip's icons.
        if (list != null) {
            val layout = holder.binding.ivAmenties
            layout.removeAllViews()
            // Example: with 8 amenities, list1 = min(8, 5) = 5 icons are drawn and extra = 8 - 5 =
            // 3 adds a "+3" label; with 4 amenities, 4 icons are drawn and no label is added.
            val maxIcons = 5

            val list1 = Math.min(list.size, maxIcons)
            var extra = 0
            for (i in 0 until  list1) {
                val item = list[i]
                Log.d("TAG", "onBindViewHolder: $item")
                val icon = ImageView(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The end margin is set in raw pixels, not dp.
                params.marginEnd = 12
                icon.layoutParams = params

             // A missing image location gets the background drawable directly, and a failed load
             // gets the same drawable through Glide's error placeholder.
             if (item?.strImageLocation != null) {
                    Log.d("TAG", "onBindViewHolder: " + item!!.strImageLocation)
                    context?.let {
                        Glide.with(it)
                            .load(item.strImageLocation) // Load the image
                            .override(50, 60) // Resize to 50x60 pixels
                            .error(R.drawable.background) // Shown if loading fails
                            .into(icon)
                    }
                } else {
                    icon.setImageResource(R.drawable.background)
                }

                layout.addView(icon)
                // extra depends only on list.size, so each pass gives it the same value: the count
                // of amenities beyond five.
                extra = if (list.size > maxIcons) {
                    list.size - maxIcons
                } else {
                    0
                }
            }
            if (extra > 0) {
                val tv = TextView(context)
                tv.text = "+$extra"
                layout.addView(tv)
            }
        } else {
            holder.binding.ivAmenties.removeAllViews()
        }


        // Only intCorporationID 2 hides the view-seat link; null or any other value shows it, and
        // the else branch restores it on reused holders.
        if (data.let { it?.intCorporationID }.let { it!=null && it==2}){
            holder.binding.tvViewSeat.visibility=View.GONE
        }else{
            holder.binding.tvViewSeat.visibility=View.VISIBLE
        }

        // All three click targets pass the same position and trip; only the clicked view differs.
        holder.binding.tvBusDetails.setOnClickListener {
            listener.onItemClick(
                it,
                position,
                data

            )
        }


        holder.binding.tvViewSeat.setOnClickListener {

            listener.onItemClick(
                it,
                position,
                data

            )

        }
        holder.binding.clTripDetials.setOnClickListener {
            listener.onItemClick(
                it,
                position,
                data

            )
        }
    }

    /**
     * Captures the parent's context for building icons in onBindViewHolder, then inflates an
     * unattached row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val binding = AdapterTripListBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return viewholder(binding)
    }

    var context: Context? = null


    class viewholder(binding: AdapterTripListBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: AdapterTripListBinding


        init {
            this.binding = binding
        }
    }
}
