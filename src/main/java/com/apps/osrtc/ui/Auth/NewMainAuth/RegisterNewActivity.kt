/*
 * Runs a registration screen that takes a mobile number, email and username, then hands the user
 * to OTPActivity for verification. When ten digits are typed, checkUserDetails looks the number
 * up; a known user has the fields filled and locked, and the button switches to the send-OTP
 * label. onClick reads that label to choose the path: getOtp for a known user, or callSignupApi to
 * register a new one. Both paths store the returned user ID in userId and in
 * SharedPreferenceUtil.customerID. The Firebase messaging token is fetched at start and saved for
 * the sign-up request.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityRegisterNewBinding
import com.apps.osrtc.model.Request.CheckUserDetailsRequest
import com.apps.osrtc.model.Request.GenerateDynamicNotificationTemplateRequest
import com.apps.osrtc.model.Request.UserRegistrationRequest
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.firebase.messaging.FirebaseMessaging

import java.io.Serializable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class RegisterNewActivity : BaseActivity(), KodeinAware, View.OnClickListener {
    lateinit var binding: ActivityRegisterNewBinding
    var alertDialog: AlertDialog? = null
    private lateinit var viewModel: AuthViewModel
    override val kodein by kodein()

    /**
     * Set only by a lookup or sign-up response; while it is null, the send-OTP branch in onClick
     * does nothing.
     */
    private var userId: Int? = null
    private val factory: AuthViewModelFactory by instance()
    /**
     * Guards the mobile-number watcher so one number reaching ten digits triggers a single lookup
     * rather than one per text event.
     */
    private var isUserDetailsChecked: Boolean = false

    /**
     * Registers a new user and opens OTPActivity on a 200 return code with data. Any other code,
     * or a null response, shows the response message as a toast.
     */
    private fun callSignupApi(mobileNo: String) {
        lifecycleScope.launch {
            try {
                showLoading()
               // When no FCM token is stored yet, the request is sent with an empty token. The
               // token is saved asynchronously by the listener set up in initializeViews.
               val signUPResponse = SharedPreferenceUtil.getInstance().getFmctoken()?.let {
                    UserRegistrationRequest(



                        binding.etUsername.text.toString(),
                        binding.etEmail.text.toString(),
                        binding.etMobileNo.text.toString(),
                        it
                    )
                }?.let {
                   viewModel.UserRegistration(
                       it
                   )
                }


                if (signUPResponse != null && signUPResponse.returnCode == 200) {
                    hideLoading()
                    // Each returned entry overwrites customerID and userId and starts OTPActivity
                    // with that ID, so the last entry's ID is the one left stored.
                    if (signUPResponse.data.count() > 0) {
                        for (userID in signUPResponse.data) {
                            SharedPreferenceUtil.getInstance()
                                .customerID = userID.intUserMasterID
                            userId = userID.intUserMasterID
                            if (userId != null) {
                                Log.d("TAG", "initializeViews: $userId")
                            }
                           val  intent = Intent(this@RegisterNewActivity, OTPActivity::class.java)
                            intent.putExtra("MOBILE_NUM",mobileNo)
                            intent.putExtra("USER_ID",userId as Serializable)
                            startActivity(intent)
                        }
                    }
                } else {
                    hideLoading()
                    Toast.makeText(
                        applicationContext,
                        signUPResponse?.message,
                        Toast.LENGTH_SHORT

                    ).show()
                }
            } catch (ex: Throwable) {
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }
    }


    /**
     * Looks up the typed number, and the button label it sets afterwards decides what onClick
     * does. On 200 the stored details replace the inputs, which are then disabled, and the button
     * reads send_otp. On 201 the server message is shown. On 202 the button goes back to sign_up.
     * Any other code only hides the loader.
     */
    private fun checkUserDetails(mobileNo: String) {
        lifecycleScope.launch {
            try {
                showLoading()
                val checkrequest = CheckUserDetailsRequest(
                binding.etMobileNo.text.toString()
                )
                val userResponse = viewModel.CheckUserDetails(checkrequest)
                if (userResponse != null) {
                    if (userResponse.returnCode == 200) {
                        hideLoading()
                        if (userResponse.data.count() > 0) {
                            for (userID in userResponse.data) {
                                binding.etMobileNo.setText(userID.strMobileNo)
                                binding.etMobileNo.isEnabled = false
                                binding.etEmail.isEnabled = false
                                binding.etUsername.isEnabled = false
                                binding.etEmail.setText(userID.strEmailID)
                                binding.etUsername.setText(userID.strUserName)
                                binding.btnSignUP.text = getString(R.string.send_otp)
                            // Both assignments store intCommuterUserID; this is the ID getOtp
                            // later sends, through userId.
                            SharedPreferenceUtil.getInstance().customerID = userID.intCommuterUserID
                                userId = userID.intCommuterUserID
                                SharedPreferenceUtil.getInstance().customerID = userId
                                if (userId != null) {
                                    Log.d("TAG", "initializeViews: $userId")
                                }
                            }
                        }
                    } else if (userResponse.returnCode == 201){
                        hideLoading()
                        Toast.makeText(
                            applicationContext,
                            userResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else if (userResponse.returnCode==202 ){
                        hideLoading()
                        binding.btnSignUP.text=getString(R.string.sign_up)
                    }
                    else {
                        hideLoading()
                    }
                } else {
                    hideLoading()
                }
            } catch (ex: Throwable) {
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }
    }


    /**
     * Requests a new OTP for an existing user and opens OTPActivity only when the response reports
     * success. The network call runs on the IO dispatcher, while hiding the loader and starting
     * the activity are switched to Main.
     */
    private fun getOtp(userId: Int) {
        // This scope is tied to the activity lifecycle, so the request is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                showLoading()

                val generateNewOtp = GenerateDynamicNotificationTemplateRequest(
                    userId,
                    9
                )
                val otpResponse = viewModel.ResendOtp(generateNewOtp)
                withContext(Main) {
                    hideLoading()
                    if (otpResponse.issuccess) {
                       val intent = Intent(this@RegisterNewActivity, OTPActivity::class.java)
                        intent.putExtra("MOBILE_NUM",binding.etMobileNo.text.toString())
                        intent.putExtra("USER_ID",userId)
                        startActivity(intent)

                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                applicationContext,
                                otpResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } catch (ex: Exception) {
                // Cancellation is rethrown so that a request cancelled along with the activity
                // ends the coroutine instead of showing a toast.
                if (ex is CancellationException) throw ex
                runOnUiThread {
                    Toast.makeText(applicationContext, ex.message, Toast.LENGTH_SHORT).show()
                }
                hideLoading()
            }
        }
    }

    /**
     * Wires the back button, the sign-up click handler, the login link, the mobile-number watcher
     * and the token fetch. It must run after binding is set in onCreate.
     */
    private fun initializeViews() {

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnSignUP.setOnClickListener(this)
        // The HTML is flattened to plain text, and the span below is laid over that plain text, so
        // any HTML styling in the resource is not kept on the clickable path.
        val spannedText = Html.fromHtml(getString(R.string.already_have_an_account_login), Html.FROM_HTML_MODE_COMPACT)
        val plainText = spannedText.toString() // Retrieve plain text

        Log.d("DEBUG", "Plain Text: $plainText") // Debugging

        val clickableText = getString(R.string.login) // Should match exactly
        val start = plainText.indexOf(clickableText)
        val end = start + clickableText.length

        Log.d(
            "DEBUG",
            "Start: $start, End: $end, Plain Text Length: ${plainText.length}"
        ) // Debugging

        // The login word found inside the sentence becomes the only clickable range. If it is
        // absent, indexOf gives -1 and the else branch makes the whole TextView open LoginActivity
        // instead.
        if (start != -1 && end <= plainText.length) { // Ensure indices are valid
            val spannable = SpannableString(plainText)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {

                    val intent = Intent(this@RegisterNewActivity,LoginActivity::class.java)
                    intent.putExtra("LOGIN_HOME","LOGIN_HOME")
                    startActivity(intent)
                    finish()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // Disable underline
                    ds.color = -0xcc6602      // Text color
                }
            }

            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvSignNote.text = spannable
            // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive
            // taps.
            binding.tvSignNote.movementMethod = LinkMovementMethod.getInstance()

        } else {
            binding.tvSignNote.text = Html.fromHtml(
                getString(R.string.already_have_an_account_login),
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.tvSignNote.setOnClickListener {
                  val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("LOGIN_HOME","LOGIN_HOME")
                startActivity(intent)
                finish()
            }
        }


        binding.etMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The lookup fires only on the edit that makes the length exactly 10 while the flag is
            // clear, and any other edit clears the flag. Example: 9 digits leaves the flag false;
            // the 10th digit runs the lookup and sets it true; deleting one digit resets it;
            // retyping the digit runs the lookup again.
            override fun afterTextChanged(mobileNo: Editable?) {
                if (mobileNo != null && mobileNo.length == 10 && !isUserDetailsChecked) {
                    isUserDetailsChecked = true
                    checkUserDetails(mobileNo.toString())
                } else {
                    isUserDetailsChecked=false
                }
            }
        })

        // The token arrives asynchronously. A sign-up submitted before it arrives, with no token
        // already stored, is sent with an empty token.
        val token= FirebaseMessaging.getInstance().token
        token.addOnSuccessListener {
            if (it !=null){
                SharedPreferenceUtil.getInstance().setFmctoken(it)
                Log.d("TAG", "initview: Token received")
            }
        }

    }

    /**
     * The first failing rule is the one reported, checked in this order: phone, email, username,
     * terms checkbox. Example: a 9-digit phone with an empty email shows only the mobile-length
     * message.
     */
    private fun isFormValid(): Boolean {
        val phone = binding.etMobileNo.text.toString()
        val email = binding.etEmail.text.toString()
        val username = binding.etUsername.text.toString()

        val error = when {
            // Only the length is checked here, so any ten characters pass this rule.
            phone.length != 10 -> R.string.val_mobile_10
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.please_enter_invalid_email_format
            username.isEmpty() -> R.string.val_username
            !binding.cbAgreee.isChecked -> R.string.please_agree_to_the_terms_and_conditions
            else -> null
        }

        return if (error != null) {
            Toast.makeText(applicationContext, getString(error), Toast.LENGTH_SHORT).show()
            false
        } else
            true
    }


    /**
     * The mode is taken from the button's current text, which checkUserDetails changes, not from a
     * separate flag. A send_otp label with userId still null does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSignUP -> {
                if (isFormValid()) {
                    if (binding.btnSignUP.text.toString() == getString(R.string.send_otp)) {
                        userId?.let { getOtp(it) }
                    } else {
                        callSignupApi(binding.etMobileNo.text.toString())
                    }
                }

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory is injected through Kodein by instance(); the view model must exist before
        // initializeViews so that no click can reach a method that uses it uninitialised.
        viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        initializeViews()


    }


}
