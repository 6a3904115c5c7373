/*
 * Checks the device, then opens the app's first screen. onCreate inflates the layout and calls
 * initView. initView runs the root check first and finishes the activity if it reports root.
 * Otherwise it runs the emulator check, and only on a non-emulator does it start a main-thread
 * coroutine that waits two seconds and calls goToNext. goToNext chooses the home screen or the
 * login-language screen from a stored flag. onDestroy cancels the scope, so a pending delay cannot
 * navigate after the activity is gone.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivitySplashBinding
import com.apps.osrtc.ui.Auth.LoginLanguageActivity
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * The scope is not tied to a lifecycle by itself, so it only stops when onDestroy cancels it.
     */
    private val splashScreenHandler = CoroutineScope(Dispatchers.Main) // Using custom CoroutineScope

    private fun checkRoot(): Boolean {
        val rootBeer = RootBeer(this)
        // Root is reported if either RootBeer check reports it.
        val isRooted = rootBeer.isRooted || rootBeer.isRootedWithBusyBoxCheck
        if (isRooted) {
            showAlert("This application can't be run in rooted device!")
            return true
        }
        return false
    }

    private fun goToNext() {
        // When isHome is true the user goes straight to HomeActivity. Otherwise the stored recent
        // station details are cleared before the login-language screen opens.
        val intent = if (SharedPreferenceUtil.getInstance().isHome) {
            Intent(this, HomeActivity::class.java)
        } else {
            SharedPreferenceUtil.getInstance().clearRecentStationDetails()
            Intent(this, LoginLanguageActivity::class.java)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun initView() {
        val isRooted = checkRoot()
        if (isRooted) {
            finish()
            return
        }
        val isEmulator = isEmulator()
        if (!isEmulator) {
            // Navigate to the next screen after a delay
            splashScreenHandler.launch {
                // The two-second wait keeps the splash visible before goToNext runs.
                delay(2000L)
                goToNext()
            }
        }
    }

    private fun showAlert(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        // Pressing OK dismisses the dialog and also closes this screen, which is how each detected
        // check ends the app's start.
        builder.setPositiveButton(R.string.okay) { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        builder.show()
    }

    fun isDebuggable(): Boolean {
        if ((applicationInfo.flags and 0x00000002) != 0) {
            showAlert("Debugged Mode detected! Closing app.")
            return true
        }
        return false
    }

    fun isEmulator(): Boolean {
        val model = Build.MODEL
        val product = Build.PRODUCT
        val manufacturer = Build.MANUFACTURER
        val fingerprint = Build.FINGERPRINT

        // A single match is enough. For example, a fingerprint that starts with "generic" alone
        // makes this true.
        val isEmulator = fingerprint.startsWith("generic") ||
                model.contains("Emulator") ||
                model.contains("Android SDK built for x86") ||
                product.contains("sdk") ||
                product.contains("emulator") ||
                manufacturer.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))

        if (isEmulator) {
            showAlert("Emulator detected! Closing app.")
        }

        return isEmulator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }
    override fun onDestroy() {
        super.onDestroy()
        splashScreenHandler.cancel() // Cancel coroutine scope when activity is destroyed
    }
}
