/*
 * Lists stations in a RecyclerView and narrows them as the user types, through Android's Filter.
 * addItem stores the full set in list and shows all of it in filteredList. getFilter builds
 * matches from list on the filter's worker thread, then swaps them into filteredList on the main
 * thread. Binding, the item count and clicks all read filteredList, so what the user sees and taps
 * is always the filtered view.
 */
package com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.AdapterSearchListBinding
import com.apps.osrtc.model.Response.GetStationDataResponse.DataItem

import java.util.Locale

class SearchBusAdapter(var listener: onRecyclerItemClickListener<DataItem>) : RecyclerView.Adapter<SearchBusAdapter.viewholder>(), Filterable {
    var context: Context? = null
    /**
     * Marked volatile because performFiltering reads this reference off the main thread while
     * addItem may replace it.
     */
    @Volatile
    var list = ArrayList<DataItem>()
    /**
     * The rows currently shown. It is reset to the full set on addItem and replaced by
     * publishResults.
     */
    var filteredList = ArrayList<DataItem>()

    init {
        filteredList.addAll(list)
    }

    /**
     * Replaces list with a fresh copy instead of clearing it, so a filter pass already looping
     * over the old reference is not changed mid-loop. Any active query is dropped until the filter
     * runs again.
     */
    fun addItem(newList: List<DataItem>) {
        list = ArrayList(newList)

        filteredList.clear()
        filteredList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {

        context = parent.context
        var view = AdapterSearchListBinding.inflate(LayoutInflater.from(context), parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, @SuppressLint("RecyclerView") position: Int) {

        holder.binding.tvRouteName.text = filteredList[position].stationname



        holder.binding.clMain1.setOnClickListener {
            listener.onItemClick(it, position, filteredList[position])
        }

    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                // Lowercasing with Locale.ROOT on both sides keeps matching the same whatever the
                // device language is.
                val charSearch = charSequence.toString().lowercase(Locale.ROOT)
                // Stations whose name starts with the typed text, case-insensitive
                val source = list
                // An empty query matches every station.
                val matchedList = if (charSearch.isEmpty()) {
                    source
                } else {
                    val resultList = ArrayList<DataItem>()
                    for (row in source) {
                        val text = row.stationname?.lowercase(Locale.ROOT)
                        // Example: the query "ka" keeps "Kalinga" but not "Bika", because only the
                        // start of the name is tested. Rows with a null name are never matched.
                        if (text != null && text.startsWith(charSearch)) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                // Copying keeps filteredList from sharing an object with list, so a later
                // filteredList.clear() in addItem cannot empty list.
                filterResults.values = ArrayList(matchedList)
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the main thread, so replacing the list and notifying happen together
                // before RecyclerView reads the rows again.
                filteredList = filterResults?.values as ArrayList<DataItem>
                notifyDataSetChanged()

            }
        }
    }


    class viewholder(val binding: AdapterSearchListBinding) : RecyclerView.ViewHolder(binding.root)
}
