/*
 * Shows the login screen and signs the user in through AuthViewModel, which is built from a
 * Kodein-injected factory in onCreate before any listener can fire. initializeViews wires the
 * buttons, restores remembered credentials from SharedPreferenceUtil, turns the "Sign Up" phrase
 * into a tappable link and sets up the password visibility toggle. A login tap checks that both
 * fields are non-empty, then callLoginApi sends a LoginRequest in lifecycleScope. On success it
 * stores the returned user data and remember-me values in SharedPreferenceUtil, then either opens
 * HomeActivity as a new task or goes back, depending on extras in the launching intent.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityLoginBinding
import com.apps.osrtc.model.Request.LoginRequest
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The activity is its own click listener for btnLogin and tvForgotPassword; ivBack and
 * ivPasswordToggle get separate lambdas instead.
 */
class LoginActivity : BaseActivity(), KodeinAware, View.OnClickListener, TextWatcher {

    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which happens in onCreate.
     */
    private val factory: AuthViewModelFactory by instance()

    /**
     * Assigned in onCreate before initView, so every click path that reaches callLoginApi finds it
     * initialised.
     */
    private lateinit var viewModel: AuthViewModel
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Because the provider is keyed to this activity, the same AuthViewModel instance is
        // returned after configuration changes.
        viewModel = ViewModelProvider(this, factory)[AuthViewModel::class.java]
        initView()
    }

    private fun initView() {
        initializeViews()
    }

    private fun initializeViews() {

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnLogin.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.etNewPasword.addTextChangedListener(this)
        binding.etUsername.addTextChangedListener(this)

        // The checkbox mirrors whether a username was restored; after a login with the box
        // unchecked both stored values are "", so the box comes back unchecked.
        if (SharedPreferenceUtil.instance.loginUserNameRemember != null) {
            /*Set the Remeber username in Login Field */
            binding.etUsername.setText(SharedPreferenceUtil.instance.loginUserNameRemember)
            binding.etNewPasword.setText(SharedPreferenceUtil.instance.loginUserPasswordRemember)
            if (binding.etUsername.text.toString().isBlank()) {
                binding.cbAgreee.isChecked = false
            } else {
                binding.cbAgreee.isChecked = true
            }
        }

            // Prepare the long text
            val fullText =getString(R.string.dont_hanve_an_account)
            // Indices are taken from the markup-free text, so they match the SpannableString built
            // from that same text; offsets in the raw HTML would be shifted by tag lengths.
            val plainText = Html.fromHtml(fullText, Html.FROM_HTML_MODE_COMPACT).toString()
            Log.d("DEBUG", "Plain Text: $plainText")

            // Find start and end indices of "Sign Up" in the plain text
            val signUpStart = plainText.indexOf("Sign Up")
            // The end index is exclusive, so if "Sign Up" starts at 23 the span covers 23 up to
            // 30.
            val signUpEnd = signUpStart + "Sign Up".length


            Log.d(
                "DEBUG",
                "Start: $signUpStart, End: $signUpEnd, Plain Text Length: ${plainText.length}"
            )

            // Ensure indices are valid
            if (signUpStart == -1 || signUpEnd > plainText.length) {
                // If "Sign Up" is not found or indices are invalid, set the text without spans
                binding.tvSign.text =
                    Html.fromHtml(getString(R.string.dont_hanve_an_account), Html.FROM_HTML_MODE_COMPACT)
                binding.tvSign.setOnClickListener {
                   navigateToRegisterScreen()
                }
            } else {
                // Create a SpannableString from the plain text
                val spannableString = SpannableString(plainText)

                // Set click listener for "Sign Up"
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Handle "Sign Up" click
                        navigateToRegisterScreen()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The default link paint is applied first, then the underline and colour
                        // are overridden.
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // Remove underline
                        // The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long
                        // and toInt() is needed for the ARGB colour.
                        ds.color = 0xFF3399FE.toInt()
                    }
                }, signUpStart, signUpEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Apply the SpannableString to the TextView
                binding.tvSign.text = spannableString
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                binding.tvSign.movementMethod = LinkMovementMethod.getInstance()
            }




        // Changing inputType can change the EditText's typeface, so this font is loaded once and
        // reapplied after every toggle.
        val elephantTSTField = ResourcesCompat.getFont(applicationContext, R.font.roboto_medium)

        binding.ivPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            binding.etNewPasword.inputType =
                if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Puts the cursor back at the end of the text after the input type changes; ?: 0
            // covers a null Editable.
            binding.etNewPasword.setSelection(binding.etNewPasword.text?.length ?: 0)
            binding.etNewPasword.setTypeface(elephantTSTField)
            val iconRes = if (isPasswordVisible) R.drawable.iv_eye_on else R.drawable.iv_eye_off
            binding.ivPasswordToggle.setImageResource(iconRes)
        }
    }

    /**
     * Starts false to match the initial password input type and is flipped only by the toggle; it
     * is not saved across activity recreation.
     */
    var isPasswordVisible: Boolean = false

    @SuppressLint("SuspiciousIndentation", "ShowToast")
    private fun callLoginApi() {

        // The coroutine is tied to the activity lifecycle, so the request is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch {
            try {
                val username = binding.etUsername.text.toString()
                // getFmctoken gives "" when no FCM token is stored, so the request is always sent
                val loginRequest = SharedPreferenceUtil.instance.getFmctoken()?.let {
                    LoginRequest(username, binding.etNewPasword.text.toString(), it)
                }

                (if (loginRequest != null) viewModel.Login(loginRequest) else null).let {
                    if (it != null) {
                        Log.d("TAG", "Login: ${it.message}")

                        // Success requires returnCode 200 and at least one data record; any other
                        // response shows the server message instead.
                        if (it.returnCode == 200) {
                            if (it.data.size > 0) {
                                // Each iteration writes to the same preference keys, so with
                                // several records the values from the last record are the ones
                                // kept.
                                for (i in 0 until it.data.size) {
                                    SharedPreferenceUtil.instance.setUsername(
                                        it.data[i].strFullName)
                                    SharedPreferenceUtil.instance.saveLoginData(it.data[i])
                                    SharedPreferenceUtil.instance.JWSTOKEN =
                                        it.data[i].strAccessToken
                                    // The token is overwritten with the one read back from the
                                    // stored login model, which saveLoginData has just written.
                                    SharedPreferenceUtil.instance.JWSTOKEN =
                                        SharedPreferenceUtil.instance.getLoginModel.strAccessToken
                                    /*For reminder Me Check*/
                                    if (binding.cbAgreee.isChecked) {
                                        SharedPreferenceUtil.instance.loginUserNameRemember =
                                            binding.etUsername.text.toString()
                                        SharedPreferenceUtil.instance.loginUserPasswordRemember =
                                            binding.etNewPasword.text.toString()
                                    } else {
                                        SharedPreferenceUtil.instance.loginUserNameRemember = ""
                                        SharedPreferenceUtil.instance.loginUserPasswordRemember = ""
                                    }
                                }
                                // Runs once after the loop and passes the intent that launched
                                // this activity, whose extras decide the destination.
                                navigateToHomeScreen(intent)
                            } else {
                                Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(applicationContext, null, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun isValidate(): Boolean {
        return true
    }

    private fun navigateToForgotPasswordScreen() {
        val intent = Intent(this, ForgotPasswordMobileNoActivity::class.java)
        startActivity(intent)
    }

    /**
     * HomeActivity opens only when LOGIN_HOME equals "LOGIN_HOME" and TRIP_FROM is not
     * "trip_from". For example, TRIP_FROM="trip_from" returns to the calling screen, and so does a
     * missing LOGIN_HOME extra.
     */
    private fun navigateToHomeScreen(intent: Intent?) {
        if (intent != null && intent.getStringExtra("TRIP_FROM") != "trip_from" && intent.getStringExtra(
                "LOGIN_HOME"
            ) == "LOGIN_HOME"
        ) {
            // This local intent shadows the parameter; the new-task and clear-task flags make
            // HomeActivity the only activity in the task, so Back cannot return to login.
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.startActivity(intent)
        } else {
            onBackPressed()
        }

    }

    private fun navigateToRegisterScreen() {
        startActivity(Intent(this, RegisterNewActivity::class.java))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvForgotPassword -> {
                navigateToForgotPasswordScreen()
            }

            R.id.btnLogin -> {
                // Username is checked before password, so only one toast appears per tap. The
                // ignore-case compare against "" matches only truly empty text, so whitespace-only
                // input passes through to callLoginApi.
                if (binding.etUsername.text.toString().equals("", true)) {
                    Toast.makeText(
                        applicationContext, getString(R.string.please_enter_user_mobile_number_or_email),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (binding.etNewPasword.text.toString().equals("", true)) {
                    Toast.makeText(
                        applicationContext, getString(R.string.val_password_msg), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    callLoginApi()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
