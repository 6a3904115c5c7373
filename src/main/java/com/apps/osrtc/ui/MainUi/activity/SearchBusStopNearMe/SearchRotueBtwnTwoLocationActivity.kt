/*
 * Shows a screen whose toolbar title joins the origin and destination station names from the
 * launching intent with a hyphen. Its back icon closes the activity.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchBusStopNearMe

import android.os.Bundle

import com.apps.osrtc.databinding.ActivitySearchRotueBtwnTwoLocationBinding
import com.apps.osrtc.util.BaseActivity

class SearchRotueBtwnTwoLocationActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchRotueBtwnTwoLocationBinding
    val busArray = arrayOf("Schedule In General", "Current Running")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchRotueBtwnTwoLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeViews()
    }

    private fun initializeViews() {
        if(intent != null){
            // A missing extra is joined in as the text "null", so a launch without FromStationName
            // gives a title such as "null-X".
            var title = intent.getStringExtra("FromStationName")+"-"+intent.getStringExtra("ToStationName")
            binding.llAppbar.txtToolbarTitle.text = title
        }
        binding.llAppbar.imgBack.setOnClickListener { finish() }
        val viewPager = binding.viewPagerFeed
        val tabLayout = binding.tabLayout

    }
}
