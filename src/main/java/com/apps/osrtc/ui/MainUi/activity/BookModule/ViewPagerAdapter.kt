package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.ui.MainUi.fragment.BookModule.BoardingPointFragment
import com.apps.osrtc.ui.MainUi.fragment.BookModule.DroppingPointFragment

/**
 * The two pages of the boarding and dropping step: page 0 the boarding points, page 1 the dropping
 * points, each given the trip under "BROADING_POINTS" along with the screen's own extras.
 */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val intent: Intent,
    private val tripDetail: GetTripsByFilterResponse.DataItem
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 1) DroppingPointFragment() else BoardingPointFragment()
        val bundle = Bundle(intent.extras ?: Bundle())
        bundle.putSerializable("BROADING_POINTS", tripDetail)
        fragment.arguments = bundle
        return fragment
    }
}
