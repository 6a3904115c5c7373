/*
 * Drives the OTP verification screen for a mobile number and user ID taken from the launching
 * intent, with a 30-second countdown that gates the resend link. startSmsListener asks Play
 * services for SMS User Consent and registers a receiver; when that receiver fires, the consent
 * intent goes through onStartForResult, and getOtpFromMessage puts the first six-digit run of the
 * returned SMS into the pin view. The verify button calls AuthViewModel.VerifyOtp and, on
 * returnCode 200, opens LoginSetPasswordActivity with the same number and ID. Resending restarts
 * the timer and the SMS listener before calling ResendOtp. receiverListener is unregistered in
 * onPause and re-registered in onResume, and onDestroy releases both the timer and the receiver.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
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
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.callback.SmsBroadcastReceiverListener
import com.apps.osrtc.databinding.ActivityOtpBinding
import com.apps.osrtc.model.Request.GenerateDynamicNotificationTemplateRequest
import com.apps.osrtc.model.Request.VerifyOTPRequest
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class OTPActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()
    private val factory: AuthViewModelFactory by instance()
    private lateinit var viewModel: AuthViewModel
    private lateinit var binding: ActivityOtpBinding
    /**
     * Stays empty until initializeViews copies the "MOBILE_NUM" extra into it; both verify and
     * resend read this field.
     */
    private var mobileno: String =""
    /**
     * Set only inside the "MOBILE_NUM" branch of initializeViews, from the "USER_ID" extra, which
     * defaults to 0 when absent.
     */
    private var userID:Int? = null
    private lateinit var smsRetrieverClient: SmsRetrieverClient
    /**
     * Shared by startSmsListener, onPause, onResume and onDestroy; each successful listener start
     * replaces it with a new instance.
     */
    private var receiverListener: SmsBroadcastReceiverListener? = null
    /**
     * Kept so stopTimer can cancel the running countdown before a new one starts; otherwise two
     * timers would write to the same text views.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        initializeViews()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    @SuppressLint("WrongConstant")
    private fun startSmsListener() {
        val client = SmsRetriever.getClient(this)
        // Passing null as the sender number lets the consent flow match an SMS from any sender.
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            // Drops the previous receiver first, so that a resend does not leave several receivers
            // registered. The catch covers the case where onPause already removed it.
            receiverListener?.let {
                try {
                    unregisterReceiver(it)
                } catch (e: IllegalArgumentException) {
                    Log.e("TAG", "Receiver not registered or already unregistered.")
                }
            }
            receiverListener = SmsBroadcastReceiverListener(object : SmsBroadcastReceiverListener.SmsReceiverListeners {
                override fun onFailure() {

                }

                override fun onSuccess(intent: Intent?) {
                    // Skips the consent prompt when the activity is finishing or destroyed,
                    // because launching a result contract there cannot deliver a result.
                    if (intent != null && !isDestroyed && !isFinishing) {
                        // Posts the launch to the main thread, where the result launcher is meant
                        // to be used.
                        Handler(Looper.getMainLooper()).post {
                            onStartForResult.launch(intent)
                        }
                    }
                }

            })
            val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

            // Explicitly set the broadcast as "exported" if required
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(receiverListener, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
            } else {
                registerReceiver(receiverListener, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        }
            .addOnFailureListener {
                Log.e("SMSListener", "Failed to start SMS Retriever")
            }

    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started. RESULT_OK means the user allowed the message to be read, and the extra
     * holds the full SMS text.
     */
    var onStartForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null) {
                        getOtpFromMessage(message)
                    }
                }
            }
        })

    private fun getOtpFromMessage(message: String) {
        // The group matches either nothing or the start of input, so in practice this finds the
        // first six consecutive digits anywhere. For example, "Code 482913 valid" yields "482913",
        // and "1234567" yields "123456".
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            val setOtp: String = matcher.group(0)
            binding.pinviewMobileNo.value = setOtp
        }
    }

    private fun initializeViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        smsRetrieverClient = SmsRetriever.getClient(this)
        // When the screen is first built no timer exists yet, so this cancel does nothing through
        // the null-safe call.
        stopTimer()
        startTimer()
        startSmsListener()

        if(intent != null){

            // Without this extra, the verify button gets no click handler, and resend runs with an
            // empty mobile number.
            if (intent.getStringExtra("MOBILE_NUM") != null) {
                mobileno = intent.getStringExtra("MOBILE_NUM").toString()
                userID   = intent.getIntExtra("USER_ID",0)
                Log.d("TAG", "initializeViews: $userID")
                binding.tvOtpNumber.text = mobileno

                binding.btnVerfiy.setOnClickListener {
                    val otpUser = binding.pinviewMobileNo.value
                    // Only emptiness is checked here. A non-numeric value fails later at toInt in
                    // getVerify, where the Throwable catch turns it into a toast.
                    if(otpUser == null || otpUser.isBlank()){
                        Toast.makeText(applicationContext, "Please enter otp", Toast.LENGTH_SHORT).show()
                    }else{
                        getVerify(mobileno,userID!!)
                    }
                    hideKeyboard()
                }
            }

            // Converts the HTML string resource to plain text, so that indexOf works on the same
            // characters the SpannableString will hold.
            val plainText = Html.fromHtml(getString(R.string.don_t_receive_otp_resend_otp), Html.FROM_HTML_MODE_COMPACT).toString()
            Log.d("DEBUG", "Plain Text: $plainText")

            val start = plainText.indexOf("Resend OTP")
            val end = start + "Resend OTP".length

            Log.d("DEBUG", "Start: $start, End: $end, Plain Text Length: ${plainText.length}")

            // Falls back to making the whole text view clickable when the "Resend OTP" label is
            // not found, for example in a string resource whose wording differs.
            if (start == -1 || end > plainText.length) {
                binding.tvResendOtp.text = Html.fromHtml(getString(R.string.don_t_receive_otp_resend_otp), Html.FROM_HTML_MODE_COMPACT)
                binding.tvResendOtp.setOnClickListener {
                    stopTimer()
                    startTimer()
                    startSmsListener()
                    getResendOtp(mobileno,userID!!)
                }

            } else {
                val spannableString = SpannableString(plainText)
                // Only the label range reacts to taps. Each tap restarts the countdown and the SMS
                // listener before asking for a new code.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        stopTimer()
                        startTimer()
                        startSmsListener()
                        getResendOtp(mobileno,userID!!)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // Remove underline
                        ds.color = -0xcc6602// Set text color
                    }
                }

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from growing if text is inserted at
                // either edge of the label.
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tvResendOtp.text = spannableString
                // Without LinkMovementMethod, the TextView would not send touches to the
                // ClickableSpan.
                binding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
            }

        }

    }

    private fun getVerify(mobileno: String,userID:Int) {

        // Runs on lifecycleScope, so the request is cancelled if the activity is destroyed while
        // it is still waiting.
        lifecycleScope.launch {
            try {
                showLoading()
                // Reads the pin view again instead of using the value checked in the click
                // handler. A non-numeric entry throws here and is handled by the last catch.
                val otp = binding.pinviewMobileNo.value.toInt()
                val completeVerifyOTPRequest = VerifyOTPRequest(
                    9, otp, mobileno
                )
                // A null response goes to the run block below, which hides the loader and shows a
                // toast with no text.
                val resposeVerifyOTP = viewModel.VerifyOtp(completeVerifyOTPRequest)
                resposeVerifyOTP?.let {

                    hideLoading()
                    Log.d(
                        "TAG", "UserRegistration: "
                                + it.message
                    )


                    // On success this activity is not finished, so pressing back on the password
                    // screen returns here.
                    if (it.returnCode == 200){

                            Toast.makeText(applicationContext,it.message,Toast.LENGTH_SHORT).show()
                            val intent = Intent(this@OTPActivity, LoginSetPasswordActivity::class.java)
                            intent.putExtra("MOBILE_NUM",mobileno)
                            intent.putExtra("USER_ID",userID)
                            Log.d("TAG", "initializeViews: $userID")
                            startActivity(intent)

                    }else{
                        hideLoading()
                        Toast.makeText(applicationContext,it.message,Toast.LENGTH_SHORT).show()
                    }

                } ?: kotlin.run {
                    hideLoading()
                    Toast.makeText(applicationContext,null as CharSequence?,Toast.LENGTH_SHORT).show()

                }
            } catch (e: ApiException) {
                e.printStackTrace()
                Toast.makeText(applicationContext,e.message,Toast.LENGTH_SHORT).show()
                hideLoading()
            } catch (e:Throwable){
                Toast.makeText(applicationContext,e.message,Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                hideLoading()
            }
        }

    }

    private fun getResendOtp(mobileno:String,userID:Int) {
        lifecycleScope.launch {
            try {
                showLoading()
                // The resend request is built from the user ID only; the mobileno parameter is not
                // part of it.
                val completeResendRequest = GenerateDynamicNotificationTemplateRequest(
                    userID, 9
                )
                val responseResend = viewModel.ResendOtp(completeResendRequest)
                responseResend?.let {
                    hideLoading()
                    Log.d("TAG", "UserRegistration: "
                            + it.message)

                    // Only a failed resend produces a toast; a successful one just hides the
                    // loader.
                    if(!it.issuccess){
                        Toast.makeText(applicationContext,it.message,Toast.LENGTH_SHORT).show()
                    }

                } ?: kotlin.run {
                    hideLoading()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(applicationContext,e.message,Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }

    }

    private fun startTimer() {
        // Counts 30 seconds with one-second ticks, and the resend link stays disabled until
        // onFinish runs. Integer division truncates, so for example 29,999 ms shows as 29 seconds.
        countDownTimer = object : CountDownTimer(30 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                updateTimerText(secondsLeft)
            }

            override fun onFinish() {
                updateTimerText(0)
            }
        }.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }

    private fun updateTimerText(secondsRemaining: Long) {
        if (secondsRemaining > 0) {
            // For example, 75 seconds gives "01:15"; with the 30-second timer, minutes stay at 0.
            val minutes = secondsRemaining / 60
            val seconds = secondsRemaining % 60
            binding.tvOtpTimig.text = String.format(Locale.getDefault(),"%02d:%02d", minutes, seconds)
            binding.tvResendOtp.isEnabled = false
        } else {
            binding.tvOtpTimig.text = "00:00"
            binding.tvResendOtp.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick from writing to the binding after the activity is
        // destroyed.
        stopTimer()
        receiverListener?.let {
            try {
                // After onPause has already unregistered this receiver, this second unregister
                // throws IllegalArgumentException, which the catch absorbs.
                unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                Log.e("TAG", "Receiver not registered or already unregistered.")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregister the receiver when the activity is not in focus
        receiverListener?.let {
            // Unlike onDestroy, this call has no try/catch, so it relies on the receiver being
            // registered at this point.
            unregisterReceiver(it)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        // Re-register the receiver when the activity is in focus again
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-registers whichever receiver startSmsListener last created, so that SMS
            // broadcasts reach it again while the screen is in the foreground.
            registerReceiver(receiverListener, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiverListener, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

}
