/*
 * Shows a single-choice list of payment methods, each row with a name, a fixed icon and a radio
 * button. selectedPosition holds the chosen row and starts at 0, so the first row is checked until
 * the user taps another. A tap on a different row moves the selection and redraws all rows so that
 * only that one stays checked. It then reports the row and its item to the listener.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerOtherItemClickListener
import com.apps.osrtc.databinding.AdapterPaymentMethodBinding
import com.apps.osrtc.model.Response.addPassagerModel

class PaymentDetailAdapter(var listener: onRecyclerOtherItemClickListener<addPassagerModel>) :
    RecyclerView.Adapter<PaymentDetailAdapter.viewholder>() {
    var context: Context? = null
    private var selectedPosition: Int = 0

    var list = ArrayList<addPassagerModel>()
    fun addItem(newList: ArrayList<addPassagerModel>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        // Divider is shown under every row except the last one
        if (list.size > 1 && position == 0 || position != 0 && position != list.size - 1) {
            holder.binding.view.visibility = View.VISIBLE
        } else {
            holder.binding.view.visibility = View.GONE
        }
        holder.binding.tvPaymentMethodName.text = list[position].totalPassager
        holder.binding.ivPaymentImage.setBackgroundResource(R.drawable.ic_rzp)
        holder.binding.rbAddAddress.isChecked = selectedPosition == position
        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing and does not call the
            // listener.
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
                listener.onItemOtherClick(it, position, list[position])
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        context = parent.context
        val view = AdapterPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return viewholder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class viewholder(val binding: AdapterPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
