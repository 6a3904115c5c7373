/*
 * Shows a list of amenities, each row pairing an image loaded by Glide with the amenity name.
 * Callers pass a whole new list to addItem, which replaces the contents and redraws every row.
 * onCreateViewHolder saves the parent's context so that onBindViewHolder can use it later to start
 * the image load.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.databinding.AdapterAmneitiesBinding
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.bumptech.glide.Glide

class AmenitiesAdapter : RecyclerView.Adapter<AmenitiesAdapter.viewholder>() {
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created,
     * and no image is loaded while it is null.
     */
    var context: Context? = null
    var list = ArrayList<GetTripsByFilterResponse.DataItem.LstAmenitiesItem>()
    fun addItem(newList: List<GetTripsByFilterResponse.DataItem.LstAmenitiesItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        context?.let {
            // If the image cannot be loaded, the background drawable is shown in its place.
            Glide.with(it).load(list[position].strImageLocation).error(R.drawable.background)
                .into(holder.binding.ivAmnetiesBtm)
        }
        holder.binding.tvAmentiies.text = list[position].strAmenitiesName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val view = AdapterAmneitiesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return viewholder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(val binding: AdapterAmneitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
