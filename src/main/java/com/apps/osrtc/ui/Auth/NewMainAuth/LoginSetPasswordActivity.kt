/*
 * Lets the user set a new password for the account whose mobile number and user id arrive as
 * intent extras. Two password fields are checked locally against length, character-class and match
 * rules. A passing password goes as a ResetPasswordRequest through AuthViewModel inside a
 * coroutine. A response code of 200 opens SuccessfullyActivity as a fresh task, and other outcomes
 * show a toast. onCreate must build the view model before initializeViews wires the Done button,
 * because that button's handler uses it.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityLoginSetPasswordBinding
import com.apps.osrtc.model.Request.ResetPasswordRequest
import com.apps.osrtc.model.Response.VerifyOTPResponse
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class LoginSetPasswordActivity : BaseActivity(),KodeinAware {

    override val kodein by kodein()

    /**
     * Rebuilt on every tap of the info icon, so it only ever refers to the most recent rules
     * sheet.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var viewModel: AuthViewModel
    private val factory: AuthViewModelFactory by instance()
    private var mobileno: String = ""
    private lateinit var binding: ActivityLoginSetPasswordBinding
    private var isPasswordVisible = false
    private var isConfrimPasswordVisible = false
    /**
     * Stays null when the MOBILE_NUM extra is absent; otherwise getIntExtra sets it, with 0 when
     * USER_ID is missing.
     */
    private var userId : Int ?=null

    private fun getInfo() {
        bottomSheetDialog = BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.dialog_password_info)
        val tvrule = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvRule)
        val btn_done = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.btn_done)
        btn_done?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val   htmlContent= getString(R.string.password_requirements)
        // Renders the HTML markup held in the string resource so the rules show with formatting.
        tvrule?.text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT)
        bottomSheetDialog.show()

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before initializeViews, since the Done handler's setPassword call reads this
        // field.
        viewModel = ViewModelProvider(this, factory).get(
            AuthViewModel::class.java
        )

        initializeViews()
    }
    private fun initializeViews() {


        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The Done listener is attached only when MOBILE_NUM is present; without it, tapping Done
        // does nothing.
        if (intent != null && intent.getStringExtra("MOBILE_NUM")!= null) {
            mobileno = intent.getStringExtra("MOBILE_NUM").toString()
            userId = intent.getIntExtra("USER_ID",0)
            binding.btnDone.setOnClickListener {
                if (isPasswordValid()) {
                    // Sends the confirm field's text, which equals the new password once
                    // isPasswordValid has passed.
                    userId?.let { it1 -> setPassword(binding.etComfirmPassword.text.toString(), it1) }
                }
            }

        }

        binding.tvForgotPwdInstruction.text = getString(R.string.set_password)

        binding.ivInfo.setOnClickListener { getInfo() }
        binding.ivPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            binding.etNewPasword.inputType =
                if (isPasswordVisible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            // Places the caret after the last character again after the input type switch.
            binding.etNewPasword.setSelection(binding.etNewPasword.text?.length ?: 0)
            val icon =
                if (isPasswordVisible) R.drawable.iv_eye_on else R.drawable.iv_eye_off
            binding.ivPasswordToggle.setImageResource(icon)
        }

        // Works like the first toggle but keeps its own flag, so each field's visibility flips
        // independently.
        binding.ivComfirmPasswordToggle.setOnClickListener {

            isConfrimPasswordVisible = !isConfrimPasswordVisible
            binding.etComfirmPassword.inputType = if(isConfrimPasswordVisible){
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            }else{
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            binding.etComfirmPassword.setSelection(binding.etComfirmPassword.text?.length ?: 0)
            val icon =
                if (isConfrimPasswordVisible) R.drawable.iv_eye_on
                else R.drawable.iv_eye_off
            binding.ivComfirmPasswordToggle.setImageResource(icon)
        }
    }

    // Checks the password rules and that both entries match
    private fun isPasswordValid(): Boolean {
        val password = binding.etNewPasword.text.toString()
        val confirmPassword = binding.etComfirmPassword.text.toString()

        // The first failing branch wins. For example, "Abcdefg1" has 8 characters, a digit, an
        // upper-case and a lower-case letter, but none of @#$%, so it stops there. "Abcdef1@"
        // passes every rule and reaches the match check.
        val errorMessage = when {
            password.isEmpty() && confirmPassword.isEmpty() -> {
                getString(R.string.please_enter_valid_password)
            }
            // An empty password with a non-empty confirmation is caught here, because length 0 is
            // outside 8..16.
            password.length !in 8..16 -> {
                getString(R.string.please_enter_valid_password)
            }
            !password.any { it.isDigit() } -> {
                getString(R.string.please_enter_valid_password)
            }
            !password.any { it.isUpperCase() } -> {
                getString(R.string.please_enter_valid_password)
            }
            !password.any { it.isLowerCase() } -> {
                getString(R.string.please_enter_valid_password)
            }
            // Only these four symbols count as special characters.
            !password.any { it in "@#$%" } -> {
                getString(R.string.please_enter_valid_password)
            }
            // Checked last, so the mismatch message appears only once the new password itself
            // meets every rule.
            password != confirmPassword -> {
                getString(R.string.passwords_do_not_match)
            }
            else -> null // No error
        }
        if (errorMessage != null) {
            Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    private fun setPassword(password: String, userId: Int) {
        // Tied to the activity lifecycle, so the request is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            try {
                val changePasswordRequest = ResetPasswordRequest(
                    userId,
                    password
                )

                val responseRegister =
                    viewModel.ResetPassword(changePasswordRequest)
                // A nullable cast: a null response takes the else branch, while a non-null object
                // of another type throws and lands in the catch block.
                val registrationModel = responseRegister as VerifyOTPResponse?

                if (registrationModel != null) {
                    if (registrationModel.responsecode == 200) {
                        Log.d("TAG", "UserRegistration: " + registrationModel.message)
                        val intent = Intent(this@LoginSetPasswordActivity, SuccessfullyActivity::class.java)
                        // Clearing the task removes this screen from the back stack once the
                        // password is set.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // These extras go to SuccessfullyActivity alongside the navigation.
                        intent.putExtra("isPassword",true)
                        intent.putExtra("isPassworname","")
                        startActivity(intent)

                        Toast.makeText(
                            applicationContext,
                            registrationModel.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // A non-200 code leaves the user on this screen with the server's message.
                        Toast.makeText(
                            applicationContext,
                            registrationModel.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(applicationContext,  null, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // Any failure, including a failed cast or a network error, shows the exception's
                // message as a toast.
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
