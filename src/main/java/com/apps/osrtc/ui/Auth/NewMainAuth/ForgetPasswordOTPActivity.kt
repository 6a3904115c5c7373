/*
 * Runs the OTP step of a password reset: it reads the mobile number and user id from the intent,
 * checks the code the user enters with the AuthViewModel, and on success opens
 * ForgotPasswordActivity with the same two extras. onCreate must set up the binding and view model
 * before initializeViews runs, because the click handlers built there use both. initializeViews
 * starts a 30-second countdown and an SMS User Consent listener. When the user consents, the SMS
 * text arrives through onStartForResult and getOtpFromMessage puts the digits into the pin view.
 * The countdown keeps the resend link disabled until it reaches zero. The countdownTimer and
 * receiverListener fields let each restart, and onDestroy, cancel the previous timer or receiver.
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
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ForgetPasswordOTPActivity : BaseActivity(),KodeinAware {

    private lateinit var viewModel: AuthViewModel
    /**
     * Stays null unless MOBILE_NUM is present in the intent, and is 0 when USER_ID is missing.
     */
    private var userId :Int?=null
    override val kodein by closestKodein()
    private val factory : AuthViewModelFactory by instance()

    private lateinit var binding: ActivityOtpBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the receiver registered most recently, so it can be unregistered before a new one is
     * registered and again in onDestroy.
     */
    var receiverListener: SmsBroadcastReceiverListener? = null

    private lateinit var smsRetrieverClient: SmsRetrieverClient

    var mobileno: String = ""
    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Any result other than RESULT_OK, such as the user
     * declining consent, is ignored.
     */
    var onStartForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val message =
                        data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    message?.let { getOtpFromMessage(it) }
                }
            }
        }

    private fun getOtpFromMessage(message: String) {
        // This will match any 6 digit number in the message.
        val pattern: Pattern = Pattern.compile("(|^)\\d{6}")
        val matcher: Matcher = pattern.matcher(message)
        if (matcher.find()) {
            val otp = matcher.group(0) // The 0th regex group.
            // Only fills the field; the user still has to tap verify.
            binding.pinviewMobileNo.value = otp
        }
    }

    private fun getResendOtp(mobileno: String,userID: Int) {
        lifecycleScope.launch {
            try {
                showLoading()
                // Template 6, the password-reset OTP, as ForgotPasswordMobileNoActivity sent it
                val user = GenerateDynamicNotificationTemplateRequest(
                userID,6
                )
                // A null response only hides the loader; a successful resend shows nothing, and a
                // failed one shows the server message.
                val response = viewModel.ResendOtp(user)
                response?.let {
                    hideLoading()
                    Log.d("TAG", "UserRegistration: "+response.message)
                   if(!response.issuccess) {
                       Toast.makeText(this@ForgetPasswordOTPActivity, it.message, Toast.LENGTH_SHORT).show()
                   }

                } ?: run {
                    hideLoading()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }
    }



    private fun getVerify(mobileno: String,userID: Int) {
        lifecycleScope.launch {
            try {
                showLoading()

                // The pin text is converted to an Int, so an empty or non-numeric value throws
                // NumberFormatException and reaches the Throwable branch, and "012345" is sent as
                // 12345.
                val user = VerifyOTPRequest(
                    2,
                    binding.pinviewMobileNo.value.toInt(),
                    mobileno
                )
                val response = viewModel.VerifyOtp(user)
                if (response != null) {
                    hideLoading()
                    Log.d("TAG", "UserRegistration: "+response.message)

                    // Success is judged by returnCode 200 alone, and the loader was already hidden
                    // above. This activity is not finished, so Back returns to it.
                    if(response.returnCode==200){
                        Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT).show()

                        startActivity(
                            Intent(
                                this@ForgetPasswordOTPActivity,
                                ForgotPasswordActivity::class.java
                            ).putExtra("MOBILE_NUM", mobileno).putExtra("USER_ID", userID)
                        )
                    }else{
                        hideLoading()
                        Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT).show()
                    }



                } else {
                    hideLoading()
                    Toast.makeText(applicationContext, null as CharSequence?, Toast.LENGTH_SHORT).show()
                }

            }catch (e: ApiException) {
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            }catch (e: Throwable) {
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                hideLoading()
            }
        }
    }

    private fun initializeViews() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Initialize SmsRetrieverClient
        smsRetrieverClient = SmsRetriever.getClient(this)
        //Timer
        stopTimer()
        startTimer()
        startSmsListener()
        // Without MOBILE_NUM, the verify and resend handlers are never attached, yet the timer and
        // SMS listener still run.
        if (intent != null && intent.getStringExtra("MOBILE_NUM") != null) {
            mobileno= intent.getStringExtra("MOBILE_NUM").toString()
            userId= intent.getIntExtra("USER_ID",0)
            binding.tvOtpNumber.text=mobileno

            binding.btnVerfiy.setOnClickListener {
                userId?.let { it1 -> getVerify(mobileno, it1) }
            }
            val fullText: String = getString(R.string.don_t_receive_otp_resend_otp)
            // Offsets must be found in the HTML-stripped text because the span is applied to that
            // plain string; if it read "Don't receive OTP? Resend OTP", start would be 19 and end
            // 29.
            val plainText = Html.fromHtml(fullText, Html.FROM_HTML_MODE_COMPACT).toString()
            Log.d("DEBUG", "Plain Text: $plainText")
            val startIndex = plainText.indexOf("Resend OTP")
            val endIndex = startIndex + "Resend OTP".length
            Log.d("DEBUG", "Start: $startIndex, End: $endIndex, Plain Text Length: ${plainText.length}")
            // If the phrase is not found, for example in a translated string, the whole text view
            // becomes the resend trigger instead.
            if (startIndex != -1 && endIndex <= plainText.length) {
                val spannableString = SpannableString(plainText)

                // Apply the ClickableSpan
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Handle the click on the "Resend OTP" text
                        stopTimer()
                        startTimer()
                        startSmsListener()
                        userId?.let { it1 -> getResendOtp(mobileno, it1) }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // Disable underline
                        // ARGB literal with full alpha; toInt keeps the low 32 bits as the colour
                        // int.
                        ds.color = 0xFF3399FE.toInt()
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tvResendOtp.text = spannableString
                // Without LinkMovementMethod, the ClickableSpan would not receive taps.
                binding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.tvResendOtp.text = Html.fromHtml(getString(R.string.don_t_receive_otp_resend_otp), Html.FROM_HTML_MODE_COMPACT)
                binding.tvResendOtp.setOnClickListener {
                    stopTimer()
                    startTimer()
                    startSmsListener()
                    userId?.let { it1 -> getResendOtp(mobileno, it1) }
                }
            }


        }
    }

    @SuppressLint("SetTextI18n")
    private fun startSmsListener() {
        // A null sender means messages from any number can trigger the consent prompt.
        val task = SmsRetriever.getClient(this).startSmsUserConsent(null)

        task.addOnSuccessListener {
            // A receiver from an earlier request is removed before a new one is registered
            receiverListener?.let { previous ->
                try {
                    unregisterReceiver(previous)
                } catch (e: IllegalArgumentException) {
                    Log.e("TAG", "Receiver not registered or already unregistered.")
                }
            }
            // Set up the receiver to listen for the broadcast
            receiverListener = SmsBroadcastReceiverListener(object : SmsBroadcastReceiverListener.SmsReceiverListeners {
                override fun onSuccess(intent: Intent?) {
                    // Skips the consent screen once the activity is going away, since launching
                    // from a finished activity would fail.
                    if (intent != null && !isDestroyed && !isFinishing) {
                        val handler = Handler(Looper.getMainLooper())
                        // Posting to the main looper keeps the launch on the UI thread that owns
                        // the launcher.
                        handler.post {
                            onStartForResult.launch(intent)
                        }
                    }
                }

                override fun onFailure() {

                }

            })

            // Register the receiver with appropriate flags
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The permission argument limits broadcasts to senders holding
                // SmsRetriever.SEND_PERMISSION. The exported flag lets that outside sender reach
                // this receiver on versions that require a flag.
                registerReceiver(receiverListener, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
            } else {
                registerReceiver(receiverListener, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        }.addOnFailureListener {
            Log.e("SMSListener", "Failed to start SMS Retriever")
        }
    }

    private fun startTimer() {
        // 30,000 ms in 1,000 ms ticks. Integer division turns 29,600 ms into 29, so the text
        // counts down from about 00:30.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = millisUntilFinished / 1000
                updateTimerText(secondsRemaining)
            }

            override fun onFinish() {
                updateTimerText(0) // Ensure the timer displays 00:00 when finished
            }
        }.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }



    @SuppressLint("SetTextI18n")
    private fun updateTimerText(secondsRemaining: Long) {
        // Resend stays disabled while time remains and is re-enabled only when the count reaches
        // zero in onFinish.
        if (secondsRemaining > 0) {
            val minutes = secondsRemaining / 60
            val seconds = secondsRemaining % 60
            // Shows minutes and seconds with zero padding, so 75 seconds would display as 01:15.
            val timeStr = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            binding.tvOtpTimig.text = timeStr.toString()
            binding.tvResendOtp.isEnabled = false

        } else {
            binding.tvOtpTimig.text = "00:00"
            binding.tvResendOtp.isEnabled = true

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        viewModel= ViewModelProvider(this,this@ForgetPasswordOTPActivity.factory).get(
            AuthViewModel::class.java)
        initializeViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick from writing to views after destruction, and
        // unregistering releases the receiver that was registered with this activity.
        stopTimer()
        receiverListener?.let {
            try {
                unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // Handle the case where the receiver is not registered or already unregistered
                Log.e("TAG", "Receiver not registered or already unregistered.")
            }
        }
    }

}
