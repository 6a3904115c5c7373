/*
 * Shows the breakdown of a final fare, one row per fare component with its name and total amount.
 * The caller passes the whole list of components to addItem, which replaces any earlier list and
 * redraws all rows.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.databinding.AdapterFareDetailsBinding
import com.apps.osrtc.model.Response.CalculateFinalFareResponse

class FareDetailAdapter : RecyclerView.Adapter<FareDetailAdapter.viewholder>() {
    var context: Context? = null
    var list = ArrayList<CalculateFinalFareResponse.DataItem.LstFinalFareItem>()
    /**
     * Each call discards the previous components, so the list shows one fare result at a time.
     */
    fun addItem(newList: List<CalculateFinalFareResponse.DataItem.LstFinalFareItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {

        holder.binding.tvBaseFare.text = list[position].strFareComponentName
        // The amount is inserted as given after an INR label, with no rounding or number
        // formatting.
        holder.binding.tvBaseFareNumber.text = "INR ${list[position].decComponentWiseTotalFare}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val view = AdapterFareDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return viewholder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(val binding: AdapterFareDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
