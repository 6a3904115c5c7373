/*
 * Handles the sub-category choice: a real entry wipes the PNR, description and incident date-time
 * text, resets the bus spinner, unlocks the bus and PNR fields, stores the itemid and starts the
 * bus reload that feeds the bus listener. Position 0 locks the bus and PNR fields instead.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.util.Log
import android.view.View
import android.widget.AdapterView

class SubCategorySelectionListener(private val activity: SubmitGrievanceActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position < activity.SubCategoryarray.size) {
            val selectedItem = activity.SubCategoryarray[position]
            Log.d("TAG", "itemid: ${selectedItem.itemid}")
            Log.d("TAG", "itemname: ${selectedItem.itemname}")
            if (position > 0) {
                activity.binding.etPNRNUM.text?.clear()
                activity.binding.etProblemDescription.text?.clear()
                activity.binding.etIncidentDateTime.text?.clear()
                // Resetting the bus spinner to position 0 pairs with the bus listener, which
                // treats that position as no bus and locks the route field.
                activity.binding.etBus.setSelection(0)
                activity.binding.etBus.isEnabled = true
                activity.binding.etBus.isClickable = true
                activity.binding.etPNRNUM.isEnabled = true
                activity.binding.etPNRNUM.isClickable = true
                activity.itemids=selectedItem.itemid.toString()
                // Buses of the previous sub-category are cleared before getBus is asked for those
                // of this itemid.
                activity.Busarray.clear()
                activity.getBus(selectedItem.itemid)
            }else{
                activity.binding.etBus.isEnabled = false
                activity.binding.etBus.isClickable = false
                activity.binding.etPNRNUM.isEnabled=false
                activity.binding.etPNRNUM.isClickable=false
            }


        } else {
            Log.d("TAG", "Selected position is out of bounds")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
