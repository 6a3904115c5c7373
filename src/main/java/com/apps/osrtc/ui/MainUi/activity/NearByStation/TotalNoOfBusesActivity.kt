/*
 * Shows a screen whose toolbar title is built from the from and to station names in the intent;
 * the back arrow closes it.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import android.os.Bundle
import com.apps.osrtc.databinding.ActivityTotalNoOfBusesBinding
import com.apps.osrtc.util.BaseActivity

class TotalNoOfBusesActivity : BaseActivity() {
    private lateinit var binding: ActivityTotalNoOfBusesBinding
    val busArray: Array<String> = arrayOf("Schedule Arrival", "Running Buses")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTotalNoOfBusesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeViews()
    }

    private fun initializeViews() {
        if (intent != null){
            // A missing extra turns into the text "null" in the template, so only a from name of
            // "A" gives "A-null".
            val title = "${intent.getStringExtra("FromStationName")}-${intent.getStringExtra("ToStationName")}"
            binding.llAppbar.txtToolbarTitle.text = title
        }
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        // These take the view pager and tab layout from the binding.
        val viewPager = binding.viewPagerFeed
        val tabLayout = binding.tabLayout
    }
}
