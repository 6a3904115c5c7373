/*
 * Drives the first step of the grievance form: choosing a category stores its moduleid, switches
 * the form between a PNR field and a bus field, wipes the dependent inputs and starts the
 * sub-category reload. The sub-category listener then takes over, and the reset keeps earlier bus,
 * route and text entries from outliving a category change. Position 0 is taken as no category and
 * disables every later field.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.util.Log
import android.view.View
import android.widget.AdapterView

class CategorySelectionListener(private val activity: SubmitGrievanceActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position < activity.Categoryarray.size) {
            val selectedItem =
                activity.Categoryarray[position]
            if (position > 0) {
                activity.categoryId =  selectedItem.moduleid.toString()
                activity.binding.etSubCategory.isEnabled = true
                activity.binding.etSubCategory.isClickable = true
                // Category 50 is looked up by PNR instead of by bus
                if(selectedItem.moduleid==50){
                    // For moduleid 50 the route spinner is locked, both spinners go back to their
                    // first entry and the PNR field replaces the bus field; any other id reverses
                    // that visibility.
                    activity.binding.etRoute.isEnabled=false
                    activity.binding.etPNRNUM.text?.clear()
                    activity.binding.etProblemDescription.text?.clear()
                    activity.binding.etIncidentDateTime.text?.clear()
                    activity.binding.etBus.setSelection(0)
                    activity.binding.etRoute.setSelection(0)
                    activity.Routearray.clear()
                    activity.binding.etPNRNUM.visibility= View.VISIBLE
                    activity.binding.tvPNR.visibility= View.VISIBLE
                    activity.binding.etBus.visibility=View.GONE
                    activity.binding.tvBus.visibility=View.GONE
                }else{
                    activity.binding.etPNRNUM.visibility= View.GONE
                    activity.binding.tvPNR.visibility= View.GONE
                    activity.binding.etBus.visibility= View.VISIBLE
                    activity.binding.tvBus.visibility=View.VISIBLE
                }
                // These resets run for every category after the branch, so moving from category 50
                // to another also leaves no stale PNR, text or bus choice.
                activity.binding.etPNRNUM.text?.clear()
                activity.binding.etProblemDescription.text?.clear()
                activity.binding.etIncidentDateTime.text?.clear()
                activity.binding.etBus.setSelection(0)
                activity.binding.etRoute.setSelection(0)
                // Sub-categories of the previous category are cleared before getSubCategoryList is
                // asked for those of this moduleid.
                activity.SubCategoryarray.clear()
                activity.getSubCategoryList(selectedItem.moduleid)

            }else{
                // With no category the sub-category, bus, route and PNR fields are all disabled,
                // while clickable is turned off only for the sub-category field.
                activity.binding.etSubCategory.isEnabled=false
                activity.binding.etBus.isEnabled=false
                activity.binding.etRoute.isEnabled=false
                activity.binding.etPNRNUM.isEnabled=false
                activity.binding.etSubCategory.isClickable=false
            }

        } else {
            Log.d("TAG", "Selected position is out of bounds")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
