/*
 * Supplies the two pages of a ViewPager2. Position 1 gets the return-station fragment and any
 * other position gets the departure-station fragment. Each fragment receives a copy of the
 * matching station list from one trip item. The item is kept in a lateinit field that is set only
 * when the constructor receives a non-null value, so with a null item createFragment fails on
 * first access.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.ui.MainUi.activity.speacialCase.fragment.SpecialServiceDepartStationFragment
import com.apps.osrtc.ui.MainUi.activity.speacialCase.fragment.SpecialServiceReturnStationFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    tripDetail: GetSpecialServicelistResponse.DataItem?
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    lateinit var tripDetail: GetSpecialServicelistResponse.DataItem


    init {
        if (tripDetail != null)
            this.tripDetail = tripDetail
    }

    override fun getItemCount(): Int {
        // A fixed count of 2 means only positions 0 and 1 are ever requested.
        return 2
    }

    override fun createFragment(position: Int): Fragment {

        var listOfTripDetails: ArrayList<*>? = null;
        var listName: String? = ""
        var fragment: Fragment?
        val bundle = Bundle()
        if (position == 1) {
            fragment = SpecialServiceReturnStationFragment()
            listName = "return"
            // The copy into ArrayList gives a list that putSerializable accepts.
            listOfTripDetails = ArrayList(tripDetail.returnStationDetails)
        } else {
            fragment = SpecialServiceDepartStationFragment()
            listName = "depart"
            listOfTripDetails = ArrayList(tripDetail.departureStationDetails)
        }

        // The bundle key is "return" for position 1 and "depart" for every other position.
        bundle.putSerializable(listName, listOfTripDetails)

        fragment.arguments = bundle
        return fragment
    }

}
