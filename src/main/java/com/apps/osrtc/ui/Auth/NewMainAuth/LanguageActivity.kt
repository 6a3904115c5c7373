/*
 * Lets the user pick an app language from tabs built out of array and confirm the choice in a
 * dialog. onCreate adds one tab per array entry and keeps selectedLauguage in step with the
 * selected tab's text, while onResume selects the tab matching the stored language code "en" or
 * "or". Pressing btnLanguage opens the dialog. Confirming clears recent station details, applies
 * the matching locale to the application context and calls recreateSmoothly, which later recreates
 * the activity, starts HomeActivity and finishes this one.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.apps.osrtc.CustomView.LocaleUtil
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityLanguageBinding
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.material.tabs.TabLayout

// This activity allows the user to change the app language between English and Odia.



class LanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding
    /**
     * Tab order follows this array, so indexes 0 and 1 are the tab positions onResume selects for
     * "en" and "or".
     */
    val array = arrayOf("English",  "\u0b13\u0b21\u0b3c\u0b3f\u0b06")
    /**
     * Compared against the array entries when the dialog is confirmed; a value matching neither
     * applies no locale, but the activity is still recreated.
     */
    var selectedLauguage: String = ""
    private fun getChangeLanguage() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(null)
        val dialogView = layoutInflater.inflate(R.layout.dialog_change_password, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        val tvComment = dialogView.findViewById<AppCompatTextView>(R.id.tvComment)
        val btnCancel = dialogView.findViewById<AppCompatTextView>(R.id.btnCancel)
        val btnLogout = dialogView.findViewById<AppCompatTextView>(R.id.btnLogout)
        tvComment.text = getString(R.string.you_are_about_to_change_the_language_on_confirming_recent_data_related_to_this_language_will_be_lost_do_you_want_to_change_the_language)
        btnLogout.setOnClickListener {
            // Cleared before the locale is applied, which matches the loss of recent data that the
            // dialog text warns about.
            SharedPreferenceUtil.getInstance().clearRecentStationDetails()
            alertDialog.dismiss()
            // Any exception from applying the locale or scheduling the recreate is caught and
            // printed, and the activity stays as it is.
            try {
                val context = this@LanguageActivity.applicationContext
                if (selectedLauguage == "English") {
                    LocaleUtil.applyLocalizedContext(context, "en")
                } else if (selectedLauguage == "\u0b13\u0b21\u0b3c\u0b3f\u0b06") {
                    LocaleUtil.applyLocalizedContext(context, "or")
                }
                recreateSmoothly()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val tabLayout = binding.tabLayout
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.language)
        binding.llAppbar.imgBack.setOnClickListener {
            val fm = supportFragmentManager
            // The named entry is popped too.
            fm.popBackStack("SearchBusStopNearMeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            finish()
        }
        for (i in array) {
            tabLayout.addTab(tabLayout.newTab().setText(i))
        }
        // TabLayout selects the first tab added, so this starts as the first array entry; it is
        // read here because the listener below is not yet registered.
        selectedLauguage = tabLayout.getTabAt(tabLayout.selectedTabPosition)?.text?.toString() ?: ""



        // Selections made by select() in onResume also pass through this listener, so
        // selectedLauguage follows the stored language.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.d("TAG", "onTabSelected: ${tab?.text}")
                // For a null tab this yields the text "null", which matches neither array entry.
                selectedLauguage = tab?.text.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d("TAG", "onTabReselected: ${tab?.position}")

            }
        })

        binding.btnLanguage.setOnClickListener {
            getChangeLanguage()

        }

    }

    override fun onResume() {
        super.onResume()
        val language = SharedPreferenceUtil.getInstance().lauguage
        // Only "en" and "or" move the selection; any other stored value leaves the first tab
        // selected.
        when(language){
            "en" ->{
                binding.tabLayout.getTabAt(0)?.select()
            }
            "or" ->{
                binding.tabLayout.getTabAt(1)?.select()

            }
        }
    }
    /**
     * The work runs 100 ms later on the main looper, after the click handler that called it has
     * returned.
     */
    fun Activity.recreateSmoothly() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            this.recreate()
            // Sets the slide animations for the window transition that follows.
            overridePendingTransition(
                android.R.anim.slide_out_right,
                android.R.anim.slide_in_left
            )
            // After the recreate is requested, HomeActivity is started and this instance is
            // finished.
            this.startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))

            finish()
        }, 100L)
    }
}
