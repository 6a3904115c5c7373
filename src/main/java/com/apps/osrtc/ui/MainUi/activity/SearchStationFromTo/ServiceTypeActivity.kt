/*
 * Displays the fixed service-type layout, with no data loading or click handling of its own.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import android.os.Bundle

import com.apps.osrtc.R
import com.apps.osrtc.util.BaseActivity

class ServiceTypeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_type)
    }
}
