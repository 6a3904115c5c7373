/*
 * Runs the one-time-code step of a password change: on start it asks the server to send a code to
 * the user, then checks the code the user enters before moving on to ChangePasswordActivity.
 * initializeViews reads the mobile number and user id extras into mobileno and userId, starts a
 * 30-second countdown and requests the code. It also starts an SMS user-consent listener. A
 * consented message comes back through onStartForResult to getOtpFromMessage, which fills in the
 * pin view. The countdown and the "Resend OTP" link share countDownTimer, and the link stays
 * disabled until the countdown reaches zero.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.app.Activity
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.callback.SmsBroadcastReceiverListener
import com.apps.osrtc.callback.SmsBroadcastReceiverListener.SmsReceiverListeners
import com.apps.osrtc.databinding.ActivityChangePasswordOtpBinding
import com.apps.osrtc.model.Request.GenerateDynamicNotificationTemplateRequest
import com.apps.osrtc.model.Request.VerifyOTPRequest
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.Locale
import java.util.regex.Pattern

class ChangePasswordOTPActivity : BaseActivity(), KodeinAware {
    /**
     * The factory below is resolved lazily from this container, so it is first touched in onCreate
     * once the activity has a context.
     */
    override val kodein: Kodein by kodein()
    private  val factory: AuthViewModelFactory by instance()

    private lateinit var binding: ActivityChangePasswordOtpBinding
    private lateinit var viewModel: AuthViewModel
    /**
     * Nullable so stopTimer can be called before any countdown exists, as initializeViews does on
     * first entry.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var smsRetrieverClient: SmsRetrieverClient
    /**
     * Read from the MOBILE_NUM extra; when that extra is absent, toString() on the null result
     * stores the text "null".
     */
    var mobileno: String = ""
    /**
     * Holds the currently registered SMS receiver so it can be unregistered before a replacement
     * is registered and again in onDestroy.
     */
    var receiverListener: SmsBroadcastReceiverListener? = null

    /**
     * Verify and resend are skipped while this is null; once the intent is read it holds the
     * USER_ID extra, or 0 by default.
     */
    private var userId : Int? = null

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; only RESULT_OK, meaning the user allowed reading the message, yields
     * text to parse.
     */
    var onStartForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                getOtpFromMessage(message)
            }
        }
    }

    /**
     * Takes the first run of six digits in the message, e.g. "code 482913 expires" fills the pin
     * view with "482913"; with no match the pin view is left unchanged.
     */
    private fun getOtpFromMessage(message: String) {
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)

        if (matcher.find()) {
            val otp = matcher.group(0)
            binding.pinviewMobileNo.value = otp
        }
    }

    /**
     * The request is built from userID alone; a toast appears only when the server reports
     * failure, and every path ends by hiding the loading indicator.
     */
    private fun getResendOtp(mobileNo : String, userID: Int){
        lifecycleScope.launch {
            try {
                showLoading()
                val request = GenerateDynamicNotificationTemplateRequest(userID,7)
                val result = viewModel.ResendOtp(request)
                if (result != null) {
                    hideLoading()
                    Log.d("TAG", "UserRegistration: ${result.message}")
                    if (!result.issuccess){
                        Toast.makeText(applicationContext, result.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    hideLoading()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }
    }

    private fun getVerify(mobileNo : String, userID: Int){
        lifecycleScope.launch {
            try {
                showLoading()
                // Non-numeric input throws NumberFormatException, which the catch below turns into
                // a toast with its message.
                val otp = Integer.parseInt(binding.pinviewMobileNo.value)
                val request = VerifyOTPRequest(3,otp,mobileNo)
                val result = viewModel.VerifyOtp(request)
                if (result != null) {
                    hideLoading()
                    Log.d("TAG", "UserRegistration: ${result.message}")
                    // Success is judged only by returnCode 200, not by any other flag on the
                    // result.
                    if (result.returnCode == 200) {
                        hideLoading()
                        Toast.makeText(applicationContext, result.message, Toast.LENGTH_SHORT).show()
                        val intent = Intent(this@ChangePasswordOTPActivity, ChangePasswordActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Passes the number and id on under the same keys this activity received
                        // them with.
                        intent.putExtra("MOBILE_NUM",mobileNo)
                        intent.putExtra("USER_ID",userID)
                        startActivity(intent)
                    } else {
                        hideLoading()
                        Toast.makeText(applicationContext, result.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    hideLoading()
                    Toast.makeText(applicationContext,null, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(applicationContext,e.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }
    }

    private fun initializeViews() {

        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.change_password)
        smsRetrieverClient = SmsRetriever.getClient(this)
        // Cancelling first keeps an older countdown from continuing to overwrite the timer text;
        // on first entry it does nothing.
        stopTimer()
        startTimer()
        startSmsListener()

        if (intent != null) {
            intent.getIntExtra("otp", 0)
            mobileno = intent.getStringExtra("MOBILE_NUM").toString()
            var user = intent.getIntExtra("USER_ID",0)
            userId = user
            // The code is requested as soon as the screen opens, so arriving here already triggers
            // a send.
            getResendOtp(mobileno,user)
            binding.tvOtpNumber.text = mobileno
        }

        binding.btnVerfiy.setOnClickListener {
            val otpF = binding.pinviewMobileNo.value.toString()
            // Only blankness is checked here; the format is left to getVerify's parse.
            if (otpF.isNotBlank()){
                userId?.let { it1 -> getVerify(mobileno, it1) }
            }else{
                Toast.makeText(applicationContext, getString(R.string.please_enter_the_otp), Toast.LENGTH_SHORT).show()
            }
        }

        val originalText = getString(R.string.don_t_receive_otp_resend_otp)
        // The resource may hold HTML, so indexes are found in the rendered plain text, which is
        // the text the span is applied to.
        val plainText = Html.fromHtml(originalText, Html.FROM_HTML_MODE_COMPACT).toString()
        Log.d("DEBUG", "Plain Text: $plainText")

        val start = plainText.indexOf("Resend OTP")
        // If the phrase starts at index 20, end is 30, and the span covers exactly those ten
        // characters; a string without the phrase gives -1 and takes the fallback branch.
        val end = start + "Resend OTP".length

        Log.d("DEBUG", "Start: $start, End: $end, Plain Text Length: ${plainText.length}")

        if (start != -1 && end <= plainText.length) {
            val spannableString = SpannableString(plainText)

            spannableString.setSpan(
                object : ClickableSpan() {
                    // Restarts the countdown and the consent listener before asking for a new
                    // code, so the new message can also be captured.
                    override fun onClick(widget: View) {
                        stopTimer()
                        startTimer()
                        startSmsListener()
                        userId?.let { it1 -> getResendOtp(mobileno, it1) }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = 0xFF3399FEu.toInt()
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvResendOtp.text = spannableString
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            binding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvResendOtp.text = Html.fromHtml(getString(R.string.don_t_receive_otp_resend_otp), Html.FROM_HTML_MODE_COMPACT)
            // Fallback when the phrase is not found: the whole view becomes the resend trigger.
            binding.tvResendOtp.setOnClickListener {
                stopTimer()
                startTimer()
                startSmsListener()
                userId?.let { it1 -> getResendOtp(mobileno, it1) }
            }
        }
    }

    private fun startSmsListener() {
        // Passing null accepts a message from any sender; the receiver is set up only after the
        // consent request succeeds.
        val task = SmsRetriever.getClient(this).startSmsUserConsent(null)
        task.addOnSuccessListener {
            // Unregistering the previous receiver first keeps at most one registered across
            // repeated resends.
            receiverListener?.let { unregisterReceiver(it) }
            receiverListener = SmsBroadcastReceiverListener(object : SmsReceiverListeners {
                override fun onSuccess(intent: Intent?) {
                    if (onStartForResult != null && intent != null) {
                        // The intent carried here opens the system consent dialog; its result
                        // arrives in onStartForResult.
                        onStartForResult.launch(intent)
                    }
                }

                override fun onFailure() {
                }
            })

            // API 26 and later take the overload with an explicit export flag; both branches
            // require senders to hold SmsRetriever.SEND_PERMISSION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.registerReceiver(
                    receiverListener,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                this.registerReceiver(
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

    private fun startTimer() {
        // 30 000 ms in 1 000 ms ticks; a tick at 29 500 ms shows 29 seconds.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingSeconds = millisUntilFinished / 1000
                updateTimerText(remainingSeconds)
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
        // While time remains, the resend view is disabled; at zero it is re-enabled. For example,
        // 75 shows "01:15"; with the 30-second timer, minutes stay 0.
        if (secondsRemaining > 0) {
            val minutes = secondsRemaining / 60
            val seconds = secondsRemaining % 60
            val timerString = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            binding.tvOtpTimig.text = timerString
            binding.tvResendOtp.isEnabled = false
        } else {
            binding.tvOtpTimig.text = "00:00"
            binding.tvResendOtp.isEnabled = true
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initializeViews, because the resend request it starts
        // uses it right away.
        viewModel = ViewModelProvider(this, factory).get(
            AuthViewModel::class.java)
        initializeViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each new consent start unregisters the receiver before it, so only the latest one is
        // left to unregister here.
        receiverListener?.let { unregisterReceiver(receiverListener) }
        // Cancelling stops further ticks from writing to views of the destroyed activity.
        stopTimer()
    }

}
