/*
 * Supplies route-name suggestions for an autocomplete field, built from PNR items. The full list
 * is kept in items. ArrayAdapter gets its own mutable copy, so the clear and addAll calls in the
 * filter reshape only what is shown. Filter runs performFiltering off the main thread and
 * publishResults on it.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.apps.osrtc.model.Response.PNRNoResponse.DataItem

class PNRNoAdapter(context: Context, private val items: List<DataItem>) :
    ArrayAdapter<DataItem>(
        context,
        android.R.layout.simple_dropdown_item_1line,
        items.toMutableList()
    ) {
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * When a suggestion is picked, its route name is the text placed in the field, or an
             * empty string if the name is null.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return (resultValue as DataItem).routename ?: ""
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null constraint skips filtering and leaves count at 0, so publishResults ends
                // with an empty list.
                constraint?.let {
                    // This is a case-insensitive substring match: "ab" matches a route named
                    // "xAByz". Items with a null route name never match.
                    val filteredList = items.filter { item ->
                        item.routename?.contains(constraint, ignoreCase = true) == true
                    }
                    results.values = filteredList
                    results.count = filteredList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                clear()
                // With no matches, the list stays cleared and no suggestions show.
                if (results != null && results.count > 0) {
                    addAll(results.values as List<DataItem>)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Writes the route name into text1 itself instead of relying on the default rendering of the
     * item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView: TextView = view.findViewById(android.R.id.text1)
        textView.text = getItem(position)?.routename
        return view
    }
}
