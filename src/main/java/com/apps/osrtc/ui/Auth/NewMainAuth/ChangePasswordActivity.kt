/*
 * Collects a new password twice, checks it locally against length and character rules, and sends
 * it with the user id from the launching intent to the auth view model. onCreate inflates the
 * binding and builds viewModel from the Kodein-supplied factory before initializeViews wires the
 * listeners, so every click handler can rely on both being set. The Done button runs
 * isPasswordValid and then setPassword inside lifecycleScope. A 200 response opens
 * SuccessfullyActivity in a cleared task; anything else toasts the server or exception message. An
 * info icon opens a bottom sheet listing the rules, and two eye icons toggle each field's
 * visibility.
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
import com.apps.osrtc.databinding.ActivityChangePasswordBinding
import com.apps.osrtc.model.Request.ResetPasswordRequest
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.util.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ChangePasswordActivity : BaseActivity(), KodeinAware {
    private lateinit var binding: ActivityChangePasswordBinding
    override val kodein by closestKodein()

    /**
     * Resolved lazily from the Kodein container on first access, which happens in onCreate when
     * the ViewModelProvider is built.
     */
    private val factory: AuthViewModelFactory by instance()
    lateinit var viewModel: AuthViewModel

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var mobileno = ""
    /**
     * Stays null unless the intent carries MOBILE_NUM; while it is null, tapping Done validates
     * the fields but sends nothing.
     */
    private var userId: Int? = null
    /**
     * Flipped on each tap of the matching eye icon; true selects the visible-password input type
     * and the eye-on icon.
     */
    var isPasswordVisible = false
    var isConfrimPasswordVisible = false

    private fun getInfo() {
        // A fresh sheet is built on every tap of the info icon, and only the latest one is kept in
        // the field.
        bottomSheetDialog = BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.dialog_password_info)

        val tvRule: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvRule)
        val btnDone: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.btn_done)

        // Null-checked because the dialog's findViewById returns null when the id is absent from
        // its content view.
        btnDone?.setOnClickListener { bottomSheetDialog.dismiss() }

        // Use Html.fromHtml() for HTML processing
        val htmlText = getString(R.string.password_requirements)
        tvRule?.text =
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)

        bottomSheetDialog.show()
    }

    private fun initializeViews() {


        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.change_password))

        if (intent != null) {
            // USER_ID is read only inside this check, and a missing USER_ID extra yields 0, not
            // null. For example, an intent with MOBILE_NUM but no USER_ID sends a reset for user
            // 0.
            if (intent.getStringExtra("MOBILE_NUM") != null) {
                mobileno = intent.getStringExtra("MOBILE_NUM").toString()// Retrieve mobile no
                userId = intent.getIntExtra("USER_ID", 0)
                Log.d("TAG", "initializeViews: $mobileno") // Log for debugging
            }
            binding.tvForgotPwdInstruction.setText(getString(R.string.set_password))
            binding.btnDone.setOnClickListener {
                if (isPasswordValid()) {
                    // The confirm field's text is sent; after isPasswordValid returns true it
                    // equals the new-password text.
                    userId?.let { it1 ->
                        setPassword(
                            binding.etComfirmPassword.text.toString(), it1
                        )
                    }
                }
            }
        }


        binding.ivInfo.setOnClickListener { getInfo() }


        // Toggle New Password visibility
        binding.ivPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            binding.etNewPasword.inputType = if (isPasswordVisible) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Puts the caret at the end of the text after the input type changes; a null text
            // gives position 0.
            binding.etNewPasword.setSelection(
                binding.etNewPasword.text?.length ?: 0
            ) // Maintain cursor position
            val drawable =
                if (isPasswordVisible) R.drawable.iv_eye_on else R.drawable.iv_eye_off
            binding.ivPasswordToggle.setImageResource(drawable)
        }

// Toggle Confirm Password visibility
        binding.ivComfirmPasswordToggle.setOnClickListener {
            isConfrimPasswordVisible = !isConfrimPasswordVisible
            binding.etComfirmPassword.inputType = if (isConfrimPasswordVisible) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.etComfirmPassword.setSelection(
                binding.etComfirmPassword.text?.length ?: 0
            ) // Maintain cursor position
            val drawable =
                if (isConfrimPasswordVisible) R.drawable.iv_eye_on else R.drawable.iv_eye_off
            binding.ivComfirmPasswordToggle.setImageResource(drawable)
        }
    }

    /**
     * Checks run in order and the first failure toasts and returns false. For example, "abcdefg1"
     * passes the length and digit checks but stops at the upper-case check, while "Abcdefg1@"
     * passes every rule and then must match the confirm field. Length must be 8 to 16 inclusive,
     * so a 17-character password fails. Only the characters @, #, $ and % count as special. An
     * empty new password with a non-empty confirm field falls through to the length check. The
     * mismatch message can appear only once the new password meets all the rules.
     */
    private fun isPasswordValid(): Boolean {
        val password = binding.etNewPasword.text.toString()
        val confirmPassword = binding.etComfirmPassword.text.toString()

        return when {
            password.isEmpty() && confirmPassword.isEmpty() -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT
                )
                    .show()
                false
            }

            // Every rule failure above the match check shows the same please_enter_valid_password
            // text, so the user is not told which rule failed.
            password.length !in 8..16 -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT
                )
                    .show()
                false
            }

            !password.any { it.isDigit() } -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT
                )
                    .show()
                false
            }

            !password.any { it.isUpperCase() } -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT
                )
                    .show()
                false
            }

            !password.any { it.isLowerCase() } -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT
                )
                    .show()
                false
            }

            !password.any { it in "@#$%" } -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT
                )
                    .show()
                false
            }

            password != confirmPassword -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.passwords_do_not_match), Toast.LENGTH_SHORT
                )
                    .show()
                false
            }
            else -> true
        }
    }

    /**
     * Runs on lifecycleScope, so the suspended ResetPassword call is cancelled if the activity is
     * destroyed. A null response or a code other than 200 takes the toast branch with the server's
     * message.
     */
    private fun setPassword(password: String, userId: Int) {
        lifecycleScope.launch {
            try {
                val resetPasswordRequest = ResetPasswordRequest(userId, password)

                val response = viewModel.ResetPassword(resetPasswordRequest)
                if (response?.responsecode == 200) {
                    Log.d("TAG", "UserRegistration: " + response.message)

                    // The fallback text is only passed to the success screen as its label when the
                    // server returns no message with a 200 code.
                    val message = response.message
                        ?: "An unexpected error occurred. Please try again later."
                    val intentSuccess =
                        Intent(
                            this@ChangePasswordActivity,
                            SuccessfullyActivity::class.java
                        )
                    // CLEAR_TASK together with NEW_TASK empties the current task, so Back from the
                    // success screen cannot return to this form.
                    intentSuccess.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intentSuccess.putExtra(
                        "isPassword",
                        true
                    )
                    intentSuccess.putExtra(
                        "isPassworname",
                        message
                    )
                    startActivity(intentSuccess)

                } else {
                    Toast.makeText(applicationContext, response?.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built before initializeViews so the Done listener never sees an uninitialised viewModel.
        viewModel = ViewModelProvider(this, factory)[AuthViewModel::class.java]
        initializeViews()
    }
}
