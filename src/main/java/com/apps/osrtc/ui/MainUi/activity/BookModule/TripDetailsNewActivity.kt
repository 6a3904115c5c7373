/*
 * Shows the trips between two stations on a date taken from the launching intent, and handles taps
 * on those trips. onCreate binds the layout and builds the view model, then intiview sets the
 * title and adapter and starts the trip request in lifecycleScope. A non-empty result fills the
 * adapter; an empty, null or failed one shows the no-trip view. Each tap comes back through
 * onItemClick, which stores that trip's fares in SharedPreferenceUtil and then opens login, trip
 * details or seat selection, or shows a bottom sheet whose refund-rule table fills in when a
 * second request finishes. onResume clears stored ticket details whenever the screen returns.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityTripDetailsNewNoMapBinding
import com.apps.osrtc.model.Request.GetRefundRuleDetailRequest
import com.apps.osrtc.model.Request.GetTripsByFilterRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.AmenitiesAdapter
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.BroadingPointAdapter
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.DroppingPointAdapter
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.TripDataNewAdapter
import com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.TripDetailsActivity
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements the item-click callback so that TripDataNewAdapter, built with this activity, reports
 * taps to onItemClick. The factory comes from Kodein through instance() and is only resolved when
 * onCreate first reads it.
 */
class TripDetailsNewActivity : BaseActivity(), KodeinAware,onRecyclerItemClickListener<GetTripsByFilterResponse.DataItem> {
    override val kodein by kodein()
    private val factory: NearByViewModelFactory by instance()
    private var isVisible: Boolean = false
    private var isPoliciesVisible: Boolean = false
    private var isDroppingVisible: Boolean = false
    /**
     * Replaced by a new sheet on every showBottomDialog call; the cancel listener reads this
     * property, so it dismisses the latest sheet.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var viewModel: NearByViewModel
    /**
     * Must be assigned in intiview before callLoginApi runs, because the coroutine adds the
     * fetched trips to it.
     */
    lateinit var adapter: TripDataNewAdapter
    private lateinit var binding: ActivityTripDetailsNewNoMapBinding

    /**
     * Order matters: the binding must exist before setContentView, and viewModel must be built
     * before intiview, since intiview starts a request that uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripDetailsNewNoMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel =
            ViewModelProvider(this, factory).get(NearByViewModel::class.java)
        intiview()
    }

    /**
     * Fetches trips with GetTripsByFilter and shows the list or the no-trip view; the loading
     * indicator is shown first and hidden on every outcome.
     */
    private fun callLoginApi(
        fromStationId: Int,
        toStationId: Int,
        date: String?,
        bSpecialService: Boolean
    ) {
        // Coroutine start
        lifecycleScope.launch {

            try {
                // Make Network call
                showLoading()
                // Stored before the request is built, so the flag stays saved even when the date
                // is missing or the call fails.
                SharedPreferenceUtil.getInstance().isSpecial_service = bSpecialService
                // A null date leaves the request null; the call below is then skipped, the
                // response is null and the no-data view is shown.
                val getTripsByFilterRequest = date?.let {
                    GetTripsByFilterRequest(
                        toStation = toStationId,
                        fromStation = fromStationId,
                        intPlatformID = 5,
                        onwardDate = it,
                        bSpecialService = bSpecialService
                    )
                }
                val getTripsResponseBase =
                    getTripsByFilterRequest?.let { viewModel.GetTripsByFilter(it) }
                // check response
                if (getTripsResponseBase != null) {// Request was success.

                    // check response
                    hideLoading()
                    // checkNotNull throws IllegalStateException when data is null, and the catch
                    // block turns that into the no-data view. An empty list, size 0, takes the
                    // else branch instead.
                    if (checkNotNull(
                            getTripsResponseBase.data
                        ).size > 0
                    ) {
                        hideLoading()
                        Log.d(
                            "TAG",
                            "getTripsData: " + getTripsResponseBase.data
                        )
                        binding.tvNoTrip.visibility = View.GONE
                        binding.rvTripData.visibility = View.VISIBLE
                        // Null entries are dropped before the list reaches the adapter; for
                        // example [a, null, b] is handed over as [a, b].
                        getTripsResponseBase.data?.let { adapter?.addItem(it.filterNotNull().toMutableList()) }
                        for (i in 0..checkNotNull(
                            getTripsResponseBase.data
                        ).size - 1) {
                            getTripsResponseBase.data?.get(i)?.lstFare
                            Log.d(
                                "TAG",
                                "callLoginApi:1 " + SharedPreferenceUtil.getInstance().category
                            )

                        }

                    } else {

                        setNoDataView()
                        hideLoading()
                    }

                } else {
                    hideLoading()
                    setNoDataView()
                }

            } catch (e: Throwable) {
                // Any throwable from the request or the checks above ends here, with loading
                // hidden and the no-trip view shown.
                e.printStackTrace()
                hideLoading()
                setNoDataView()
            }
        }
    }

    private fun getComingSoonDialog() {
        val dialogBuilder = AlertDialog.Builder(this)

        dialogBuilder.setTitle(null)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_upcoming_service, null)
        dialogBuilder.setView(dialogLayout)
        val alertDialog = dialogBuilder.create()
        val btnSubmit = dialogLayout.findViewById<ImageView>(R.id.ivClose)
        btnSubmit.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    /**
     * Loads the refund rules for the given matrix id and appends one table row per rule. Rows
     * appear only when the coroutine finishes, which can be after the sheet is on screen. A null
     * response, empty data or any throwable hides the table.
     */
    private fun getPolice(tbPolicies: TableLayout?, intRefundMatrixID: Int) {
        lifecycleScope.launch {

            try {
                // Make Network call
                showLoading()

                val getRefundRuleDetailRequest = GetRefundRuleDetailRequest(intRefundMatrixID)
                val getRefundResponseBase = viewModel.GetRefundRuleDetail(getRefundRuleDetailRequest)
                // check response
                if (getRefundResponseBase != null) {// Request was success.

                    // check response
                    hideLoading()
                    // Null data is counted as size 0, so it takes the hide branch instead of
                    // throwing.
                    if ((getRefundResponseBase.data?.size ?: 0) > 0) {
                        hideLoading()
                        Log.d(
                            "TAG",
                            "getTripsData: " + getRefundResponseBase.data
                        )
                        val refs = checkNotNull(
                            getRefundResponseBase.data
                        )
                        // Each rule becomes a row of two cells, rule text then value; for two
                        // rules, two rows are appended to whatever the table already holds.
                        // setPadding takes raw pixels, so 8 is not scaled for screen density.
                        refs.forEachIndexed { index, dataItem ->
                            val tableRow = TableRow(this@TripDetailsNewActivity)
                            val tv1: TextView = TextView(this@TripDetailsNewActivity)
                            tv1.setText(dataItem.strRefundRule)
                            tv1.setPadding(8, 8, 8, 8)
                            val tv2: TextView = TextView(this@TripDetailsNewActivity)
                            tv2.setText(dataItem.intRefundValue.toString())
                            tv2.setPadding(8, 8, 8, 8)
                            tableRow.addView(tv1)
                            tableRow.addView(tv2)
                            // Set a background drawable to the TableRow
                            if (index >= 0) {
                                tableRow.setBackgroundResource(R.drawable.iv_box)
                            }
                            // When the sheet has no table view, the rows are built but never
                            // attached.
                            tbPolicies?.addView(tableRow)
                        }

                    } else {
                        tbPolicies?.visibility = View.GONE
                        hideLoading()
                    }

                } else {
                    hideLoading()
                    tbPolicies?.visibility = View.GONE
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                hideLoading()
                tbPolicies?.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the search from intent extras. A missing station name appears as "null" in the title,
     * because Kotlin turns a null String? into "null" when concatenating, and missing station ids
     * default to 0.
     */
    private fun intiview() {
        if (intent != null) {
            val bSpecialService = intent.getBooleanExtra("bSpecialService", false)
            val toolBarHeading = intent.getStringExtra("FromStationName") + "-" +
                    intent.getStringExtra("ToStationName")
            Log.d("TAG", "intiview: " + intent.getStringExtra("date_trip"))
            binding.llAppbar.txtToolbarTitle.text = toolBarHeading
            binding.rvTripData.visibility = View.VISIBLE
            // Built before the request starts so the coroutine has an adapter to fill.
            adapter = TripDataNewAdapter(this)
            binding.rvTripData.adapter = adapter
            callLoginApi(
                getIntent().getIntExtra("FromStationId", 0),
                getIntent().getIntExtra("ToStationId", 0),
                getIntent().getStringExtra("date_trip"),
                bSpecialService
            )

        }
        // Attached whether or not the intent branch ran; the back arrow just finishes this screen.
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Swaps the list for the no-trip message; callers hide the loading indicator themselves.
     */
    private fun setNoDataView() {
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.rvTripData.visibility = View.GONE
    }

    /**
     * Builds a fresh bottom sheet for one trip with boarding points, dropping points, amenities,
     * refund policies and terms, each section behind an arrow. Views missing from the layout come
     * back null and their sections are skipped by the safe calls.
     */
    private fun showBottomDialog(obj: GetTripsByFilterResponse.DataItem) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.fragment_bus_detail_bottom_sheet)
        val rvBroadingPoint =
            bottomSheetDialog.findViewById<RecyclerView>(R.id.rvBroadingPoint)
        val rvDropingPoint =
            bottomSheetDialog.findViewById<RecyclerView>(R.id.rvDropingPoint)
        val rvAmenities =
            bottomSheetDialog.findViewById<RecyclerView>(R.id.rvAmenities)
        val tbPolicies = bottomSheetDialog.findViewById<TableLayout>(R.id.tbPolicies)
        val tvTernConditionDetails =
            bottomSheetDialog.findViewById<TextView>(R.id.tvTernConditionDetails)
        val tvNoAmneties = bottomSheetDialog.findViewById<TextView>(R.id.tvNoAmneties)
        val ivCancel = bottomSheetDialog.findViewById<ImageView>(R.id.ivCancel)
        val ivArrowBroading = bottomSheetDialog.findViewById<ImageView>(R.id.ivArrowBroading)
        val ivArrowDroping = bottomSheetDialog.findViewById<ImageView>(R.id.ivArrowDroping)
        val ivArrowAmenities =
            bottomSheetDialog.findViewById<ImageView>(R.id.ivArrowAmenities)
        val ivArrowPolicies = bottomSheetDialog.findViewById<ImageView>(R.id.ivArrowPolicies)
        val ivTermNconditionDetails =
            bottomSheetDialog.findViewById<ImageView>(R.id.ivTermNconditionDetails)


        // Points are sorted by exact text match on their type, so a point whose type is neither
        // string appears in neither list.
        val boardingPoints = obj.lstPickupPoints?.filter {
            it?.pickUpPointType == "Boarding Point"
        }
        val droppingPoints = obj.lstPickupPoints?.filter {
            it?.pickUpPointType == "Dropping Point"
        }
        val adapterBroading = BroadingPointAdapter()
        // A null lstPickupPoints gives empty boarding and dropping lists.
        adapterBroading.addItem(boardingPoints.orEmpty().filterNotNull())
        rvBroadingPoint?.adapter = adapterBroading
        val droppingPointAdapter = DroppingPointAdapter()
        droppingPointAdapter.addItem(droppingPoints.orEmpty().filterNotNull())
        rvDropingPoint?.adapter = droppingPointAdapter
        // Refund rules are only requested when the trip carries a matrix id; it is converted with
        // toInt before the request.
        obj.intRefundMatrixID?.let { getPolice(tbPolicies, it.toInt()) }
        val htmtTextPracy =
            resources.getString(R.string.term_condition_bus_book)
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, the mode of the two-argument overload added in API
        // 24.
        tvTernConditionDetails?.text = Html.fromHtml(htmtTextPracy, 0)
        ivCancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Each section keeps its own local flag, captured by its listener, so every new sheet
        // starts again at true. First tap: false, dropdown icon, list shown; second tap: true, up
        // icon, list hidden.
        var isBroadingArrowUp = true
        ivArrowBroading?.setOnClickListener {
            isBroadingArrowUp = !isBroadingArrowUp
            if (isBroadingArrowUp) {
                ivArrowBroading.setBackgroundResource(R.drawable.ic_up_green_arrow)
                rvBroadingPoint?.visibility = View.GONE
            } else {
                ivArrowBroading.setBackgroundResource(R.drawable.ic_drop_down_arrow_green)
                rvBroadingPoint?.visibility = View.VISIBLE
            }
        }
        var isDropingArrowUp = true
        ivArrowDroping?.setOnClickListener {
            isDropingArrowUp = !isDropingArrowUp
            if (isDropingArrowUp) {
                ivArrowDroping.setBackgroundResource(R.drawable.ic_up_green_arrow)
                rvDropingPoint?.visibility = View.GONE
            } else {
                ivArrowDroping.setBackgroundResource(R.drawable.ic_drop_down_arrow_green)
                rvDropingPoint?.visibility = View.VISIBLE
            }
        }
        var isAmenitiesArrowUp = true
        // The no-amenities message stays hidden until the amenities section is opened for a trip
        // without amenities.
        tvNoAmneties?.visibility = View.GONE
        ivArrowAmenities?.setOnClickListener {
            isAmenitiesArrowUp = !isAmenitiesArrowUp
            if (isAmenitiesArrowUp) {
                ivArrowAmenities.setBackgroundResource(R.drawable.ic_up_green_arrow)
                tvNoAmneties?.visibility = View.GONE
                rvAmenities?.visibility = View.GONE
            } else {
                ivArrowAmenities.setBackgroundResource(R.drawable.ic_drop_down_arrow_green)
                // isNullOrEmpty guards the checkNotNull below. A new two-column grid and a new
                // adapter are set on every expand, so the list is rebuilt from lstAmenities each
                // time.
                if (!obj.lstAmenities.isNullOrEmpty()) {
                    tvNoAmneties?.visibility = View.GONE
                    rvAmenities?.visibility = View.VISIBLE
                    val layoutManager =
                        GridLayoutManager(this, 2)
                    rvAmenities?.layoutManager = layoutManager
                    val amenitiesAdapter = AmenitiesAdapter()
                    amenitiesAdapter.addItem(checkNotNull(obj.lstAmenities).filterNotNull())
                    rvAmenities?.adapter = amenitiesAdapter
                } else {
                    tvNoAmneties?.visibility = View.VISIBLE
                    rvAmenities?.visibility = View.GONE
                }
            }
        }
        var isPoliciesArrowUp = true
        // Only visibility changes here; the rows themselves come from getPolice, so opening before
        // the request finishes shows the table without them.
        ivArrowPolicies?.setOnClickListener {
            isPoliciesArrowUp = !isPoliciesArrowUp
            if (isPoliciesArrowUp) {
                ivArrowPolicies.setBackgroundResource(R.drawable.ic_up_green_arrow)
                tbPolicies?.visibility = View.GONE
            } else {
                ivArrowPolicies.setBackgroundResource(R.drawable.ic_drop_down_arrow_green)
                tbPolicies?.visibility = View.VISIBLE
            }
        }
        var isTermsArrowUp = true
        ivTermNconditionDetails?.setOnClickListener {
            isTermsArrowUp = !isTermsArrowUp
            if (isTermsArrowUp) {
                ivTermNconditionDetails.setBackgroundResource(R.drawable.ic_up_green_arrow)
                tvTernConditionDetails?.visibility = View.GONE
            } else {
                ivTermNconditionDetails.setBackgroundResource(R.drawable.ic_drop_down_arrow_green)
                tvTernConditionDetails?.visibility = View.VISIBLE
            }
        }

        // Show the dialog
        bottomSheetDialog.show()
    }

    private fun togglePointVisibility(
        arrow: ImageView,
        recyclerView: RecyclerView,
        tvNoAmneties: TextView?
    ) {
        if (isDroppingVisible) {
            Glide.with(applicationContext).load(R.drawable.ic_drop_down_arrow_green).into(arrow)
            recyclerView.visibility = View.GONE
            tvNoAmneties?.visibility = View.GONE
        } else {
            Glide.with(applicationContext).load(R.drawable.ic_up_green_arrow).into(arrow)
            recyclerView.visibility = View.VISIBLE
            tvNoAmneties?.visibility = View.VISIBLE
        }
        isDroppingVisible = !isDroppingVisible
    }

    /**
     * The clicked view's id selects the action. A null view or any other id reaches the empty else
     * branch, but the fares have already been saved by then.
     */
    override fun onItemClick(view: View?, postion: Int, obj: GetTripsByFilterResponse.DataItem) {
        SharedPreferenceUtil.getInstance().clearcategoryData()
        Log.d("TAG", "callLoginApi: $obj")
        // The fare list is copied into an ArrayList; a null lstFare is saved as empty. This
        // runs for every click, including bus details. The old category data is cleared first, so
        // only this trip's fares remain.
        SharedPreferenceUtil.getInstance().saveCategory(ArrayList<GetTripsByFilterResponse.DataItem.LstFareItem>(obj.lstFare.orEmpty().filterNotNull()))
        Log.d("TAG", "callLoginApi: " + SharedPreferenceUtil.getInstance().category)
        when (view?.id) {
            R.id.clTripDetials -> {
                // A user id that is null or 0 sends the user to LoginActivity with the TRIP_FROM
                // extra; any other id opens TripDetailsActivity with the whole trip as an extra.
                val intent = if (SharedPreferenceUtil.getInstance().getLoginModel?.userid != null &&
                    SharedPreferenceUtil.getInstance().getLoginModel?.userid == 0 ||
                    SharedPreferenceUtil.getInstance().getLoginModel?.userid == null ) {
                    Intent(this, LoginActivity::class.java)
                        .apply {
                            putExtra("TRIP_FROM", "trip_from")
                        }
                }else{
                    Intent(this,  TripDetailsActivity::class.java).apply {
                        putExtra("TRIP_DETAILS",obj)
                    }
                }
                startActivity(intent)
            }

            R.id.tvViewSeat -> {
                // Booking needs bAllowBooking to be exactly true; false or null shows the
                // 120-minute message instead.
                if (obj.bAllowBooking==true) {
                    // Only an exact false continues to seat selection; true or null shows the
                    // server's message from strMsgBookingAllowForKM.
                    if (obj.bBookingAllowForKM==false) {
                        // Same login rule as the trip-details branch: null or 0 goes to login;
                        // otherwise seat selection receives the departure id, both station ids and
                        // the trip.
                        val intent = if (SharedPreferenceUtil.getInstance().getLoginModel?.userid != null &&
                            SharedPreferenceUtil.getInstance().getLoginModel?.userid == 0 ||
                            SharedPreferenceUtil.getInstance().getLoginModel?.userid == null
                        ) {
                            Intent(this, LoginActivity::class.java)
                                .apply {
                                    putExtra("TRIP_FROM", "trip_from")
                                }
                        } else{
                            Intent(this,  SeatSelectActivity::class.java).apply {
                                putExtra("intServiceTripDepartureID", obj.intServiceTripDepartureID)
                                putExtra("intToStationID", obj.intToStationID)
                                putExtra("intFromStationID", obj.intFromStationID)
                                putExtra("TRIP_DETAILS", obj)
                            }
                        }
                        startActivity(intent)
                    }else {
                        Toast.makeText(applicationContext, obj.strMsgBookingAllowForKM,
                            Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(applicationContext,getString(R.string.sorry_seat_selection_is_only_available_before_120_minutes_of_departure),Toast.LENGTH_SHORT).show()
                }

            }

            R.id.tvBusDetails -> {
                showBottomDialog(obj)
            }
            else -> {
            }
        }

    }
    /**
     * Runs after onCreate on first launch and on every later return to this screen, so the stored
     * ticket details are cleared each time the trip list becomes visible.
     */
    override fun onResume() {
        super.onResume()
        SharedPreferenceUtil.getInstance().clearInsertTicketDetails()
    }

}
