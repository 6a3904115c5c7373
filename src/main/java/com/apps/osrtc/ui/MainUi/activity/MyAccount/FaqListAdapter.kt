/*
 * Binds FAQ entries to collapsible rows. addItem replaces the backing list and refreshes the whole
 * view. Each row shows totalPassager as the question and berth as the answer, and a checkbox
 * toggles the answer's visibility. Rows whose answer is blank hide the answer and disable the
 * checkbox.
 */
package com.apps.osrtc.ui.MainUi.activity.MyAccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterFaqLayoutBinding
import com.apps.osrtc.model.Response.addPassagerModel

class FaqListAdapter(var listener: onRecyclerItemClickListener<addPassagerModel>) :
    RecyclerView.Adapter<FaqListAdapter.viewholder>() {
    var context: Context? = null
    var managesubsList = arrayListOf<addPassagerModel>()
    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * A null argument clears the adapter and leaves it empty; otherwise the entries are copied
     * into managesubsList.
     */
    fun addItem(managesubList: List<addPassagerModel>?) {
        managesubsList.clear()
        managesubList?.let { managesubsList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return managesubsList.size
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.binding.tvName.text = managesubsList[position].totalPassager
        holder.binding.tvDescription.text = managesubsList[position].berth

        // The answer counts as blank when it is empty after trimming, so a whitespace-only answer
        // is hidden too.
        if (holder.binding.tvDescription.text.toString().trim().isEmpty()) {
            holder.binding.tvDescription.visibility = View.GONE
            holder.binding.cbCollasp.isEnabled = false
        }
        // Checking the box shows the answer; unchecking it hides the answer.
        holder.binding.cbCollasp.setOnCheckedChangeListener { buttonView, isChecked ->
            holder.binding.tvDescription.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        // context is taken from the parent each time a view holder is created, and stays null
        // until the first one is made.
        context = parent.context
        val binding =
            AdapterFaqLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return viewholder(binding)
    }

    class viewholder(val binding: AdapterFaqLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
