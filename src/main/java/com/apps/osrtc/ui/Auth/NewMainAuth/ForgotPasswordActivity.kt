/*
 * Lets a user set a new password at the end of a reset flow. onCreate inflates the layout, builds
 * AuthViewModel from an injected factory and wires the listeners. The mobile number and user id
 * arrive as Intent extras. Tapping Done runs local password rules and, when they pass and a user
 * id was read, sends the confirm-field text with that id through the view model. A 200 reply
 * clears the task and opens SuccessfullyActivity, and any other reply or thrown error ends in a
 * toast.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.util.Log
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityForgotPasswordBinding
import com.apps.osrtc.model.Request.ForgotUserPasswordResquest
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ForgotPasswordActivity : BaseActivity(), KodeinAware {
    lateinit var binding: ActivityForgotPasswordBinding
    override val kodein by closestKodein()
    /**
     * Resolved lazily from the Kodein container that closestKodein finds, and first read in
     * onCreate when the view model is built.
     */
    private val factory: AuthViewModelFactory by instance()
    /**
     * Assigned in onCreate before initializeViews, so the Done handler that reaches setPasswordApi
     * always sees it set.
     */
    lateinit var viewModel: AuthViewModel

    /**
     * Stays null unless the MOBILE_NUM extra is present, and in that case Done validates but sends
     * nothing. When MOBILE_NUM is present but USER_ID is absent, getIntExtra yields 0.
     */
    private var userIds: Int? = null
    private var forgetMobileno:String = ""

    var isPasswordVisible = false
    var isConfrimPasswordVisible = false
    private lateinit var bottomSheetDialog: BottomSheetDialog


    /**
     * Builds a new bottom sheet on every info tap and replaces the earlier reference. The rules
     * text is parsed from an HTML string resource in compact mode.
     */
    private fun getInfo() {
        bottomSheetDialog = BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.dialog_password_info)
        val tvRule = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvRule)
        val btnDone = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.btn_done)

        btnDone?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        tvRule?.text =
            Html.fromHtml(getString(R.string.password_requirements), Html.FROM_HTML_MODE_COMPACT)
        bottomSheetDialog.show()
    }

    private fun initializeViews() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivInfo.setOnClickListener {
            getInfo()
        }

        if (intent != null){
            if (intent.getStringExtra("MOBILE_NUM") != null){
                forgetMobileno = intent.getStringExtra("MOBILE_NUM").toString()
                userIds = intent.getIntExtra("USER_ID",0)
            }

            binding.tvForgotPwdInstruction.text = getString(R.string.reset_password)

            binding.btnDone.setOnClickListener {
                if (isPasswordValid()) {
                    userIds?.let { it1 -> setPasswordApi(forgetMobileno, it1) }
                }
            }
        }

        // Loaded once and set again after each toggle, because switching inputType to a password
        // variation can change the field's typeface.
        val ptSansFontBold = ResourcesCompat.getFont(applicationContext, R.font.roboto_bold)

        binding.ivPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            binding.etNewPasword.inputType = if (isPasswordVisible) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            // Changing inputType can move the caret, so it is put back at the end of the text. A
            // null text gives position 0.
            binding.etNewPasword.setSelection(binding.etNewPasword.text?.length ?: 0)

            binding.ivPasswordToggle.setImageResource(
                if (isPasswordVisible) R.drawable.iv_eye_on
                else R.drawable.iv_eye_off
            )

            binding.etNewPasword.typeface = ptSansFontBold
        }

        //For confirm password
        binding.ivComfirmPasswordToggle.setOnClickListener {
            isConfrimPasswordVisible = !isConfrimPasswordVisible
            binding.etComfirmPassword.inputType = if (isConfrimPasswordVisible) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            binding.etComfirmPassword.setSelection(binding.etComfirmPassword.text?.length ?: 0)

            binding.ivComfirmPasswordToggle.setImageResource(
                if (isConfrimPasswordVisible) R.drawable.iv_eye_on
                else R.drawable.iv_eye_off
            )

            binding.etComfirmPassword.typeface = ptSansFontBold
        }

    }

    /**
     * Checks run in order: length, then composition, then match. The first failure shows one toast
     * and returns false. For example, "Abcdef1@" (8 characters, with a digit, an upper, a lower
     * and '@') passes, while "Abcdefg1" fails for lacking a special character. Only the new
     * password's own length and characters are tested, and the confirm field is only compared for
     * equality.
     */
    private fun isPasswordValid():Boolean {

        val password = binding.etNewPasword.text.toString()
        val confirmPassword = binding.etComfirmPassword.text.toString()


        // Check if the length is between 8 to 16 characters
        if ((password.isNotEmpty() || confirmPassword.isNotEmpty())) {
            if (password.length !in 8..16) {
                Toast.makeText(applicationContext, getString(R.string.please_enter_valid_password),Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            Toast.makeText(applicationContext, getString(R.string.please_enter_valid_password),Toast.LENGTH_SHORT).show()
            return false
        }

        // Check if it contains at least one digit
        val containsDigit = password.any { it.isDigit() }

        // Check if it contains at least one uppercase letter
        val containsUppercase = password.any { it.isUpperCase() }

        // Check if it contains at least one lowercase letter
        val containsLowercase = password.any { it.isLowerCase() }

        // Check if it contains at least one special character from the specified choices
        val specialCharacters = "@#$%"
        // Only these four characters count as special, so '!' or '_' do not satisfy the rule.
        val containsSpecialCharacter = password.any { it in specialCharacters }


        // Reject unless all conditions are met
        if (!(containsDigit && containsUppercase && containsLowercase && containsSpecialCharacter)) {
            Toast.makeText(applicationContext, getString(R.string.please_enter_valid_password),Toast.LENGTH_SHORT).show()
            return false
        }

        // Check if both password match
        if (password != confirmPassword) {
            Toast.makeText(applicationContext, getString(R.string.passwords_do_not_match),Toast.LENGTH_SHORT).show()
            return false
        }

        return true

    }

    /**
     * Sends the confirm field's text, which equals the new field's text because isPasswordValid
     * required the two to match. The coroutine runs in lifecycleScope and is cancelled when the
     * activity is destroyed.
     */
    private fun setPasswordApi(mobileno: String, userIDss: Int) {
        lifecycleScope.launch {
            try {
                val responses = viewModel.ForgotUserPassword(
                    ForgotUserPasswordResquest(
                        userIDss,
                        binding.etComfirmPassword.text.toString()
                    )
                )
                // Only a returnCode of 200 means the password was changed; any other answer shows
                // the server's message and stays here.
                if (responses != null && responses.returnCode == 200) {
                    Log.d("TAG", "UserRegistration: ${responses.message}")
                    val data = responses.data

                    val intent = Intent(this@ForgotPasswordActivity, SuccessfullyActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes this screen and the earlier ones
                    // from the task, so Back from the success screen does not return into the
                    // reset flow.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("isPassword",true)
                    intent.putExtra("isPassworname","")
                    startActivity(intent)

                    Toast.makeText(applicationContext, responses.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(applicationContext, responses?.message ?: "Something is wrong", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * The binding must be inflated before setContentView, and the view model must be built before
     * initializeViews wires handlers that use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)

        initializeViews()
    }

}
