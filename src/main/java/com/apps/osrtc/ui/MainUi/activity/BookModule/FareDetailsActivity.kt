/*
 * The steps share state in two places. The ticket request in SharedPreferenceUtil is one:
 * calculateFare writes the final amount into it, and holdSeatsAndPay and reportPayment read it
 * back. The booking field is the other: it is set when the seats are held and read when the
 * checkout answers. The order matters, because the amount charged and reported is whatever the
 * last successful fare calculation stored. Every server call runs in lifecycleScope and stops if
 * the activity is destroyed. Fare and seat-hold errors show a toast. The checkout answers through
 * the activity's own onPaymentSuccess and onPaymentError, and both lead into reportPayment.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerOtherItemClickListener
import com.apps.osrtc.databinding.ActivityFareDetailsBinding
import com.apps.osrtc.model.Request.CalculateFinalFareRequest
import com.apps.osrtc.model.Request.GetRefundRuleDetailRequest
import com.apps.osrtc.model.Request.InsertTicketBookingDetailDoneRequest
import com.apps.osrtc.model.Response.InsertTicketBookingDetailResponse
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.FareDetailAdapter
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.PaymentDetailAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Fare details and payment of the pending booking, which PassengerInformationActivity left in the
 * stored ticket request: the fare rows and total from CalculateFinalFare (the total becomes the
 * amount to pay), the payment method, the terms and the cancellation policy of the trip's refund
 * matrix ("MatrixId"). Proceed to pay holds the seats (InsertTicketBookingDetail_RequestInit, whose
 * answer names the gateway order the server made), opens the payment gateway's checkout for that
 * order, then reports its result (InsertTicketBookingDetail_RequestComplete) and shows the success
 * or the failed-payment screen. The checkout reads its key id from the manifest.
 */
class FareDetailsActivity : BaseActivity(), KodeinAware, PaymentResultWithDataListener {
    /**
     * The Kodein container comes from the application's context; the factory below is resolved
     * from it lazily, on its first read in onCreate.
     */
    override val kodein by kodein()
    private val factory: NearByViewModelFactory by instance()
    lateinit var binding: ActivityFareDetailsBinding
    lateinit var viewModel: NearByViewModel
    private val fareAdapter = FareDetailAdapter()
    /**
     * Flips on each tap of the terms card and chooses between the full HTML terms and the short
     * title.
     */
    private var termsShown = false
    /** The booking that RequestInit made, while its payment is open. */
    private var booking: InsertTicketBookingDetailResponse.DataItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityFareDetailsBinding.inflate(layoutInflater)
        // The factory builds the view model on the injected repository; the provider keeps one
        // instance for this activity across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(NearByViewModel::class.java)
        setContentView(binding.root)
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.booking_fare_details)
        binding.llAppbar.imgBack.setOnClickListener { finish() }
        binding.rvFareList.adapter = fareAdapter
        // One fixed entry lists the gateway that holdSeatsAndPay opens; the item listener takes no
        // action.
        val payment = PaymentDetailAdapter(onRecyclerOtherItemClickListener { _, _, _ -> })
        payment.addItem(arrayListOf(addPassagerModel("Razorpay", "R.drawable.ic_rzp", "")))
        binding.rvPaymentList.adapter = payment
        // The matrix id is read at tap time and is 0 when the caller passed none.
        binding.cvCancellationPassager.setOnClickListener { showRefundRules(intent.getIntExtra("MatrixId", 0)) }
        binding.cvTermCondition.setOnClickListener {
            termsShown = !termsShown
            binding.tvTermCondition.text = if (termsShown) {
                Html.fromHtml(getString(R.string.term_condition_bus_book), Html.FROM_HTML_MODE_LEGACY)
            } else getString(R.string.terms_conditions)
            binding.ivArrow.setImageResource(if (termsShown) R.drawable.ic_up_green_arrow else R.drawable.ic_drop_down_arrow_green)
        }
        binding.btnProccesTOPay.setOnClickListener { holdSeatsAndPay() }
        // Runs once per creation, so the total, and the stored amount it sets, are ready before
        // the pay button is likely to be tapped.
        calculateFare()
    }

    /** Shows the fare of the stored request and keeps its total as the amount to pay. */
    private fun calculateFare() {
        // Any null field of the stored request is sent as 0.
        val details = SharedPreferenceUtil.instance.getInsertTicketDetails
        val request = CalculateFinalFareRequest(
            intTotalqty = details.intTotalqty ?: 0,
            intServiceTypeID = details.intServiceTypeID ?: 0,
            intTicketTotalAmount = details.intTicketTotalAmount ?: 0,
            intPlatformID = details.intPlatformID ?: 0,
            intFromStationID = details.intSourcePlaceID ?: 0,
            intToStationID = details.intDestinationPlaceID ?: 0,
            intServiceTripID = details.intServiceTripID ?: 0,
            intVehicleTypeID = details.intVehicleTypeID ?: 0,
            strCategoryWiseJSON = details.strCategoryWiseJSON.orEmpty().map {
                // The seat number is stored as text and sent as a number, and so is the base fare;
                // text that does not parse goes as null.
                CalculateFinalFareRequest.StrCategoryWiseJSONItem(
                    it.intSrNo, it.strSelectedSeatNo?.toIntOrNull(), it.intSeatTypeID,
                    it.intBaseFare?.toDoubleOrNull(), it.intTicketCategoryID
                )
            }
        )
        lifecycleScope.launch {
            try {
                showLoading()
                val response = viewModel.CalculateFinalFare(request)
                // Only the first data item is used; an empty or missing list takes the toast
                // branch.
                val fare = response.data?.firstOrNull()
                if (response.returnCode == 200 && fare != null) {
                    fareAdapter.addItem(fare.lstFinalFare)
                    binding.tvTotalNum.text = getString(R.string.booking_inr, fare.intTotalFinalAmount.toString())
                    // The request is saved back with the final amount, so the checkout amount and
                    // the payment report both use the server's total and not the one stored
                    // before.
                    details.intTotalPaidAmount = fare.intTotalFinalAmount
                    SharedPreferenceUtil.instance.saveInsertTicketDetails(details)
                } else {
                    Toast.makeText(this@FareDetailsActivity, response.message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@FareDetailsActivity, e.message, Toast.LENGTH_SHORT).show()
            }
            // Runs after both the success and the catch path, so the loader never stays up.
            hideLoading()
        }
    }

    /** Holds the seats with the server, which answers with the gateway order to pay, then opens the checkout. */
    private fun holdSeatsAndPay() {
        // Read at tap time, so it carries the amount calculateFare saved.
        val details = SharedPreferenceUtil.instance.getInsertTicketDetails
        lifecycleScope.launch {
            try {
                showLoading()
                val response = viewModel.InsertTicketBookingDetail(details)
                // The loader is closed before the checkout opens over this screen.
                hideLoading()
                val item = response.data?.firstOrNull()
                if (response.returnCode != 200 || item == null) {
                    Toast.makeText(this@FareDetailsActivity, response.message, Toast.LENGTH_SHORT).show()
                    return@launch
                }
                // The checkout's callbacks carry only the payment id and data, so the order and
                // payment references are kept here for reportPayment.
                booking = item
                val options = JSONObject()
                    .put("name", getString(R.string.app_name))
                    .put("description", item.strPNRNo)
                    .put("order_id", item.strPaymentObjRefNo)
                    .put("currency", "INR")
                    .put("amount", (details.intTotalPaidAmount ?: 0) * 100)
                    .put("prefill", JSONObject().put("email", details.strEmail).put("contact", details.strMobileNo))
                // The result comes back through this activity's PaymentResultWithDataListener
                // methods.
                Checkout().open(this@FareDetailsActivity, options)
            } catch (e: Exception) {
                hideLoading()
                e.printStackTrace()
                Toast.makeText(this@FareDetailsActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) {
        // 1 is the checkout's result code of a payment made.
        reportPayment(true, paymentId, 1, data?.data?.toString())
    }

    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {
        // On an error, the payment id comes from the data object and is null when there is none.
        reportPayment(false, data?.paymentId, code, response)
    }

    /** Tells the server how the payment went, then shows the booked ticket or the failed payment. */
    private fun reportPayment(paid: Boolean, paymentId: String?, code: Int, response: String?) {
        val details = SharedPreferenceUtil.instance.getInsertTicketDetails
        // Taken before the coroutine clears booking. It is null if the activity was recreated
        // during checkout, because the field is not saved in the instance state, and then both
        // order references are sent as null.
        val order = booking
        val amount = details.intTotalPaidAmount
        val request = InsertTicketBookingDetailDoneRequest(
            strPGType = "Razorpay",
            intAmount = amount,
            strOrderObjRefNo = order?.strOrderNo,
            strPaymentObjRefNo = order?.strPaymentObjRefNo,
            strPaymentMode = "Online",
            intPGPaymentStatusID = if (paid) 1 else 2,
            strFullResponse = response,
            strFailureMessage = if (paid) null else response,
            strStatusCode = code.toString(),
            strStatusMessage = if (paid) "Payment successful" else "Payment failed",
            strStatusReceivedFrom = "Android",
            strPGTrackingRefNo = paymentId,
            strModifiedBy = details.intUserID?.toString(),
            intPaymentGatewayID = details.intPaymentGatewayID
        )
        lifecycleScope.launch {
            // A call that throws leaves result null, which sends the user to the failed screen.
            val result = try {
                viewModel.InsertTicketBookingDetail_RequestComplete(request)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The open booking ends here, whatever the server answered.
            booking = null
            // A paid checkout counts as booked only when the server also answers 200. Otherwise
            // the failed screen shows the server's message, or null if the call threw.
            if (paid && result?.returnCode == 200) {
                // The stored request is cleared only after a confirmed booking; after a failure it
                // stays, so the same trip can be paid again.
                SharedPreferenceUtil.instance.clearInsertTicketDetails()
                startActivity(Intent(this@FareDetailsActivity, SuccessFullBookingActivity::class.java)
                    .putExtra("PNR", result.data?.strPNRNo)
                    .putExtra("razorpayOrderId", request.strPaymentObjRefNo)
                    .putExtra("amount", amount.toString())
                    .putExtra("email", details.strEmail))
            } else {
                startActivity(Intent(this@FareDetailsActivity, FailedPaymentActivity::class.java)
                    .putExtra("FailedMsg", if (paid) result?.message else getString(R.string.booking_payment_failed))
                    .putExtra("razorpayOrderId", request.strPaymentObjRefNo)
                    .putExtra("amount", amount.toString()))
            }
        }
    }

    /** The refund rules of the trip's refund matrix and the terms, in a bottom sheet. */
    private fun showRefundRules(matrixId: Int) {
        // The sheet's views are looked up by id and may be null; each use below is null-safe.
        val sheet = BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        sheet.setContentView(R.layout.fragment_cancel_ticket_bottom_sheet)
        sheet.findViewById<ImageView>(R.id.ivCancel)?.setOnClickListener { sheet.dismiss() }
        sheet.findViewById<TextView>(R.id.tvTernConditionDetails)?.text =
            Html.fromHtml(getString(R.string.term_condition_bus_book), Html.FROM_HTML_MODE_LEGACY)
        val table = sheet.findViewById<TableLayout>(R.id.tbPolicies)
        lifecycleScope.launch {
            try {
                // One row per rule, with the rule text and its refund value in two cells.
                viewModel.GetRefundRuleDetail(GetRefundRuleDetailRequest(matrixId)).data?.forEach { rule ->
                    val row = TableRow(this@FareDetailsActivity)
                    row.setBackgroundResource(R.drawable.iv_box)
                    for (text in listOf(rule.strRefundRule, rule.intRefundValue.toString())) {
                        row.addView(TextView(this@FareDetailsActivity).also { it.text = text; it.setPadding(8, 8, 8, 8) })
                    }
                    table?.addView(row)
                }
            } catch (e: Exception) {
                // If the call fails, the policy table stays empty, but the sheet is still shown.
                e.printStackTrace()
            }
        }
        // The sheet opens at once, and the rows appear when the call returns.
        sheet.show()
    }
}
