/*
 * Shows departure stations in a searchable list and reports taps to listener. addItem keeps two
 * copies: list holds all items, and filteredList holds what is on screen. getFilter reads list off
 * the main thread in performFiltering. publishResults then refills filteredList on the main
 * thread. Every count, bind and click goes through filteredList only.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterSearchListBinding
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse

import java.util.ArrayList
import java.util.Locale

class SearchDepartureStationDetailsAdapter(
    private val listener: onRecyclerItemClickListener<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem>
) : RecyclerView.Adapter<SearchDepartureStationDetailsAdapter.ViewHolder>(), Filterable {

    /**
     * addItem replaces this reference instead of mutating it, and it is volatile. So a filter pass
     * running on the worker thread sees either the old list or the new one, never a half-built
     * one.
     */
    @Volatile
    private var list = ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>()
    private val filteredList = ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>()

    /**
     * Shows the full new list straight away. Any query typed earlier is not re-applied until
     * filter is called again.
     */
    fun addItem(newList: List<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>) {
        list = ArrayList(newList)
        filteredList.clear()
        filteredList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                var filterKey = charSequence?.toString()?.lowercase(Locale.ROOT)
                if (filterKey.isNullOrEmpty()) {
                    filterKey = ""
                }

                // Reads list once, so the whole pass works on one snapshot even if addItem runs
                // meanwhile.
                val source = list
                val filtered =
                    if (filterKey.isEmpty()) {
                        source
                    } else {
                        // Case-insensitive prefix match: "ra" matches "Rampur" but not "Baripada".
                        // A null item or name becomes "", which fails every non-empty key. So
                        // nulls are kept only when the key is empty.
                        source.filter { item ->
                            val stationName = item?.strStationName?.lowercase(Locale.ROOT).orEmpty()
                            stationName.startsWith(filterKey)
                        }
                    }

                // Copies the result so that results still waiting to be published stay as they
                // are.
                return FilterResults().apply { values = ArrayList(filtered) }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredList.clear()
                filteredList.addAll(filterResults?.values as List<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * The position passed on click is an index into filteredList, not into list, so it changes as
     * the query changes.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredList[position]
        holder.binding.tvRouteName.text = item?.strStationName ?: "Unknown Station"

        // The listener captures item and position at bind time. Rows with a null item show a
        // placeholder label and ignore taps.
        holder.binding.clMain1.setOnClickListener {
            if (item != null) {
                listener.onItemClick(it, position, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterSearchListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: AdapterSearchListBinding) : RecyclerView.ViewHolder(binding.root)
}
