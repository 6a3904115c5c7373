/*
 * Shows a special-service route in two tabs, depart and return, built from the item passed under
 * "DepartureStationDetailsItem". initView sets the toolbar title to the route name and plugs
 * ViewPagerAdapter into the pager. It links the pager to the tab layout and wires the book button,
 * which forwards the same item to SearchSpecailServiceActivity.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivitySpecialServiceBothRouteListBinding
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.util.getSerializableCompat
import com.google.android.material.tabs.TabLayoutMediator

class SpecialServiceBothRouteListActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpecialServiceBothRouteListBinding
    private fun initView() {
        var tabTitles =
            arrayOf(
                getString(R.string.depart),
                getString(R.string.returns)
            )
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        // When an intent is present, the tab views are shown even if the extra is missing and
        // tripDetails is null.
        if (intent != null) {
            val tripDetails =
                getSerializableCompat(intent, "DepartureStationDetailsItem", GetSpecialServicelistResponse.DataItem::class.java)
            binding.tvNoTrip.visibility = View.GONE
            binding.viewPagerFeed.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.cvTab.visibility = View.VISIBLE
            binding.llAppbar.txtToolbarTitle.text = tripDetails?.strRouteName
            binding.btnBook.setOnClickListener {
                val intent = Intent(this, SearchSpecailServiceActivity::class.java)

                // Passes the route item on under the key that SearchSpecailServiceActivity reads.
                intent.putExtra("DepartureStationDetailsItem", tripDetails)
                startActivity(intent)
            }
            val adapter =
                ViewPagerAdapter(supportFragmentManager, lifecycle, tripDetails)
            binding.viewPagerFeed.adapter = adapter
            // Tab titles are picked by position: 0 gets the depart title, 1 the return title.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPagerFeed
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        } else {
            // Without an intent, only the no-trip message is visible.
            binding.tvNoTrip.visibility = View.VISIBLE
            binding.viewPagerFeed.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.cvTab.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySpecialServiceBothRouteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
