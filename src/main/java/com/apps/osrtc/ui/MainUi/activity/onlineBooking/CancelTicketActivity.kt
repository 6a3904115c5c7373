/*
 * Lets the user pick passengers from one booked ticket, previews the refund for that choice and
 * submits the cancellation. onCreate binds the layout and builds the view model. intiview then
 * fills the ticket header from the ticket passed in the intent and wires the buttons. Each
 * passenger tap comes back through onItemClick, which updates the shared selectedSeats set and
 * asks getRefund for a new refund breakdown. The cancel button opens a confirmation dialog that
 * calls InsertCancelTicketData, a successful response shows a dialog that returns to HomeActivity,
 * and the terms card opens a bottom sheet whose policy table getPolice fills from the refund rule
 * request.
 */
package com.apps.osrtc.ui.MainUi.activity.onlineBooking

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.callback.onRecyclerOtherItemClickListener
import com.apps.osrtc.databinding.ActivityCancelTicketBinding
import com.apps.osrtc.model.Request.CancelTicketRefundDataRequest
import com.apps.osrtc.model.Request.GetRefundRuleDetailRequest
import com.apps.osrtc.model.Request.InsertCancelTicketDataRequest
import com.apps.osrtc.model.Response.CancelTicketRefundDataResponse
import com.apps.osrtc.model.Response.GetRefundRuleDetailResponse
import com.apps.osrtc.model.Response.MyTicketDetailsResponse
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.PaymentDetailAdapter
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter.CancelPassangerAdapter
import com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter.FareDetailCancelTicketAdapter
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.NoInternetException
import com.apps.osrtc.util.SharedPreferenceUtil
import com.apps.osrtc.util.formatticketTime
import com.apps.osrtc.util.getSerializableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.net.SocketTimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Serves as the click listener for the passenger adapter through onItemClick and for the payment
 * adapter through onItemOtherClick, which does nothing.
 */
class CancelTicketActivity : BaseActivity(),
    onRecyclerOtherItemClickListener<addPassagerModel>,KodeinAware,onRecyclerItemClickListener<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem> {

    private lateinit var binding : ActivityCancelTicketBinding
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Must be assigned in onCreate before any request is launched, because every network call on
     * this screen goes through it.
     */
    lateinit var viewModel: NearByViewModel
    override val kodein: Kodein by kodein()
    /**
     * Resolved from the Kodein container that the kodein() delegate supplies, then passed to
     * ViewModelProvider so the view model gets its dependencies.
     */
    private val factory : NearByViewModelFactory by instance()
    /**
     * Holds a single payment entry added in intiview, which is then handed to the payment list
     * adapter.
     */
    var paymentList:ArrayList<addPassagerModel> = ArrayList()
    var passangerList:ArrayList<addPassagerModel> = ArrayList()
    /**
     * Holds intCategorywiseBookingID values as strings, not seat labels. Because it is a set, a
     * passenger reported as selected twice is kept once. mutableSetOf keeps insertion order, so
     * the joined request string lists the IDs in the order they were chosen.
     */
    private val selectedSeats = mutableSetOf<String>()

    /**
     * Sends the cancel request for the chosen booking IDs. The IDs are joined with ", ", so
     * {"101","102"} becomes "101, 102". If issuccess is true it shows the success dialog, and any
     * other result shows the server message in a toast. API, timeout, no-network and other errors
     * all hide the loader and show the same retry toast.
     */
    private fun InsertCancelTicketData(selectedSeats: Set<String>, intTicketBookingID: Int?) {
        lifecycleScope.launch {
            try {
                showLoading()
                val getCancelTicketData =
                    InsertCancelTicketDataRequest(SharedPreferenceUtil.getInstance().getLoginModel.userid, "",intTicketBookingID,selectedSeats.joinToString(", "),2)
                val returnValueresponse = viewModel.InsertCancelTicketData(
                    getCancelTicketData
                )
                // A null issuccess counts as failure and falls through to the toast branch.
                if (returnValueresponse.issuccess == true){
                    hideLoading()
                    getSuccefullDialog()
                } else {
                    Toast.makeText(applicationContext, returnValueresponse?.message,
                        Toast.LENGTH_SHORT).show()
                    hideLoading()
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                hideLoading()
                Toast.makeText(applicationContext, "Ticket cancellation failed. Please try again.", Toast.LENGTH_SHORT).show()
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                hideLoading()
                Toast.makeText(applicationContext, "Ticket cancellation failed. Please try again.", Toast.LENGTH_SHORT).show()
            } catch (e: NoInternetException) {
                e.printStackTrace()
                hideLoading()
                Toast.makeText(applicationContext, "Ticket cancellation failed. Please try again.", Toast.LENGTH_SHORT).show()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                hideLoading()
                Toast.makeText(applicationContext, "Ticket cancellation failed. Please try again.", Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Fills the bottom sheet's policy table with one row per refund rule for the given matrix ID.
     * The table is made visible before the request and hidden again if the response has no rules
     * or any error is thrown. tableLayout is null if the sheet's layout has no tbPolicies view, so
     * every access to it is null-safe.
     */
    private fun getPolice(tableLayout: TableLayout?, intRefundMatrixID: Int) {

        lifecycleScope.launch {
            try {
                tableLayout?.visibility = View.VISIBLE
                val cancelPoliceRequest =
                    GetRefundRuleDetailRequest(intRefundMatrixID)
              // The cast to a nullable response lets a missing body fall into the hidden-table
              // branch instead of failing here.
              val returnValueRefundRuleDetailResponse = viewModel.GetRefundRuleDetail(cancelPoliceRequest) as GetRefundRuleDetailResponse?
               val getRefundRuleDetailResponse =
               returnValueRefundRuleDetailResponse?.data
                if (getRefundRuleDetailResponse != null && getRefundRuleDetailResponse.isNotEmpty()) {
                    Log.d("TAG", "getTripsData: $getRefundRuleDetailResponse")

                    // Each rule becomes one row: the rule text goes in the first cell,
                    // intRefundValue goes in the second as text, and the iv_box drawable is the
                    // row background.
                    for (i in getRefundRuleDetailResponse){
                        val tableRow = TableRow(this@CancelTicketActivity)

                        // Cell 1 (TextView)
                        val textView1 = TextView(this@CancelTicketActivity)
                        textView1.text = i.strRefundRule
                        textView1.setPadding(8, 8, 8, 8)

                        // Cell 2 (TextView)
                        val textView2 = TextView(this@CancelTicketActivity)
                        textView2.text = i.intRefundValue.toString()
                        textView2.setPadding(8, 8, 8, 8)

                        // Add cells to the table row
                        tableRow.addView(textView1)
                        tableRow.addView(textView2)


                        tableRow.setBackgroundResource(R.drawable.iv_box)

                        // Add the table row to the table layout
                        tableLayout?.addView(tableRow)

                    }

                }else{
                    tableLayout?.visibility = View.GONE
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                tableLayout?.visibility = View.GONE
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                tableLayout?.visibility = View.GONE
            } catch (e: NoInternetException) {
                e.printStackTrace()
                tableLayout?.visibility = View.GONE
            } catch (e: Throwable) {
                e.printStackTrace()
                tableLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Refreshes the fare breakdown for the current selection. A new adapter is attached on every
     * call, so rows from an earlier selection disappear even before the request returns. An empty
     * selection hides the payment card without calling the server. Otherwise the card is shown and
     * the refund request is sent with the joined IDs.
     */
    private fun getRefund(selectedSeats: Set<String>, intTicketBookingID : Int?) {
        val adapter = FareDetailCancelTicketAdapter()
            binding.rvFareList.adapter = adapter
        Log.d("TAG", "onItemClick:3 $selectedSeats")

        if (selectedSeats.size > 0){
            binding.cvPaymentDetail.visibility = View.VISIBLE

            lifecycleScope.launch {
                try {
                    showLoading()
                    val cancelRefundRequest =
                        CancelTicketRefundDataRequest(intTicketBookingID ,1,selectedSeats.joinToString(", "))
                    val returnValueResponse = viewModel.GetCancelTicketRefundAmount(cancelRefundRequest) as CancelTicketRefundDataResponse?
                    if (returnValueResponse != null){

                        hideLoading()
                    // Only the first data item is read: its strRefundJson list feeds the fare
                    // adapter, and an empty list hides the payment card.
                    val getCancelRefundDetailData = returnValueResponse.data

                        if (getCancelRefundDetailData != null){

                            hideLoading()
                            val ticketlist =
                                getCancelRefundDetailData.get(0)?.strRefundJson?.size
                            if (ticketlist!! > 0) {

                                hideLoading()
                                binding.cvPaymentDetail.visibility = View.VISIBLE
                                for (reminderPos in getCancelRefundDetailData[0]?.strRefundJson?.indices!!){
                                    adapter.addItem(getCancelRefundDetailData.get(0)?.strRefundJson)
                                }

                            }else{
                                binding.cvPaymentDetail.visibility = View.GONE
                                hideLoading()
                            }
                        }else{
                            hideLoading()
                        }
                    }else{
                        hideLoading()
                    }
                } catch (e: ApiException) {
                    hideLoading()
                    e.printStackTrace()
                } catch (e: NoInternetException) {
                    hideLoading()
                    e.printStackTrace()
                } catch (e: SocketTimeoutException) {
                    hideLoading()
                    e.printStackTrace()
                } catch (e: Throwable) {
                    hideLoading()
                    e.printStackTrace()
                }

            }
        }else{
            binding.cvPaymentDetail.visibility = View.GONE
        }




    }

    /**
     * Confirms a successful cancellation. Its button starts HomeActivity with CLEAR_TOP and
     * SINGLE_TOP, so an existing HomeActivity in the task is brought forward and the activities
     * above it are closed. finish() ends this screen in either case. The SCREEN_NUMBER extra is
     * set to true for HomeActivity.
     */
    @SuppressLint("InflateParams")
    private fun getSuccefullDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(null)

        // The layout is inflated with a null parent, which is why InflateParams is suppressed; the
        // dialog supplies the layout parameters.
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_succefull, null)
        alertDialogBuilder.setView(dialogLayout)
        val dialog = alertDialogBuilder.create()
        val btnCancel = dialogLayout.findViewById<AppCompatButton>(R.id.btnViewDetail)


        btnCancel.setOnClickListener {

            val intent = Intent(this@CancelTicketActivity, HomeActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("SCREEN_NUMBER", true)
            startActivity(intent)
            finish()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Reads the ticket passed under "TICKET_DETAILS" and shows its route, times, PNR and status.
     * Every field is read null-safely, so a missing extra leaves the views blank. It also sets up
     * the passenger and payment lists and the cancel and terms handlers, all of which capture this
     * ticket model.
     */
    private fun intiview() {

        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        binding.llAppbar.txtToolbarTitle.text = getString(R.string.cancel_ticket)

        if (intent != null){

            val getTicketDetailModel = intent.getSerializableCompat("TICKET_DETAILS", MyTicketDetailsResponse.DataItem::class.java)

            binding.tvRouteName.text = getTicketDetailModel?.strJourneyFromStation
            binding.tvRouteDesnationName.text = getTicketDetailModel?.strJourneyToStation
            binding.tvSourceDate.text = getTicketDetailModel?.strDepartureDateTime?.let { formatticketTime(it) }
            binding.tvDestintionDate.text = getTicketDetailModel?.strArrivalDateTime?.let { formatticketTime(it) }
           binding.tvBookingDate.text =  getTicketDetailModel?.strBookingDateTime?.let {
                formatticketTime(
                    it
                )
            }
            binding.tvPnrNumb.text = getTicketDetailModel?.strPNRNo
            binding.tvStatusName.text = getTicketDetailModel?.strTicketTabName
            // Status colour: ID 1 shows green, ID 3 shows red, and anything else, including a null
            // ticket, shows yellow.
            when (getTicketDetailModel?.intTicketBookingStatusID){
                1 ->{
                    val statusColor = resources?.getColor(R.color.green, theme)
                    if (statusColor != null) binding.tvStatusName.setTextColor(statusColor)
                }

                3 ->{
                    val statusColor = resources?.getColor(R.color.red, theme)
                    if (statusColor != null) binding.tvStatusName.setTextColor(statusColor)
                }

                else ->{
                    val statusColor = resources?.getColor(R.color.yellow_open, theme)
                    if (statusColor != null) binding.tvStatusName.setTextColor(statusColor)
                }
            }

            // This activity is passed in as the listener, so taps on passenger rows arrive in
            // onItemClick.
            val adapter = CancelPassangerAdapter(this)
            adapter.addItem(getTicketDetailModel?.passengerTicketDetails as ArrayList<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem?>?)
            binding.rvCancelPassengerList.adapter = adapter

            paymentList.add(
                addPassagerModel(
                "Razorpay","R.drawable.ic_rzp",""

            ))
            val adapterpayment = PaymentDetailAdapter(this)
            adapterpayment.addItem(paymentList)
            binding.rvPaymentList.adapter = adapterpayment

            binding.btnCancelTicket.setOnClickListener {

                // The button will not go on until at least one passenger is selected.
                if (selectedSeats.size > 0 ){

                    // This local shadows the field but points to the same mutable set, so the IDs
                    // are only joined when the confirmed request is built.
                    val selectedSeats : Set<String> = selectedSeats

                    showDialogCancel(selectedSeats,getTicketDetailModel?.intTicketBookingID)
                }else {

                    Toast.makeText(applicationContext, getString(R.string.please_select_the_seat_number),
                        Toast.LENGTH_SHORT).show()
                }


            }

            binding.cvTermCondition.setOnClickListener {


                // If the ticket has no intRefundMatrixID, the policy sheet is not opened.
                val intRefundMatrixID = getTicketDetailModel?.intRefundMatrixID

                if (intRefundMatrixID != null) {
                    showBottomDialogPolicy(intRefundMatrixID)
                }

            }


        }

    }
    /**
     * Builds a new bottom sheet on every call and stores it in bottomSheetDialog, so the close
     * icon dismisses the sheet just created. getPolice starts before show(), and its rows are
     * added when the response arrives.
     */
    private fun showBottomDialogPolicy(intRefundMatrixID: Int) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.fragment_cancel_ticket_bottom_sheet)

        getPolice(bottomSheetDialog.findViewById(R.id.tbPolicies),intRefundMatrixID)

        val tvTernConditionDetails: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.tvTernConditionDetails)
        val ivCancel: ImageView? = bottomSheetDialog.findViewById(R.id.ivCancel)
        ivCancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val text = resources.getString(R.string.term_condition_bus_book)
        // Renders the HTML markup from the terms string resource as styled text.
        tvTernConditionDetails?.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

        bottomSheetDialog.show()
    }

    /**
     * Asks for confirmation before cancelling. Only the yes button sends the request, and the
     * dialog closes as soon as the request is launched, without waiting for the result.
     */
    private fun showDialogCancel(selectedSeats: Set<String>, intTicketBookingID: Int?) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(null)

        val dialogLayout = layoutInflater.inflate(R.layout.dialog_cancel_ticket_layout, null)
        alertDialogBuilder.setView(dialogLayout)
        val dialog = alertDialogBuilder.create()
        val btnCancel : Button = dialogLayout.findViewById(R.id.btnCancel)
        val btnYesCancel : Button = dialogLayout.findViewById(R.id.btnYesCancel)


        btnYesCancel.setOnClickListener {

            InsertCancelTicketData(selectedSeats,intTicketBookingID)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * The order matters: binding must exist before setContentView and intiview, and viewModel must
     * be set before any click can start a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancelTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(NearByViewModel::class.java)

        intiview()
    }

    /**
     * Handles taps on passenger rows with id clitemView. The item's isSelected flag decides
     * whether its intCategorywiseBookingID is added to or removed from selectedSeats, and the
     * refund preview is then recomputed for the whole set. For example, selecting IDs 101 and 102
     * and then unselecting 101 leaves {"102"}, and the refund is requested for "102".
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onItemClick(
        view: View?,
        postion: Int,
        obj: MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem
    ) {
        if (view != null) {
            when (view.id){

                R.id.clitemView -> {
                    val seatNum = obj.intCategorywiseBookingID.toString()
                    if (obj.isSelected){
                        selectedSeats.add(obj.intCategorywiseBookingID.toString())
                    }else {
                        // An unselected seat that was never added needs no refund update
                        if (!selectedSeats.contains(seatNum)){
                            return
                        }
                        selectedSeats.remove(seatNum)
                    }
                    getRefund(selectedSeats,obj.intTicketBookingID)

                }
            }
        }
    }

    /**
     * Taps on payment rows are ignored.
     */
    override fun onItemOtherClick(view: View?, postion: Int, obj: addPassagerModel) {

    }


}
