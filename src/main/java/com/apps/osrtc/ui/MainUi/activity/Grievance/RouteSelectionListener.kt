/*
 * Handles the route choice on the bus path of the form, the step after the bus listener reloads
 * Routearray. A real route stores its routeid in the activity and unlocks the incident date-time
 * field; position 0 locks that field again.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.util.Log
import android.view.View
import android.widget.AdapterView

class RouteSelectionListener(private val activity: SubmitGrievanceActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Skips positions Routearray doesn't hold, since that list is cleared before each route
        // reload.
        if (position < activity.Routearray.size) {
            val selectedItem = activity.Routearray[position]
            if (position > 0) {
                activity.binding.etIncidentDateTime.isEnabled = true
                activity.binding.etIncidentDateTime.isClickable = true
                activity.routeids=selectedItem.routeid.toString()
            }else{
                activity.binding.etIncidentDateTime.isEnabled = false
                activity.binding.etIncidentDateTime.isClickable = false
            }
            // These log lines run for position 0 as well, printing the first entry of Routearray.
            Log.d("TAG", "itemid: ${selectedItem.routename}")
            Log.d("TAG", "itemname: ${selectedItem.routeid}")
        } else {
            Log.d("TAG", "Selected position is out of bounds")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
