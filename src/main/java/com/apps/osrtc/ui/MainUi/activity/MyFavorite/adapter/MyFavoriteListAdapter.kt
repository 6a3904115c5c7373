/*
 * Shows favourite routes in a RecyclerView, one row per DataItem labelled with its strRouteName.
 * The caller supplies a click listener when constructing the adapter and fills the rows through
 * addItem; taps on a row or on its delete icon go back to that listener.
 */
package com.apps.osrtc.ui.MainUi.activity.MyFavorite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterMyFavoriteListBinding
import com.apps.osrtc.model.Response.GetFavouriteRouteResponse.DataItem

class MyFavoriteListAdapter :
    RecyclerView.Adapter<MyFavoriteListAdapter.viewholder> {
    var context: Context? = null
    var listener: onRecyclerItemClickListener<DataItem>

    var list = ArrayList<DataItem>()


    constructor(listener: onRecyclerItemClickListener<DataItem>) : super() {
        context = null
        this.listener = listener
    }

    /**
     * Replaces the whole contents instead of appending, then redraws every row; passing an empty
     * list clears the screen.
     */
    fun addItem(newList: List<DataItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.apply {
            tvTripName.setText(list[position].strRouteName)
            // Both views send the same position and item to one callback, so the listener can tell
            // them apart only by the clicked view passed as it.
            ivDelet.setOnClickListener {
                listener.onItemClick(it, position, list[position])
            }
            clMainFav.setOnClickListener {
                listener.onItemClick(it, position, list[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val inflater = LayoutInflater.from(parent.context)
        // context stays null until the first row is created.
        context = parent.context
        val binding = AdapterMyFavoriteListBinding.inflate(inflater, parent, false)
        return viewholder(binding)
    }



    class viewholder : RecyclerView.ViewHolder {
        val binding:AdapterMyFavoriteListBinding

        constructor(binding: AdapterMyFavoriteListBinding) : super(binding.root) {
            this.binding = binding
        }
    }
}
