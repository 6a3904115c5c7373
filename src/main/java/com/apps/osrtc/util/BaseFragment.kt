/*
 * Gives fragments shared behaviour: the saved language applied to the host's resources, a
 * no-internet dialog on resume, a Bundle helper for Serializable values and one progress dialog.
 * onAttach calls applyLanguageOverride, which records the applied language in oldPrefLocaleCode.
 * onResume compares the saved language with that record and restarts the host activity when they
 * differ. When offline on resume, a non-cancelable dialog appears unless one is already showing.
 * showLoading and hideLoading share mProgressDialog.
 */
package com.apps.osrtc.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.apps.osrtc.CustomView.DialogProgress
import com.apps.osrtc.CustomView.LocaleUtil
import com.apps.osrtc.R

import java.io.Serializable

open class BaseFragment : Fragment() {

    companion object {
        private const val TAG = "BaseFragment"
    }
    /**
     * Set in onAttach, so it is initialised before onResume reads it.
     */
    private lateinit var oldPrefLocaleCode: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        applyLanguageOverride()
    }

    /**
     * Changes the host's resources in place through the deprecated updateConfiguration. With a
     * null context the update is skipped, but the language is still recorded.
     */
    private fun applyLanguageOverride() {
        val activityContext = context
        val currentLocale = SharedPreferenceUtil.getInstance().lauguage.toString()
        val localizedConfig = LocaleUtil.getLocalizedConfiguration(currentLocale)

        // @Suppress("DEPRECATION") suppresses the deprecation warning
        @Suppress("DEPRECATION")
        activityContext?.resources?.updateConfiguration(localizedConfig, activityContext.resources.displayMetrics)

        // Update prefLocaleCode
        oldPrefLocaleCode = currentLocale
    }
    override fun onResume() {
        super.onResume()

        val currentLocale = SharedPreferenceUtil.getInstance().lauguage.toString()
        // Example: attached with "en", then "hi" saved in another screen; on resume the two
        // differ, so the host is restarted and the stored code becomes "hi".
        if (oldPrefLocaleCode != currentLocale) {
            // Locale has changed, recreate the activity
            recreateActivity()
            oldPrefLocaleCode = currentLocale
        }

        // Internet check
        if (!isInternetAvailable() && noInternetDialog?.isShowing != true) {
            showNoInternetDialog()
        }
    }

    // Function to check internet availability
    private fun isInternetAvailable(): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Starts a new instance with the same intent after finishing this one, so the new instance
     * reads the saved language from the start. Does nothing while the fragment has no activity.
     */
    private fun recreateActivity() {
        // Recreate the activity when the language changes
        val activity = activity

        activity?.let {
            it.finish()
            it.startActivity(it.intent)
        }
    }

    /**
     * Kept so that onResume doesn't stack a second dialog on top of one still showing.
     */
    private var noInternetDialog: AlertDialog? = null

    // Show AlertDialog if no internet
    private fun showNoInternetDialog() {
        // requireContext throws if the fragment is detached. Retry re-checks the connection and
        // shows a fresh dialog while still offline.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.no_internet_connection))
        builder.setMessage(getString(R.string.please_check_your_internet_connection_and_try_again))
        builder.setCancelable(false)

        // Retry Button
        builder.setPositiveButton(getString(R.string.retry)) { _, _ ->
            // Retry button pressed - Check internet again
            if (!isInternetAvailable()) {
                showNoInternetDialog() // Again show dialog if still no internet
            }
        }

        // Cancel Button
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss() // Just close dialog
        }

        val dialog = builder.create()
        noInternetDialog = dialog
        dialog.show()
    }

    /**
     * On API 33 and above the typed getSerializable is tried first. If it returns null, or on
     * older versions, the untyped call is used with an unchecked cast. Example: a missing key
     * gives null from both calls, so the result is null.
     */
    fun <T : Serializable?> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
        if (Build.VERSION.SDK_INT >= 33) {
            val serializable = getSerializable(key, clazz)
            if (serializable != null) {
                return serializable
            }
        }
        @Suppress("Deprecation", "UNCHECKED_CAST")
        return getSerializable(key) as? T
    }


    var mProgressDialog: DialogProgress? = null

    /**
     * Replaces any showing dialog with a new one on the host activity; if the fragment is
     * detached, requireActivity throws and the catch prints the error.
     */
    fun showLoading() {
        try {
            hideLoading()
            mProgressDialog = DialogProgress(requireActivity(), R.style.progress_dialog_text_style)
            mProgressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A null message makes message!! throw, which the catch prints; the earlier dialog is already
     * dismissed by then and mProgressDialog keeps its old value.
     */
    fun showLoading(ctx: Context?, message: String?) {
        try {
            hideLoading()
            mProgressDialog =
                DialogProgress(ctx, R.style.progress_dialog_text_style, message!!)
            mProgressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; any exception from dismiss is swallowed.
     */
    fun hideLoading() {
        try {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }


}
