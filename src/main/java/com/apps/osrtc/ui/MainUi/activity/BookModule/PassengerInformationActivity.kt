/*
 * Collects contact details and per-passenger details for a bus booking that is already stored in
 * SharedPreferenceUtil, then hands off to FareDetailsActivity. invtiView reads the stored booking
 * and the trip from the intent, fills the journey summary and mobile field, and feeds the adapter
 * its categories and saved passenger rows. Row edits come back through onUpdatePassengerDetail,
 * which writes each change into the stored booking. The pay button validates through the adapter
 * before merging email and mobile into the booking. A card opens a bottom sheet whose refund-rule
 * table getPolice loads by the trip's refund matrix ID.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.callback.PassengerDetailListener
import com.apps.osrtc.databinding.ActivityPassengerInformationBinding
import com.apps.osrtc.model.Request.GetRefundRuleDetailRequest
import com.apps.osrtc.model.Request.InsertTicketDetailsRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.AddPassengerAdapter
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.NoInternetException
import com.apps.osrtc.util.SharedPreferenceUtil
import com.apps.osrtc.util.formatMonthNameDate
import com.apps.osrtc.util.formatPassangerJorneyTime
import com.apps.osrtc.util.getSerializableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.net.SocketTimeoutException

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements PassengerDetailListener and passes itself to AddPassengerAdapter, so passenger row
 * edits reach onUpdatePassengerDetail.
 */
class PassengerInformationActivity : BaseActivity(), KodeinAware ,
    PassengerDetailListener {
    override val kodein by kodein()
    /**
     * Resolved lazily by Kodein on first access, which happens when onCreate builds the view
     * model.
     */
    private val factory: NearByViewModelFactory by instance()
    lateinit var binding: ActivityPassengerInformationBinding
    lateinit var viewModel: NearByViewModel
    var passangerList: ArrayList<addPassagerModel> = arrayListOf()
    lateinit var passengerAdapter: AddPassengerAdapter
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * onUpdatePassengerDetail edits entries here by adapter position, and only when the list is
     * non-empty.
     */
    private val passengerList = ArrayList<InsertTicketDetailsRequest.StrCategoryWiseJSONItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars (edge to edge).
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPassengerInformationBinding.inflate(layoutInflater)
        // Must be created before invtiView, because the refund-rule loading in getPolice goes
        // through this view model.
        viewModel = ViewModelProvider(this, factory).get(NearByViewModel::class.java)
        setContentView(binding.root)

        invtiView(savedInstanceState)
    }

    /**
     * Fetches the refund rules for the matrix ID and appends one two-column row per rule: the rule
     * text and its value. Empty or null data, or any thrown error, hides the table instead. Runs
     * in lifecycleScope, so the work is tied to this activity's lifecycle. Rows are appended and
     * never cleared, and a fresh dialog and table come from each showBottomDialog call.
     */
    private fun getPolice(tableLayout: TableLayout?, intRefundMatrixID: Int) {
        lifecycleScope.launch {
            try {
                // Shown before the request starts, so the table is visible while loading and
                // hidden again only on empty data or failure.
                tableLayout?.visibility = View.VISIBLE
                var request =
                    GetRefundRuleDetailRequest(
                        intRefundMatrixID
                    )
                val response = viewModel.GetRefundRuleDetail(request)
                // Covers a null response, null data and an empty list alike, and each of them ends
                // in the else branch.
                if (response?.data != null && response.data.isNotEmpty()) {
                    Log.d("TAG", "getTripsData: " + response.data)
                    for ((index, mList) in response.data.withIndex()) {

                        val row = TableRow(this@PassengerInformationActivity)

                        val column1 = TextView(this@PassengerInformationActivity)
                        column1.text = mList.strRefundRule
                        column1.setPadding(8, 8, 8, 8)

                        val column2 = TextView(this@PassengerInformationActivity)
                        column2.text = mList.intRefundValue.toString()
                        column2.setPadding(8, 8, 8, 8)

                        row.addView(column1)
                        row.addView(column2)

                        // withIndex starts at 0, so this holds for every row and every row gets
                        // the boxed background.
                        if (index >= 0) {
                            row.setBackgroundResource(com.apps.osrtc.R.drawable.iv_box)
                        }


                        tableLayout?.addView(row)
                    }

                } else {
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

    private fun invtiView(savedInstanceState: Bundle?) {


        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        if (intent != null) {
            // May be null if the extra is absent, in which case the cancellation card does nothing
            // and a null MatrixId is passed onward.
            var getTripsData = intent.getSerializableCompat("TRIP_DETAILS", GetTripsByFilterResponse.DataItem::class.java)

            binding.cvCancellationPassager.setOnClickListener {
                getTripsData?.intRefundMatrixID?.let{it1 -> showBottomDialog(it1) }
            }
            binding.llAppbar.txtToolbarTitle.text = getString(R.string.passenger_information)

            // A snapshot of the stored booking; the values below are read from it only once, at
            // setup.
            val insertTicketDetails = SharedPreferenceUtil.instance.getInsertTicketDetails
            binding.tvRouteName.text = insertTicketDetails.stationFromName
            binding.tvRouteDesnationName.text = insertTicketDetails.stationToName

            // A null journey date leaves the text null rather than formatted.
            binding.tvSourceDate.text = insertTicketDetails.dteJourneyDate?.let { formatMonthNameDate(it) }
            binding.tvSourceTime.text = insertTicketDetails.dteJourneyDate?.let { formatPassangerJorneyTime(it) }

            binding.tvDestintionDate.text = insertTicketDetails.dteJourneyArrivalDateTime?.let {
                formatMonthNameDate(
                    it
                )
            }

            binding.tvDestintionTime.text = insertTicketDetails.dteJourneyArrivalDateTime?.let { formatPassangerJorneyTime(it) }

            binding.tvEmailAddress.setText(insertTicketDetails.strEmail)

            var number: String? = insertTicketDetails.strMobileNo
            binding.tvMobileNumber.setText("+91 $number")
            // Puts the cursor after the prefix and the digits, e.g. "9876543210" gives "+91
            // 9876543210" with the cursor at 14. strMobileNo must be non-null here, because the !!
            // throws otherwise.
            binding.tvMobileNumber.setSelection(4 + number?.length!!)


            // Keeps the "+91 " prefix and limits the number to 10 digits after it
            binding.tvMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // setText re-enters this watcher, and the second pass sees valid text and stops.
                // If the prefix is deleted, the whole field resets to "+91 ", dropping any digits.
                // Eleven digits make 15 characters, which exceeds 4 + 10, so the text is cut to
                // its first 14.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (!s.startsWith("+91 ")) {
                            binding.tvMobileNumber.setText("+91 ")
                            binding.tvMobileNumber.setSelection("+91 ".length)
                        }
                        if (s.length > "+91 ".length + 10) {
                            binding.tvMobileNumber.setText(s.subSequence(0, "+91 ".length + 10))
                            binding.tvMobileNumber.setSelection("+91 ".length + 10)
                        }
                    }
                }
            })

            Log.d("TAG", "invtiView:1 ${getTripsData?.intRefundMatrixID}")

            // Categories are loaded before the saved rows, which come with the stored lady value.
            passengerAdapter = AddPassengerAdapter(this)
            Log.d("TAG", "callLoginApi:2 " + SharedPreferenceUtil.instance.category)
            passengerAdapter.addCategoryData(SharedPreferenceUtil.instance.category)
            passengerAdapter.addItem( insertTicketDetails.strCategoryWiseJSON, insertTicketDetails.lady)
            binding.rvAddPassengerList.adapter = passengerAdapter

            binding.btnProccesTOPay.setOnClickListener {
                // The adapter returns whether all rows pass, plus the message to show when they do
                // not.
                val (isValid, errorMessage) = passengerAdapter.validatePassengerDetails()
                // On success the stored booking is re-read and copied with the email and the
                // prefix-stripped mobile, so passenger rows saved earlier by
                // onUpdatePassengerDetail are kept.
                if (!isValid) {
                    // Show error message
                    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    // All valid -> proceed
                    SharedPreferenceUtil.instance.saveInsertTicketDetails(
                        SharedPreferenceUtil.instance.getInsertTicketDetails.copy(
                            strEmail = binding.tvEmailAddress.text.toString(),
                            strMobileNo = binding.tvMobileNumber.text.toString().removePrefix("+91 ")
                        )
                    )
                    Log.d("TAG", "btnProccesTOPay: " + SharedPreferenceUtil.instance.getInsertTicketDetails)
                    // The next screen gets the refund matrix ID under "MatrixId" and reads the
                    // rest of the booking from preferences.
                    val intent = Intent(this, FareDetailsActivity::class.java)
                    intent.putExtra("MatrixId", getTripsData?.intRefundMatrixID)
                    startActivity(intent)
                }


            }
        }
    }


    /**
     * Builds a new sheet on each tap. The rule table fills asynchronously, so rows can appear
     * after the sheet is already showing.
     */
    private fun showBottomDialog(intRefundMatrixID:Int) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.fragment_cancel_ticket_bottom_sheet)

        getPolice(bottomSheetDialog.findViewById<TableLayout?>(R.id.tbPolicies),intRefundMatrixID)

        val tvTernConditionDetails =
            bottomSheetDialog.findViewById<TextView>(R.id.tvTernConditionDetails)
        val ivCancel = bottomSheetDialog.findViewById<ImageView>(R.id.ivCancel)
        // findViewById on the dialog can return null if the layout lacks the view, hence the
        // guards here and below.
        if (ivCancel != null) {
            ivCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }

        val ternCondition =
            resources.getString(R.string.term_condition_bus_book)
        if (tvTernConditionDetails != null) {
            tvTernConditionDetails.text =
                Html.fromHtml(ternCondition, Html.FROM_HTML_MODE_LEGACY)
        }
        bottomSheetDialog.show()

    }


    /**
     * Writes one passenger row's edits into the stored booking. The row at position is replaced
     * with a copy holding the new values, and a position at or past the stored list size is
     * ignored. For example, with two stored rows, position 1 replaces the second row while
     * position 2 saves nothing. A blank age is saved as 0. The fare goes into intBaseFare. The
     * mobile number is taken from the field as shown, with its "+91 " prefix.
     */
    override fun onUpdatePassengerDetail(
        position: Int,
        name: String,
        age: String,
        gender: Int,
        intTicketCategoryID: Int,
        srno: Int,
        fare: String
    ) {

        if (passengerList.isNotEmpty()){
            val item = passengerList[position]
            item.strPassengerName = name
            item.intAge = age.toInt()
            item.strGender = gender
            item.intTicketCategoryID = intTicketCategoryID
            item.intSrNo = srno
            passengerAdapter.notifyItemChanged(position)
            Log.d("TAG", "getCategory:s $passengerList")
        }

        val insertTicketDetails = SharedPreferenceUtil.instance.getInsertTicketDetails
        val updatedList = insertTicketDetails.strCategoryWiseJSON?.toMutableList() ?: mutableListOf()

        if (position < updatedList.size) {
            val item = updatedList[position]
            updatedList[position] = item.copy(
                strPassengerName = name,
                intAge = if (age.isNotBlank()) age.toInt() else 0,
                strGender = gender,
                intTicketCategoryID = intTicketCategoryID,
                intSrNo = srno,
                intBaseFare =  fare,
                strMobileNo = binding.tvMobileNumber.text.toString()
            )

            // Assigns the list back onto the snapshot object before saving, so the saved booking
            // keeps all its other fields as they were read.
            insertTicketDetails.strCategoryWiseJSON = updatedList.toList()
            Log.d("TAG", "getCategory strCategoryWiseJSON:s $passengerList")
            // Re-save with updated list
            SharedPreferenceUtil.instance.saveInsertTicketDetails(insertTicketDetails)
        }
    }

}
