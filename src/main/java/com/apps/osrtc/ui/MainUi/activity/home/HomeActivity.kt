/*
 * Hosts the app's main screen: a fragment container switched by a bottom navigation bar, with the
 * two-stop bus search as the home tab. On a fresh start it runs a version check, clears stored
 * stations and shows the search fragment, or online booking when the intent asks for it.
 * Permissions are chained: location is requested first, and the notification permission is asked
 * for only once location is granted. Refusals lead to a dialog that asks again, or to a snackbar
 * pointing to the app settings. isHomeMenuSelected ties the selected tab to the back button, which
 * leaves the app only from the home tab.
 */
package com.apps.osrtc.ui.MainUi.activity.home

import android.Manifest
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.dradaria.checkappversion.CheckAppVersionUtil
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityHomeBinding
import com.apps.osrtc.model.Response.HomeListModel
import com.apps.osrtc.ui.MainUi.fragment.MyAccount.MyAccountFragment
import com.apps.osrtc.ui.MainUi.fragment.NearByStation.SearchBusStopNearMeFragment
import com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.SearchBusBtnTwoStopFragment
import com.apps.osrtc.ui.MainUi.fragment.onlineBooking.OnlineBookingFragment
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.material.snackbar.Snackbar

class HomeActivity : BaseActivity(), onRecyclerItemClickListener<HomeListModel> {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Counts location refusals in this activity instance; from the second refusal on, the settings
     * snackbar replaces the rationale dialog.
     */
    private var permissionDeniedCount = 0
    private var adapter: HomeListAdapter? = null

    /**
     * Order matters: onRequestPermissionsResult reads fine location at index 0 and coarse at index
     * 1.
     */
    private var permissionsRequired = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )


    /**
     * True while the home tab is active; onBackPressed finishes the activity only when this is set
     * and the search fragment is showing.
     */
    private var isHomeMenuSelected = true
    /**
     * Request code that onRequestPermissionsResult checks to pick out the location request's
     * result.
     */
    private val PERMISSION_CALLBACK_CONSTANT = 105
    /**
     * Registered as a field initializer so registration happens before the activity starts. A
     * refusal opens a dialog whose grant button launches the request again, so asking repeats
     * until the user cancels.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("TAG", "Notification permission granted.")
            } else {
                Log.d("TAG", "Notification permission denied.")
                showPermissionRationalenotification()
            }
        }

    private fun checkVersionUpdate() {
        // Runs only when onCreate has no saved state, so recreation such as rotation doesn't
        // repeat the check.
        CheckAppVersionUtil.startVersionCheck(
            this,
            "1.5",
            "com.apps.osrtc",
            22,
            null,
        )
    }


    /**
     * Reached only through the cancel button of the notification dialog; the snackbar's action
     * opens this app's settings page.
     */
    private fun handleNotificationPermissionDenied() {
        val rootView = findViewById<View>(android.R.id.content)
        Snackbar.make(
            rootView,
            getString(R.string.notification_permission_is_required_for_better_experience),
            Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.settings)) {
            openAppSettings()
        }.show()
    }

    private fun initializeViews() {
        // Starts the permission chain on every creation, including after recreation.
        locationPermission()

        // A null tint list leaves the menu icons in their own colours instead of the default tint.
        binding.btmNavigation.itemIconTintList = null
        binding.btmNavigation.setOnItemSelectedListener { item ->
            var intent: Boolean?
            when (item.itemId) {
                // Every tab resets isSpecial_service; only the home tab also clears the stored
                // source and destination stations before loading a new search fragment.
                R.id.nvHome -> {
                    isHomeMenuSelected = true
                    SharedPreferenceUtil.getInstance().isSpecial_service = false
                    SharedPreferenceUtil.getInstance().clearSourceDesentionStationData()
                    replaceFragment(SearchBusBtnTwoStopFragment(),false)
                    return@setOnItemSelectedListener true
                }

                R.id.nvOnlineBook -> {
                    isHomeMenuSelected = false
                    SharedPreferenceUtil.getInstance().isSpecial_service = false
                    replaceFragment(OnlineBookingFragment(), true)
                    return@setOnItemSelectedListener true
                }

                R.id.nvNearBusStop -> {
                    isHomeMenuSelected = false
                    SharedPreferenceUtil.getInstance().isSpecial_service = false
                    replaceFragment(SearchBusStopNearMeFragment(), true)
                    return@setOnItemSelectedListener true
                }

                R.id.nvMyAccount -> {
                    isHomeMenuSelected = false
                    SharedPreferenceUtil.getInstance().isSpecial_service = false
                    replaceFragment(MyAccountFragment(), true)
                    return@setOnItemSelectedListener true
                }

                else -> intent = true
            }
            return@setOnItemSelectedListener intent
        }

    }


    /**
     * If either location permission is missing, both are asked for together and the result arrives
     * in onRequestPermissionsResult; otherwise the flow goes straight on to the notification
     * permission.
     */
    private fun locationPermission() {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT
            )
        } else {
                notificationInidePermission()
        }
    }

    /**
     * When notifications are not yet allowed this asks at once, and the answer goes to
     * requestPermissionLauncher's callback.
     */
    private fun notificationInidePermission() {
        if (ContextCompat.checkSelfPermission(
                this, POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("TAG", "User accepted the notifications!")
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                this, POST_NOTIFICATIONS
            )
            // Directly request the permission
            requestPermissionLauncher.launch(POST_NOTIFICATIONS)
        }

    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI with this app's name opens the details screen for this app, not the
        // general settings list.
        intent.data = Uri.fromParts("package", packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    /**
     * Puts the given fragment in fragment_container in place of the current one; the commit runs
     * asynchronously.
     */
    private fun replaceFragment(fragment: Fragment, isAdd: Boolean = false) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.isAddToBackStackAllowed
        transaction.commit()
    }

    /**
     * Finishes this instance and starts a new one with no transition animation.
     */
    private fun restartActivity() {
        val intent1 = Intent(this, HomeActivity::class.java)
        finish()
        startActivity(intent1)
        overridePendingTransition(0, 0)
    }

    private fun showPermissionDeniedSnackbar() {
        // Show a Snackbar with a long duration
        val rootView = findViewById<View>(android.R.id.content)
        Snackbar.make(
            rootView,
            getString(R.string.location_permission_is_required_for_better_experience),
            Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.settings)) {
            // Open app settings if the user taps the action
            openAppSettings()
        }.show()
    }

    /**
     * Grant runs locationPermission again, so a second refusal reaches onRequestPermissionsResult
     * and raises the refusal count.
     */
    private fun showPermissionRationale() {
        // Show an explanation to the user and guide them to the settings
        AlertDialog.Builder(this).setTitle(R.string.location_permission_required)
            .setMessage(R.string.this_app_needs_location_access_to_provide_the_best_experience)
            .setPositiveButton(R.string.grant) { _, _ ->
                // User clicked grant, ask for permission again
                locationPermission()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showPermissionRationalenotification() {
        // Show an explanation to the user and guide them to the settings
        AlertDialog.Builder(this)
            .setTitle(R.string.notifications_permission_required)
            .setMessage(R.string.this_app_needs_notification_access_to_keep_you_updated_please_grant_the_permission)
            .setPositiveButton(R.string.grant) { _, _ ->
                // User clicked grant, ask for permission again
                requestPermissionLauncher.launch(POST_NOTIFICATIONS)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                // User clicked cancel, handle the case where the permission is not granted
                handleNotificationPermissionDenied()
            }.show()
    }


    /**
     * Asks for location without checking first; if both are granted, onRequestPermissionsResult
     * continues with the notification request.
     */
    private fun whereAmIScreen() {
        ActivityCompat.requestPermissions(
            this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT
        )
    }


    /**
     * With the search fragment showing, the home tab exits the app, while another tab selects home
     * instead. Any other fragment pops the back stack if it has entries; otherwise the home tab is
     * selected and a new search fragment loaded. Selecting the tab also fires the navigation
     * listener.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment is SearchBusBtnTwoStopFragment) {
            if (isHomeMenuSelected) {
                finish()
                return
            } else {
                binding.btmNavigation.selectedItemId = R.id.nvHome
            }
        } else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                return
            } else {
                binding.btmNavigation.selectedItemId = R.id.nvHome
                replaceFragment(SearchBusBtnTwoStopFragment())
            }

        }
        // Every path that neither finishes nor pops marks home as selected.
        isHomeMenuSelected = true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btmNavigation.inflateMenu(R.menu.bottom_navigation_menu)


        // A TextView must be selected for a marquee ellipsize to scroll.
        binding.tvAnnoucement.isSelected = true

        // After recreation the fragment manager restores the shown fragment itself, so the
        // starting fragment is set only on a fresh start.
        if (savedInstanceState == null) {
            checkVersionUpdate()
            val retrievedBool = intent.getBooleanExtra("SCREEN_NUMBER", false)
            SharedPreferenceUtil.getInstance().clearSourceDesentionStationData()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SearchBusBtnTwoStopFragment()).commit()
            // When SCREEN_NUMBER is true, online booking replaces the search fragment that was
            // just committed.
            if (retrievedBool)
                replaceFragment(OnlineBookingFragment())
        }
        initializeViews()
    }

    /**
     * Screens that return here with CLEAR_TOP and SINGLE_TOP reach this running activity, not onCreate:
     * SCREEN_NUMBER then opens the online booking tab, as it does on a fresh start.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("SCREEN_NUMBER", false))
            binding.btmNavigation.selectedItemId = R.id.nvOnlineBook
    }

    /**
     * Id 1 asks for location access and id 2 sets the stored from and to stations to empty
     * strings; other ids do nothing.
     */
    override fun onItemClick(view: View?, postion: Int, obj: HomeListModel) {
        when (obj.id) {
            1 -> {
                whereAmIScreen()
            }

            2 -> {
                SharedPreferenceUtil.getInstance().setFromStation("")
                SharedPreferenceUtil.getInstance().setToStation("")
            }

        }
    }


    /**
     * Only the location request code is handled here. Empty grantResults, from a cancelled
     * request, count as a refusal. Example: a first refusal that can still be explained gives a
     * count of 1 and the dialog, and a second gives 2 and the snackbar. If both permissions report
     * no rationale, as after the user chose not to be asked again, the snackbar appears on the
     * first refusal.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                notificationInidePermission()
            } else {
                permissionDeniedCount++

                // Check if "Don't ask again" was selected for both permissions
                val isDontAskAgain1 = !shouldShowRequestPermissionRationale(permissionsRequired[0])
                val isDontAskAgain2 = !shouldShowRequestPermissionRationale(permissionsRequired[1])

                // Show different messages/actions based on whether the user selected "Don't ask again" or not
                if (permissionDeniedCount >= 2 || (isDontAskAgain1 && isDontAskAgain2)) {
                    showPermissionDeniedSnackbar()
                } else {
                    showPermissionRationale()
                }
            }
        }
    }

}
