/*
 * Handles the route choice on the PNR path of the form: a real route stores its routeid in the
 * activity and unlocks the incident date-time field, while position 0 empties routeids and locks
 * that field.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.util.Log
import android.view.View
import android.widget.AdapterView

class PnrRouteSelectionListener(private val activity: SubmitGrievanceActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position < activity.Routearray.size) {
            val selectedItem = activity.Routearray[position]
            if (position > 0) {

                activity.binding.etIncidentDateTime.isEnabled = true
                activity.binding.etIncidentDateTime.isClickable = true
                activity.routeids=selectedItem.routeid.toString()
            }else{
                // Clearing routeids here means position 0 leaves no earlier route id in the
                // activity.
                activity.routeids=""
                activity.binding.etIncidentDateTime.isEnabled = false
                activity.binding.etIncidentDateTime.isClickable = false
            }
            Log.d("TAG", "itemid: ${selectedItem.routename}")
            Log.d("TAG", "itemname: ${selectedItem.routeid}")
        } else {
            Log.d("TAG", "Selected position is out of bounds")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
