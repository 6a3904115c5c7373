/*
 * Handles the first stage of a password reset by mobile number. The entered number must be exactly
 * ten characters; it is then looked up through AuthViewModel, and the first matching user's ID is
 * saved to shared preferences. An OTP is then requested for that user, and on success
 * ForgetPasswordOTPActivity opens with the number and user ID. Both network calls run in
 * lifecycleScope coroutines, one after the other, and the loading indicator is shown only during
 * the OTP request.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityForgotPasswordEmailBinding
import com.apps.osrtc.model.Request.GenerateDynamicNotificationTemplateRequest
import com.apps.osrtc.model.Request.GetUserByMobileOREmailRequest
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ForgotPasswordMobileNoActivity : BaseActivity(), KodeinAware {
    private lateinit var binding:ActivityForgotPasswordEmailBinding
    override val kodein by closestKodein()
    private val factory: AuthViewModelFactory by instance()

    private lateinit var viewModel: AuthViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model is built from the Kodein-injected factory. It must be assigned before any
        // click can reach sendOtp or getResendOtp.
        viewModel = ViewModelProvider(this,factory).get(AuthViewModel::class.java)
        initializeViews()
    }

    /**
     * This is the second network step, called only from sendOtp once a lookup with code 200 has
     * returned at least one user.
     */
    private fun  getResendOtp(mobileno:String,userID:Int)
    {
        lifecycleScope.launch {
            try {
                showLoading()
                // Template type 6 is the password-reset OTP notification
                val getOTPRequest = GenerateDynamicNotificationTemplateRequest(userID,6)
                val response = viewModel.ResendOtp(getOTPRequest)
                // hideLoading runs on the non-null path, on the null path and in the catch block,
                // so the indicator is cleared whatever the outcome.
                response?.let {
                    hideLoading()
                    Log.d("TAG","UserRegistration: "+it.message)
                    if (it.issuccess)
                    {
                        // The OTP screen gets the number as read from the field at this moment and
                        // the user ID under these string keys.
                        val intent = Intent(this@ForgotPasswordMobileNoActivity, ForgetPasswordOTPActivity::class.java)
                        intent.putExtra("MOBILE_NUM", binding.etMobileNo.text.toString())
                        intent.putExtra("USER_ID", userID)
                        startActivity(intent)
                    }
                    else
                    {
                        Toast.makeText(applicationContext,it.message, Toast.LENGTH_SHORT).show()
                    }

                }
                if (response == null) {
                    hideLoading()
                }

            }
            catch (e: Throwable) {
                e.printStackTrace()
                hideLoading()
            }
        }
    }

    private fun initializeViews() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvGetOtp.setOnClickListener {
            // Only the length is checked, not the content. For example, nine digits are rejected,
            // while any ten characters pass on to sendOtp.
            if(binding.etMobileNo.text.toString().isBlank() || binding.etMobileNo.text?.length != 10) {
                Toast.makeText(applicationContext, getString(R.string.val_mobile_proper), Toast.LENGTH_SHORT).show()
            } else {
                sendOtp()
            }
        }
    }
    private fun sendOtp() {
        lifecycleScope.launch {
            try {

                var mobileno = binding.etMobileNo.text.toString()
                val otpForPasswordRequest = GetUserByMobileOREmailRequest(mobileno)
                val response = viewModel.GetUserByMobileOREmail(otpForPasswordRequest)
                response?.let {
                    Log.d("TAG","Login: "+ it.message)
                    // Only code 200 with a non-empty data list goes on to the OTP request. An
                    // empty list shows the server message instead.
                    if (it.returnCode == 200) {
                        if (it.data!!.count() > 0) {
                            // The first match is saved as customerID before the OTP request, so it
                            // is stored even if that request later fails.
                            SharedPreferenceUtil.instance.customerID =
                                it.data?.get(0)?.intUserID
                            it.data?.get(0)?.let { user ->
                                getResendOtp(binding.etMobileNo.text.toString(), user.intUserID)
                            }

                        } else {
                            Toast.makeText(applicationContext,it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // For any code other than 200, both branches show the server message,
                        // whatever the value of issuccess.
                        if(!it.issuccess) {
                            Toast.makeText(applicationContext,it.message, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(applicationContext,it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                if (response == null) {
                    Toast.makeText(applicationContext, null, Toast.LENGTH_SHORT).show()
                }
            }
            catch (e: Throwable) {
                // A failure in the lookup shows the exception message. No loading indicator has
                // been shown at this point, so there is none to hide.
                e.printStackTrace()

                Toast.makeText(applicationContext,e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
