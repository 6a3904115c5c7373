/*
 * Lets the user pick between two languages on tabs, applies the matching locale code when the
 * button is pressed, then opens the home screen. The selected tab's text is held in
 * selectedLauguage. onResume preselects a tab from the stored language, and the button handler
 * maps the text to "en" or "or" before calling recreateSmoothly.
 */
package com.apps.osrtc.ui.Auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.dradaria.checkappversion.CheckAppVersionUtil
import com.apps.osrtc.CustomView.LocaleUtil
import com.apps.osrtc.databinding.ActivityLoginLanguageBinding
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.material.tabs.TabLayout

class LoginLanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginLanguageBinding
    /**
     * Order matters: onResume selects index 0 for "en" and 1 for "or", and the button handler
     * compares against these exact strings.
     */
    val array = arrayOf("English", "ଓଡ଼ିଆ")
    var selectedLauguage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initview()
    }

    private fun initview() {
        val tabLayout: TabLayout = binding.tabLayout
        array.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it))
        }
        // Records the tab selected by default, so pressing the button without touching the tabs
        // still maps to a language.
        selectedLauguage = tabLayout.getTabAt(tabLayout.selectedTabPosition)?.text?.toString() ?: ""
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.d("TAG", "onTabSelected: " + tab?.text)
                // A null tab yields the string "null", which matches neither branch in the button
                // handler.
                selectedLauguage = tab?.text.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d("TAG", "onTabReselected: " + tab?.position)
            }
        })

        binding.btnLanguage.setOnClickListener {
            try {
                // Any other value applies no locale but still recreates and navigates.
                if (selectedLauguage == "English") {
                    LocaleUtil.applyLocalizedContext(applicationContext, "en")
                }
                else if (selectedLauguage == "ଓଡ଼ିଆ") {
                    LocaleUtil.applyLocalizedContext(applicationContext, "or")
                }
                recreateSmoothly(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Selecting a tab fires onTabSelected, so this also syncs selectedLauguage; other stored
        // values keep the default tab.
        when (SharedPreferenceUtil.getInstance().lauguage) {
            "en" -> {
                binding.tabLayout.getTabAt(0)?.select()
            }
            "or" -> {
                binding.tabLayout.getTabAt(1)?.select()
            }
            else -> {
            }
        }
    }

    private fun checkVersionUpdate() {
        CheckAppVersionUtil.startVersionCheck(this, "1.5", "com.apps.osrtc", 22, null)
    }

    fun recreateSmoothly(activity: Activity) {
        // Runs once: isHome is set true only while the first-time flag is still set.
        if(SharedPreferenceUtil.getInstance().isFristTime){
            SharedPreferenceUtil.getInstance().isHome = true
            SharedPreferenceUtil.getInstance().isFristTime = false
        }
        activity.recreate() // Recreate the activity
        activity.overridePendingTransition(
                android.R.anim.slide_out_right,
                android.R.anim.slide_in_left
        )
        // The intent's context is this activity, not the parameter, and the passed activity is
        // then finished.
        activity.startActivity(Intent(this, HomeActivity::class.java))
        activity.finish()
    }
}
