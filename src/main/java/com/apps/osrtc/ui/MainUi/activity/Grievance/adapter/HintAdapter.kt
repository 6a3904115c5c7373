/*
 * Feeds category items into a spinner whose first entry acts as a hint. Both the closed view and
 * each drop-down row are built by ArrayAdapter's default rendering, and then the tvName text is
 * recoloured by position. Callers must therefore put the hint item at index 0 of the list.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.apps.osrtc.R
import com.apps.osrtc.model.Response.GetCategoryResponse

class HintAdapter(
    context: Context,
    private val data: List<GetCategoryResponse.DataItem>,
    private val hint: String
) :
    ArrayAdapter<GetCategoryResponse.DataItem?>(
        context,
        R.layout.item_spinner_grievance,
        data
    ) {
    /**
     * Both branches set a colour on every call. ArrayAdapter can hand back a recycled view that
     * still carries the other colour.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val textView = view.findViewById<TextView>(R.id.tvName)
        if (position == 0) {
            textView.setTextColor(context.resources.getColor(R.color.light_grey_400, null))
        } else {
            textView.setTextColor(context.resources.getColor(R.color.dark_blue_grey, null))
        }
        return view
    }

    /**
     * Does the same as getDropDownView, so the collapsed spinner also stays grey while position 0
     * is selected and turns dark blue-grey once a real category is picked.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)

        // The first item acts as the hint and is shown in grey
        val textView = view.findViewById<TextView>(R.id.tvName)
        if (position == 0) {
            textView.setTextColor(context.resources.getColor(R.color.light_grey_400, null))
        } else {
            textView.setTextColor(context.resources.getColor(R.color.dark_blue_grey, null))
        }

        return view
    }
}
