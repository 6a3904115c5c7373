/*
 * Spinner listener that reads the entry of timeOptions at the selected position, so the array must
 * cover every spinner position; clearing the selection does nothing.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import android.view.View
import android.widget.AdapterView

class TripDetailsAlarmBellListener(private val timeOptions: Array<String>) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
        val time = timeOptions[position]
    }
    override fun onNothingSelected(parentView: AdapterView<*>?) = Unit
}
