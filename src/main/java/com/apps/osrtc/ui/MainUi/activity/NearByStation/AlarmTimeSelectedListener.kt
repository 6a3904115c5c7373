/*
 * Maps a spinner selection position to its entry in the supplied time options array.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import android.view.View
import android.widget.AdapterView

//Listener for alarm time spinner
class AlarmTimeSelectedListener(val timeOptions: Array<String>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
        // The position indexes the array directly, so the array must match the spinner's entries
        // in order.
        val selectedTime = timeOptions[position]
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
    }

}
