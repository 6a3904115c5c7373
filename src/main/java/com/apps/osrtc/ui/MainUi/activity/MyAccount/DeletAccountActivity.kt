/*
 * Confirms an account deletion with an SMS one-time code, then deletes the account on the server
 * and wipes local data. On creation it reads the stored login model's mobile number and user id,
 * requests a code through AuthViewModel.ResendOtp, starts a 30-second resend countdown and starts
 * the SMS User Consent listener. When a consent SMS arrives, the receiver's intent goes through
 * onStartForResult and the first six-digit run is copied into the pin view. The verify button
 * sends that code through VerifyOtp. Only a returnCode of 200 leads to getDeleteApi, which clears
 * preferences and cache and shows a dialog that closes the screen.
 */
package com.apps.osrtc.ui.MainUi.activity.MyAccount

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.apps.osrtc.R
import com.apps.osrtc.callback.SmsBroadcastReceiverListener
import com.apps.osrtc.databinding.ActivityDeletAccountBinding
import com.apps.osrtc.model.Request.DeleteUserAccountRequest
import com.apps.osrtc.model.Request.GenerateDynamicNotificationTemplateRequest
import com.apps.osrtc.model.Request.VerifyOTPRequest
import com.apps.osrtc.model.Response.DeleteAccountResponse
import com.apps.osrtc.model.Response.GenerateDynamicNotificationTemplateResponse
import com.apps.osrtc.model.Response.VerifyOTPNewResponse
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.NoInternetException
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task

import java.io.File
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Kodein supplies the view-model factory. The binding, timer, receiver, mobile number and user id
 * are shared by the initial code request and by both resend paths.
 */
class DeletAccountActivity : BaseActivity(), KodeinAware {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which happens in onCreate.
     */
    private val factory: AuthViewModelFactory by instance()
    /**
     * Both lateinit fields are set in onCreate before initializeViews runs; touching them earlier
     * throws.
     */
    private lateinit var viewModel: AuthViewModel
    private lateinit var binding: ActivityDeletAccountBinding

    /**
     * Stays null until the first successful startSmsUserConsent; each later success unregisters it
     * and replaces it.
     */
    private var receiverListener: SmsBroadcastReceiverListener? = null
    private lateinit var smsRetrieverClient: SmsRetrieverClient
    /**
     * Holds the single live countdown; callers cancel it through stopTimer before startTimer
     * overwrites the reference.
     */
    private var countDownTimer: CountDownTimer? = null
    private var mobileno: String = ""
    /**
     * Filled from the stored login model in initializeViews; the later userID!! calls assume that
     * model carried an id.
     */
    private var userID: Int? = null


    /**
     * Runs the package manager's clear command for this package through Runtime.exec; any
     * exception is only printed.
     */
    fun clearApplicationData(context: Context) {
        try {
            val packageName = context.packageName
            val runtime = Runtime.getRuntime()
            runtime.exec("pm clear $packageName")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cache directory is removed only when it exists and is a directory, and deleteDir also
     * deletes that directory itself after its contents.
     */
    fun clearCache(context: Context) {
        try {
            val cacheDir = context.cacheDir
            if (cacheDir != null && cacheDir.isDirectory) {
                deleteDir(cacheDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth first, so every child goes before its parent. For cache/a/b.txt it deletes
     * b.txt, then a, then cache. The first child that fails stops the walk and returns false,
     * leaving later siblings and the parent in place. A plain file skips the loop and is deleted
     * directly, and null returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir != null && dir.delete()
    }

    /**
     * Reads the user id again from the stored login model rather than from the userID field. The
     * coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed. A null
     * response does nothing visible, and any throwable becomes a toast.
     */
    private fun getDeleteApi() {
        lifecycleScope.launch {
            try {


                val request = DeleteUserAccountRequest(
                    SharedPreferenceUtil.getInstance().getLoginModel.userid
                )
                val response = viewModel.DeleteUserAccount(request) as DeleteAccountResponse?

                if (response != null) {

                    // Only 200 counts as a completed deletion; every stored group is cleared
                    // before the cache and the dialog.
                    if (response.returnCode == 200) {
                        SharedPreferenceUtil.getInstance().clearLoginData()
                        SharedPreferenceUtil.getInstance().clearPreferences()
                        SharedPreferenceUtil.getInstance().clearStationData()
                        SharedPreferenceUtil.getInstance().clearSourceDesentionStationData()
                        SharedPreferenceUtil.getInstance().clearStationDataResponse()
                        SharedPreferenceUtil.getInstance().AllClearPrefernce()


                        // applicationContext gives the app-wide cache directory that clearCache
                        // walks.
                        val context = applicationContext
                        clearCache(context)
                        getDialog()



                    } else {
                        // On any other code the stored login data is left untouched, so the user
                        // stays signed in.
                        Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT).show()
                    }

                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_SHORT).show()
            }


        }
    }

    /**
     * Only btnbackToLogin both dismisses the dialog and finishes the activity, ending the flow
     * after a successful deletion.
     */
    private fun getDialog() {
        // let simply returns a builder that uses this activity as its context.
        val alertDialogbuilder1 = this.let { AlertDialog.Builder(it) }
        val dialogFragmentBinding = R.layout.dialog_delet_account_succes
        alertDialogbuilder1.setTitle(null)
        val view = this.layoutInflater.inflate(dialogFragmentBinding, null)
        alertDialogbuilder1.setView(view)
        val alertDialog1 = alertDialogbuilder1.create()
        val confirmBtn1 = view.findViewById<AppCompatTextView>(R.id.btnbackToLogin)

        confirmBtn1.setOnClickListener {
            alertDialog1.dismiss()
            finish()


        }


        alertDialog1.show()
    }

    /**
     * Sends the user id with template code 9, the same number getVerify sends. A successful
     * response is silent apart from a log line; only issuccess false shows the server message.
     * Loading is hidden on every path, including exceptions.
     */
    private fun getResendOtp(mobile: String?, userId: Int) {
        lifecycleScope.launch {
            try {
                showLoading()
                val request = GenerateDynamicNotificationTemplateRequest(
                    userId, 9
                )
                val response =
                    viewModel.ResendOtp(request) as GenerateDynamicNotificationTemplateResponse?
                if (response != null) {
                    hideLoading()
                    Log.d("TAG", "UserRegistration: " + response.message)

                    if (!response.issuccess) {
                        Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                } else {
                    hideLoading()
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }
    }

    /**
     * The pin text is parsed to an Int, so a code typed as 012345 is sent as 12345, and
     * non-numeric input throws a NumberFormatException that the last catch turns into a toast.
     * Only returnCode 200 moves on to deletion.
     */
    private fun getVerify(mobileno: String, userID: Int) {
        lifecycleScope.launch {
            try {
                showLoading()
                val Otp = Integer.parseInt(binding.pinviewMobileNo.value)
                val request = VerifyOTPRequest(
                    9, Otp, mobileno
                )
                val response = viewModel.VerifyOtp(request) as VerifyOTPNewResponse?
                if (response != null) {
                    hideLoading()
                    Log.d("TAG", "UserRegistration: " + response.message)

                    if (response.returnCode==200)
                    {
                        Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT)
                            .show()
                        // Starts a separate coroutine, so this one ends while the delete request
                        // is still running.
                        getDeleteApi()
                    }
                    else
                    {
                        hideLoading()
                        Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT)
                            .show()


                    }
                }

                else {
                    hideLoading()
                    Toast.makeText(applicationContext, response?.message, Toast.LENGTH_SHORT)
                        .show()

                }
            } catch (e: ApiException) {
                // The specific exceptions are caught before Throwable; every branch shows the
                // exception message and hides loading.
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            } catch (e: SocketTimeoutException) {
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                hideLoading()
            } catch (e: NoInternetException) {
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                hideLoading()
            } catch (e: Throwable) {
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                hideLoading()
            }
        }
    }

    /**
     * Sets the toolbar, starts the countdown and the SMS listener, and requests the first code as
     * soon as the screen opens. It then wires verify and resend.
     */
    private fun initializeViews() {

        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.delete_account))
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        smsRetrieverClient = SmsRetriever.getClient(this)
        // On the first call countDownTimer is still null, so this cancel does nothing; it matters
        // only on repeat calls.
        stopTimer()
        startTimer()
        startSmsListener()
        mobileno = SharedPreferenceUtil.getInstance().getLoginModel.strMobileNo.toString()
        userID = SharedPreferenceUtil.getInstance().getLoginModel.userid
        // Throws if the stored login model has no user id.
        getResendOtp(mobileno, userID!!)
        Log.d("TAG", "initializeViews: $userID")
        binding.tvOtpNumber.text= mobileno
        binding.btnVerfiy.setOnClickListener {


            // A blank pin only shows a toast; hideKeyboard runs in both branches.
            if (binding.pinviewMobileNo.value.isNullOrBlank()) {

                Toast.makeText(applicationContext, "Please enter otp", Toast.LENGTH_SHORT).show()
            } else {

                getVerify(mobileno,
                    userID!!
                )
            }
            hideKeyboard()
        }



        val html = getString(R.string.don_t_receive_otp_resend_otp)
        // Converted to plain text so indexOf searches the visible words, not the HTML markup; this
        // branch drops any HTML styling.
        val plainText =
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString() // Get plain text

        Log.d("DEBUG", "Plain Text: $plainText")

        // For a plain text such as "Don't receive OTP? Resend OTP", start is 19 and end is 29, so
        // only that phrase becomes clickable.
        val start = plainText.indexOf("Resend OTP")
        val end = start + "Resend OTP".length

        Log.d(
            "DEBUG",
            "Start: $start, End: $end, Plain Text Length: ${plainText.length}"
        )

        if (start != -1 && end <= plainText.length) {
            val spannableString = SpannableString(plainText)

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Each resend restarts the 30-second countdown and the consent listener before
                    // asking for a new code.
                    stopTimer() // Stop the timer immediately
                    startTimer()
                    startSmsListener()
                    getResendOtp(mobileno, userID!!)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // Remove underline
                    ds.color = 0xFF3399FE.toInt() // Change text color
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvResendOtp.text = spannableString
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span
            // would not react.
            binding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Fallback if "Resend OTP" is not found
            binding.tvResendOtp.text =
                Html.fromHtml(
                    getString(R.string.don_t_receive_otp_resend_otp),
                    Html.FROM_HTML_MODE_COMPACT
                )
            // When the phrase is missing, the whole view becomes the resend trigger instead of a
            // span.
            binding.tvResendOtp.setOnClickListener {
                stopTimer() // Stop the timer immediately
                startTimer()
                startSmsListener()
                getResendOtp(mobileno, userID!!)
            }
        }
    }

    private fun startSmsListener() {

        // A null sender lets the consent prompt accept an SMS from any number. The receiver is
        // replaced only after the task succeeds.
        val task: Task<Void> = SmsRetriever.getClient(this).startSmsUserConsent(null)
        task.addOnSuccessListener {
            // The task is finished successfully
            receiverListener?.let {
                try {
                    // IllegalArgumentException means this receiver was already unregistered, for
                    // example by onPause, so it is only logged.
                    unregisterReceiver(it)
                } catch (e: IllegalArgumentException) {
                    Log.e("TAG", "Receiver not registered or already unregistered.")
                }
            }
            receiverListener =
                SmsBroadcastReceiverListener(object : SmsBroadcastReceiverListener.SmsReceiverListeners {
                    override fun onSuccess(intent: Intent?) {
                        // The intent carried by the broadcast opens the system consent prompt, and
                        // its result arrives in onStartForResult.
                        intent?.let { onStartForResult?.launch(it) }
                    }

                    override fun onFailure() {

                    }
                })

            // SEND_PERMISSION limits senders to holders of that permission. The exported flag goes
            // through the flags overload, which needs API 26 or higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(
                    receiverListener,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    receiverListener,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        }
        task.addOnFailureListener {
        }
    }
    /**
     * Ticks every 1000 ms for 30000 ms. A tick at 29400 ms left gives 29 by integer division and
     * shows 00:29. onFinish passes 0, which enables resend again.
     */
    private fun startTimer() {
        val totalTimeMillis: Long = 30000 // 30 seconds in milliseconds
        val intervalMillis: Long = 1000 // 1 second interval

        countDownTimer = object : CountDownTimer(totalTimeMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = millisUntilFinished / 1000
                updateTimerText(secondsRemaining)
            }

            override fun onFinish() {
                updateTimerText(0)

            }

        }
        countDownTimer?.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Splits seconds into minutes and seconds; 29 gives 00:29. Resend stays disabled while more
     * than 0 seconds remain.
     */
    private fun updateTimerText(secondsRemaining: Long) {
        if (secondsRemaining > 0) {
            val minutes: Long = (secondsRemaining / 60).toLong() // Convert to long
            val seconds: Long = (secondsRemaining % 60).toLong() // Convert to long

            val timerText: String = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            binding.tvOtpTimig.setText(timerText)

            // Disable the Resend OTP button until the timer hits 0
            binding.tvResendOtp.isEnabled = false
        } else {
            // When the timer finishes
            binding.tvOtpTimig.setText("00:00")

            // Enable the Resend OTP button

            binding.tvResendOtp.isEnabled = true
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. RESULT_OK means the user allowed access, and the extra then
     * holds the full SMS text.
     */
    var onStartForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            if (intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) != null) {
                getOtpFromMessage(intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!)
            }
        }
    }
    /**
     * The leading group can match an empty string, so the pattern finds the first six consecutive
     * digits anywhere. In a longer run such as 4821937 it takes 482193, and with no six-digit run
     * the pin view is left unchanged.
     */
    private fun getOtpFromMessage(message: String) {
        // Take the first 6-digit code from the SMS text
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            val otp = matcher.group(0)
            binding.pinviewMobileNo.value = otp
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated and set before initializeViews, and viewModel has to
        // exist before it, because initializeViews requests a code right away.
        binding = ActivityDeletAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        initializeViews()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from updating views after the activity is gone.
        stopTimer()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the SMS receiver is registered only while the screen is in the
        // foreground.
        receiverListener?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        // Registers the current receiverListener again with the same filter and permission that
        // startSmsListener uses.
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                receiverListener,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                receiverListener,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

}
