/*
 * Shows the result of a failed payment, with the order id, the amount and a message from intent
 * extras. The Home button and the back key both return to HomeActivity with clear-top and
 * single-top flags and SCREEN_NUMBER set to true, then finish this screen.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.content.Intent
import android.os.Bundle
import com.apps.osrtc.databinding.ActivityFailedPaymentBinding
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity

class FailedPaymentActivity : BaseActivity() {

    private lateinit var binding: ActivityFailedPaymentBinding
    /**
     * super.onBackPressed runs first and normally finishes this activity, but the home navigation
     * below still runs after it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP removes the activities above an existing HomeActivity, and SINGLE_TOP lets
        // that instance receive this intent instead of creating a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("SCREEN_NUMBER",true)
        startActivity(intent)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityFailedPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if(intent!=null){
            val razorPayId=intent.getStringExtra("FailedMsg")
            val razorpayOrderId=intent.getStringExtra("razorpayOrderId")
            val amount=intent.getStringExtra("amount")
            // A missing extra is rendered as the text "null" in these templates, for example
            // "ORDER ID :: null".
            binding.tvOrderID.text="ORDER ID :: $razorpayOrderId"
            binding.tvOrderAmount.text="TICKET AMOUNT :: INR $amount"
            // The failure message from FailedMsg is shown in the tvSuccessfully view.
            binding.tvSuccessfully.text=razorPayId

            val activity=this
            binding.btnHome.setOnClickListener {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("SCREEN_NUMBER",true)
                startActivity(intent)
                finish()
            }
        }


    }
}
