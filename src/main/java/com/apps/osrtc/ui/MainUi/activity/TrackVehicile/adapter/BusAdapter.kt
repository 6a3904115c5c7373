/*
 * Backs a bus-number auto-complete dropdown. Each row and each picked suggestion shows the item's
 * busno. Typing runs a case-insensitive substring match over items on the filter's worker thread,
 * and publishResults swaps those matches into the adapter's contents on the UI thread.
 */
package com.apps.osrtc.ui.MainUi.activity.TrackVehicile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.apps.osrtc.model.Response.SearchBusResponse

class BusAdapter(context: Context, private val items: List<SearchBusResponse.DataItem>) :
    ArrayAdapter<SearchBusResponse.DataItem>(context, android.R.layout.simple_dropdown_item_1line, items) {
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                // A null busno puts an empty string in the text field.
                return (resultValue as SearchBusResponse.DataItem).busno ?: ""
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null constraint leaves the results empty
                if (constraint != null) {
                    val filteredItems = items.filter {
                        // Matching ignores case and position, so the text "ab" keeps a busno with
                        // "AB" anywhere in it; a null busno never matches.
                        it.busno?.contains(constraint, ignoreCase = true) == true
                    }
                    results.values = filteredItems
                    results.count = filteredItems.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Clearing first means a search with no matches leaves the dropdown empty rather
                // than showing old rows.
                clear()
                if (results != null && results.count > 0) {
                    addAll(results.values as List<SearchBusResponse.DataItem>)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView = view.findViewById<TextView>(android.R.id.text1)
        textView.text = items[position].busno
        return view
    }
}
