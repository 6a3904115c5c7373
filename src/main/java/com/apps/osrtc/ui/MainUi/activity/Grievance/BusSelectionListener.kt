/*
 * Reacts to a bus spinner choice by storing the chosen vehicle id in the activity and starting the
 * route reload that feeds the route spinner. Position 0 stands for no bus chosen and locks the
 * route field instead.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.util.Log
import android.view.View
import android.widget.AdapterView

class BusSelectionListener(private val activity: SubmitGrievanceActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions beyond Busarray are only logged, so a spinner out of step with the list does
        // not throw.
        if (position < activity.Busarray.size) {
            val selectedItem = activity.Busarray[position]
            Log.d("TAG", "itemid: ${selectedItem.vehicleid}")
            Log.d("TAG", "itemname: ${selectedItem.vehicleregno}")
            if (position > 0) {
                activity.binding.etRoute.isEnabled = true
                activity.binding.etRoute.isClickable = true
                activity.busids=selectedItem.vehicleid.toString()
                // Routes of the previous bus are cleared before getRoute is asked for those of
                // this vehicleid.
                activity.Routearray.clear()
                activity.getRoute(selectedItem.vehicleid)
            }else{
                activity.binding.etRoute.isEnabled = false
                activity.binding.etRoute.isClickable = false
            }


        } else {
            Log.d("TAG", "Selected position is out of bounds")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
