/*
 * Gives activities shared behaviour: the saved language applied at attach time, a no-internet
 * dialog on resume, keyboard helpers and one progress dialog. attachBaseContext applies the
 * language from SharedPreferenceUtil and records it in oldPrefLocaleCode. onResume compares the
 * saved language with that record and recreates the activity when they differ. onResume also shows
 * a non-cancelable dialog when offline, unless one is already on screen. showLoading and
 * hideLoading share mProgressDialogs, which onPause, onStop and onDestroy dismiss.
 */
package com.apps.osrtc.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.CustomView.DialogProgress
import com.apps.osrtc.CustomView.LocaleUtil
import com.apps.osrtc.R

import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BaseFragment"
    }
    /**
     * Set in attachBaseContext before any onResume reads it; it holds the language the current
     * configuration was built with.
     */
    private lateinit var oldPrefLocaleCode: String
    /**
     * Returns false when there is no active network or no capabilities for it; otherwise it
     * returns the internet capability flag, which does not prove that any server answers.
     */
    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Kept so that onResume can skip stacking a second dialog while one is showing.
     */
    private var noInternetDialog: AlertDialog? = null

    // Show AlertDialog if no internet
    private fun showNoInternetDialog() {
        val builder = AlertDialog.Builder(this)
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
     * The override configuration has to be applied before resources are first read, which is why
     * it comes before super.attachBaseContext.
     */
    override fun attachBaseContext(newBase: Context?) {
        val currentLocale=SharedPreferenceUtil.getInstance().lauguage.toString()
        applyOverrideConfiguration(LocaleUtil.getLocalizedConfiguration(currentLocale))
        oldPrefLocaleCode = SharedPreferenceUtil.getInstance().lauguage.toString()
        super.attachBaseContext(newBase)

    }
    /**
     * Uses the focused view's window token, or a new View's token when nothing has focus; flag 0
     * hides the keyboard however it was opened.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Falls back to the decor view's token when nothing has focus; HIDE_IMPLICIT_ONLY leaves the
     * keyboard up if the user opened it explicitly.
     */
    fun hideKeybroad() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = currentFocus?.windowToken ?: window.decorView.windowToken
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * Dismisses only a dialog that exists and is showing; any exception from dismiss is swallowed.
     */
    fun hideLoading() {
        try {
            if (mProgressDialogs != null && mProgressDialogs!!.isShowing) {
                mProgressDialogs!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
        hideLoading()
    }


    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * recreate() only schedules a new instance, so the code after it still runs here:
     * oldPrefLocaleCode is updated and the internet check can still show a dialog. Example:
     * attached with "en", then "hi" saved elsewhere; on return "en" differs from "hi", so the
     * activity is rebuilt in the new language.
     */
    override fun onResume() {
        Log.d("oldPrefLocaleCode", "::" + SharedPreferenceUtil.getInstance().lauguage)
        val currentLocale: String = SharedPreferenceUtil.getInstance().lauguage.toString()
        if (oldPrefLocaleCode != currentLocale) {
            // Locale has changed, recreate the activity
            recreate()
            oldPrefLocaleCode = currentLocale
            // Update prefLocaleCode
            Log.d("oldPrefLocaleCode", "::${oldPrefLocaleCode}")
        }
        // Internet check
        if (!isInternetAvailable() && noInternetDialog?.isShowing != true) {
            // Runs on resume while offline, unless the dialog is already on screen.
            showNoInternetDialog()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (mProgressDialogs != null && mProgressDialogs!!.isShowing) {
            mProgressDialogs!!.dismiss()
        }
    }

    /**
     * Does nothing when no view has focus; SHOW_IMPLICIT marks the request as not made explicitly
     * by the user.
     */
    fun showKeybroad() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

      /**
       * The single progress dialog; showLoading replaces it and hideLoading dismisses it.
       */
      var mProgressDialogs: DialogProgress? = null
    fun showLoading() {
        try {
            // The body runs as a coroutine in the lifecycle scope, so the try only catches errors
            // thrown while launching. hideLoading first dismisses any earlier dialog, so this
            // field never leaves two on screen.
            lifecycleScope.launch {
                hideLoading()
                mProgressDialogs = DialogProgress(this@BaseActivity, R.style.progress_dialog_text_style)
                mProgressDialogs?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
