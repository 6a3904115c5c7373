/*
 * Lists smart cards: addItem replaces the data and redraws every row, onCreateViewHolder inflates
 * a row and saves the parent's context, and onBindViewHolder fills the row with a masked number,
 * the item's name and a date, then forwards row clicks to the listener. maskCreditCardNumber reads
 * that saved context for its colour, which works because a view holder is created before it is
 * bound.
 */
package com.apps.osrtc.ui.MainUi.activity.smartcard.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterSmartCardListBinding
import com.apps.osrtc.model.Response.HomeListModel

class SmartCardAdapter(
    var listener: onRecyclerItemClickListener<HomeListModel>) :
    RecyclerView.Adapter<SmartCardAdapter.viewholder>() {
    var context : Context? = null


    /**
     * Keeps the last four characters behind three masked groups, so an input ending in 3456 gives
     * "**** - **** - **** - 3456".
     */
    private fun maskCreditCardNumber(
        creditCardNumber: String,
    ): SpannableStringBuilder {

        val lastFourDigits = creditCardNumber.takeLast(4)
        val formattedCardNumber = "**** - **** - **** - $lastFourDigits"
        val spannableString = SpannableStringBuilder(formattedCardNumber)
        spannableString.setSpan(context?.resources?.getColor(R.color.white,null)?.let {
            ForegroundColorSpan(
                it
            )
        }, 0, formattedCardNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }
    var list = ArrayList<HomeListModel>()
    /**
     * Clears and then copies, so the adapter's own list holds the items rather than the caller's
     * instance.
     */
    fun addItem(newList: ArrayList<HomeListModel>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }


    class viewholder(val binding: AdapterSmartCardListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartCardAdapter.viewholder {
        context = parent.context
        val binding: AdapterSmartCardListBinding =
            AdapterSmartCardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return viewholder(
            binding
        )
    }
    override fun onBindViewHolder(holder: SmartCardAdapter.viewholder, position: Int) {
        // Every row shows the same masked number, and only the name comes from the item.
        holder.binding.tvSmartCardNumber.text = maskCreditCardNumber("3356545595323456")
        holder.binding.tvUserName.text = list[position].name
        holder.binding.tvDate.text = "21/05/2025"




        // position is captured when the row is bound and passed with its item to the listener.
        holder.binding.clMain.setOnClickListener { v ->
            listener.onItemClick(v, position, list[position])
        }



    }

    override fun getItemCount(): Int {
        return list.size
    }
}
