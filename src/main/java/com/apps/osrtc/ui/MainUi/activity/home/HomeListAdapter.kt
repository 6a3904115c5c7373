/*
 * Shows home items as rows with an image loaded by Glide and a name, and passes taps to the
 * listener given at construction. addItem replaces the whole list and redraws it.
 * onCreateViewHolder saves the parent's context into the context field. onBindViewHolder needs
 * that context to start the image load, so images load only after a holder has been created.
 */
package com.apps.osrtc.ui.MainUi.activity.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterHomeListBinding
import com.apps.osrtc.model.Response.HomeListModel
import com.bumptech.glide.Glide

class HomeListAdapter (var listener:onRecyclerItemClickListener<HomeListModel>): RecyclerView.Adapter<HomeListAdapter.viewholder>() {
    var context: Context? = null
    private var mSelectedItem: Int = -1
    var lists: ArrayList<HomeListModel> = ArrayList()

    /**
     * Replaces rather than appends. The items are copied into the adapter's own list, and a null
     * argument leaves it empty. notifyDataSetChanged then rebinds every visible row.
     */
    fun addItem(list: List<HomeListModel>?) {
        lists.clear()
        if (list != null) {
            lists.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: viewholder, @SuppressLint("RecyclerView") position: Int) {
        // If context is still null, the image load is skipped but the title is still set.
        context?.let { Glide.with(it).load(lists[position].image).into(holder.binding.ivItemImage) }
        holder.binding.tvItemTitle.text = lists[position].name
        // The tap reports the clicked view, the position this holder was bound at and the item
        // there.
        holder.binding.clHomeList.setOnClickListener { view ->
            listener.onItemClick(view,position,lists[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val binding =
            AdapterHomeListBinding.inflate(LayoutInflater.from(parent.context.apply {
                context = parent.context
            }),
                parent,
                false
            )
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterHomeListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
