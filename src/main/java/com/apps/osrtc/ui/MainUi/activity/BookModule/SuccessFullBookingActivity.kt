/*
 * Fills the confirmation texts from string extras, which show as null if absent, and routes every
 * way out through home().
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.content.Intent
import android.os.Bundle
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivitySuccessFullBookingBinding
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity

/**
 * A booked ticket, from FareDetailsActivity's extras (PNR, the payment's order id, the amount
 * paid and the ticket's email); Done, Home and back all return to HomeActivity's bookings, as
 * FailedPaymentActivity does.
 */
class SuccessFullBookingActivity : BaseActivity() {

    private lateinit var binding: ActivitySuccessFullBookingBinding

    /**
     * The super call finishes this screen, and home() then starts HomeActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        home()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessFullBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSuccessfully.text = getString(R.string.booking_congratulations)
        binding.tvSuccefullyNote.text = getString(R.string.booking_booked_note, intent.getStringExtra("PNR"),
            intent.getStringExtra("email"))
        binding.tvOrderID.text = getString(R.string.booking_order_id, intent.getStringExtra("razorpayOrderId"))
        binding.tvOrderAmount.text = getString(R.string.booking_ticket_amount, intent.getStringExtra("amount"))
        binding.btnDone.setOnClickListener { home() }
        binding.btnHome.setOnClickListener { home() }
    }

    private fun home() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings back a running HomeActivity and removes the booking
        // screens above it in the task, instead of stacking a new home.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // SCREEN_NUMBER set to true is the flag that FailedPaymentActivity also sends for the
        // bookings view.
        intent.putExtra("SCREEN_NUMBER", true)
        startActivity(intent)
        finish()
    }
}
