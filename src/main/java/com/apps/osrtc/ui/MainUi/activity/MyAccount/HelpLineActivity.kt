/*
 * Shows four emergency helpline numbers taken from a serialized item passed under "APP_INFO" in
 * the launching intent, and lets the user tap each row to open the phone dialer with that number.
 * onCreate sets up the binding before intiview reads it. Each row's click handler hands its number
 * to initiateCall, which builds a tel: URI and starts a dial intent.
 */
package com.apps.osrtc.ui.MainUi.activity.MyAccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityHelpLineBinding
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.getSerializableCompat

class HelpLineActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpLineBinding

    private fun intiview() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.helpline)

        if (intent != null) {
            var getInfo: GetDynamicResourcesResponse.DataItem? =intent.getSerializableCompat("APP_INFO",GetDynamicResourcesResponse.DataItem::class.java)
            // If the extra is missing, getInfo is null and each label shows the text null inside
            // the parentheses, while the click handlers below do nothing.
            binding.tvRommName.text=getString(R.string.osrtc_control_room)+" (${getInfo?.intOSRTCControlRoomNo}) "
            binding.tvPoliceName.text=getString(R.string.police)+" (${getInfo?.intPoliceNo}) "
            binding.tvAmbulanceName.text=getString(R.string.ambulance)+" (${getInfo?.intAmbulanceNo}) "
            binding.tvFireName.text=getString(R.string.fire)+" (${getInfo?.intFireNo}) "
            binding.clOsrtcHelp.setOnClickListener {
                getInfo?.intOSRTCControlRoomNo?.let { it1 -> initiateCall(it1) }
            }
            binding.clPoilce.setOnClickListener {
                getInfo?.intPoliceNo?.let { it1 -> initiateCall(it1) }
            }
            binding.clAmbulance.setOnClickListener {
                getInfo?.intAmbulanceNo?.let { it1 -> initiateCall(it1) }
            }
            binding.clFire.setOnClickListener {
                getInfo?.intFireNo?.let { it1 -> initiateCall(it1) }
            }
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is needed; if no app handles it, the failure is only logged.
     */
    fun initiateCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("TAG", "No activity to handle intent: " + e.message)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before intiview runs, because reading the lateinit property
        // earlier throws.
        binding = ActivityHelpLineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiview()
    }

}
