/*
 * Shows the seat map for one bus trip, lets the user pick up to six seats and passes the picks to
 * the boarding and dropping point screen. On every resume, invtiView clears the selection and
 * builds a ticket request from the trip in the intent and the saved login. It stores that request
 * through SharedPreferenceUtil and calls getSeatBookApi, which fetches seat availability and fills
 * one grid with berthTypeID 1 items and another with berthTypeID 2 items. A tap on a tile reaches
 * seatSelect, which toggles the seat in three parallel collections and then calls
 * updateUIForSelectedtSeat or updateUIForSelectedSleeper. Those helpers repaint the tile, refresh
 * the summary bar and keep the stored request's seat list and totals in step through
 * updateOrAddCategoryItem and removeCategoryItem.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.apps.osrtc.R
import com.apps.osrtc.CustomView.SeatBookView
import com.apps.osrtc.callback.seaTonRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivitySeatSelectBinding
import com.apps.osrtc.model.Request.GetSeatAvailabilityRequest
import com.apps.osrtc.model.Request.InsertTicketDetailsRequest
import com.apps.osrtc.model.Response.GetSeatAvailabilityResponse
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.BookModule.adapter.SeatSelectionAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.getSerializableCompat
import com.apps.osrtc.util.SharedPreferenceUtil

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SeatSelectActivity : BaseActivity(), KodeinAware {
    /**
     * The nearest Kodein container is found through the android kodein() delegate, and factory is
     * resolved from it on first access, which happens in onCreate.
     */
    override val kodein: Kodein by kodein()
    private val factory: NearByViewModelFactory by instance()
    /**
     * Assigned in onCreate from factory. getSeatBookApi reads it, so no seat load may start before
     * onCreate has run.
     */
    lateinit var viewModel: NearByViewModel

    /**
     * Inflated in onCreate and read by every method here. The two update helpers also receive it
     * as a parameter, and that parameter is this same object.
     */
    lateinit var binding: ActivitySeatSelectBinding
    /**
     * Adapter of the berthTypeID 1 grid. It is assigned only when the response holds such seats,
     * so reading it before such a load throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SeatSelectionAdapter

    // Declare the SeatBookView variable
    private var seatBookView: SeatBookView? = null

    // Initialize a set to keep track of selected seats
    private val selectedSeats = mutableSetOf<String>()
    /**
     * Fares of the held seats, one entry per seat, kept in step with selectedSeats by seatSelect.
     * Equal fares may repeat, and remove drops only one match, so with two 450.0 seats held,
     * dropping one leaves a single 450.0.
     */
    private val netFares = mutableListOf<Double>()
    /**
     * Full seat objects of the current choice, sent to the next screen as SEAT_DETAIL. invtiView
     * clears it together with selectedSeats and netFares.
     */
    private var newSeatArray = ArrayList<GetSeatAvailabilityResponse.Data.LstSeatsItem>()



    /**
     * Loads availability for one trip leg and builds both seat grids. It runs in lifecycleScope,
     * so the call is cancelled when the activity is destroyed. Any failure lands in the catch at
     * the end and leaves the grids as they were.
     */
    private fun getSeatBookApi(intServiceTripDepartureID: Int, intFromStationID: Int, intToStationID: Int) {
        lifecycleScope.launch {
            try {
                val publicRequest = GetSeatAvailabilityRequest(
                    intServiceTripDepartureID,
                    intFromStationID,
                    intToStationID
                )

                // The request format and transport live in NearByViewModel. A null response, a
                // null data or an empty lstSeats skips all layout work below, so the berth cards
                // keep whatever visibility they already had.
                val responseOfSeat = viewModel.GetSeatAvailability_Logic2Data(publicRequest)

                val data = responseOfSeat?.data
                if (data != null && (data.lstSeats?.size ?: 0) > 0) {

                    // Lower berth (seater) layout
                    val seatTypeListOfLow = data.lstSeats?.filter { it.berthTypeID == 1 }
                    if (seatTypeListOfLow != null) {
                        if (seatTypeListOfLow.size > 0) {
                            val rows=seatTypeListOfLow?.maxByOrNull { it.row }
                            // The largest col becomes the grid span count, so items in cols 1 to 5
                            // give five columns. No span size lookup is set, so each item takes
                            // one span and the order of the list decides where a tile lands.
                            val cols=seatTypeListOfLow?.maxByOrNull { it.col }?.col ?: 0
                            binding.cvLowerBerth.visibility = View.VISIBLE
                            // GridLayoutManager needs a span count of at least 1. A largest col of
                            // 0 therefore throws here and ends in the catch block.
                            val gridLayoutManager = GridLayoutManager(this@SeatSelectActivity, cols)
                            binding.rvSeater.layoutManager = gridLayoutManager
                            // Taps on this grid go to seatSelect, which picks the seater or
                            // sleeper rules from the tapped view's id, not from the grid the tap
                            // came from.
                            adapter = SeatSelectionAdapter(object :
                                seaTonRecyclerItemClickListener<GetSeatAvailabilityResponse.Data.LstSeatsItem> {
                                override fun onSeatItemClick(
                                    view: View?,
                                    postion: Int,
                                    obj: GetSeatAvailabilityResponse.Data.LstSeatsItem, isLadySeat: Boolean
                                ) {
                                    seatSelect(view, postion, obj, isLadySeat)
                                }
                            })

                            binding.rvSeater.adapter = adapter
                            adapter.notifyDataSetChanged()


                            // The pruning below works on this copy, so seatTypeListOfLow itself is
                            // never changed.
                            val list = ArrayList<GetSeatAvailabilityResponse.Data.LstSeatsItem>(seatTypeListOfLow)
                                data.lstSeats?.forEach {

                                // The pruning runs for each seat of the whole response whose
                                // seatTypeID is 0 or 2. It only ever deletes whole rows, so once a
                                // pass has run, later passes find nothing more to remove.
                                when (it.seatTypeID) {
                                    0, 2 -> {

                                        // Drop rows that only hold a single blocked space
                                        list.map { it.row }.toSet().forEach { r ->
                                            val listnew = list.filter { it.row == r }
                                            // Example: if row 3 holds a single item, of type
                                            // blockedSpace at col 2, that item is removed and row
                                            // 3 disappears. A row where a blockedSpace sits beside
                                            // real seats is kept whole.
                                            if (listnew.size == 1) {
                                                if (listnew.first().type == "blockedSpace") {
                                                    list.removeAll {
                                                        it.row == listnew.first().row && it.col == listnew.first().col
                                                    }
                                                }
                                            }
                                        }
                                        Log.d(
                                            "TAG",
                                            "getSeatBookApi: +${list}"
                                        )

                                    }
                                }
                                adapter.addItem(list)
                            }
                        } else {
                            // With no berthTypeID 1 seats, both cards are hidden here. Because
                            // this block runs first, the block below shows cvUpperBerth again when
                            // berthTypeID 2 seats exist.
                            binding.cvLowerBerth.visibility = View.GONE
                            binding.cvUpperBerth.visibility = View.GONE
                        }
                    }
                    // Upper berth (sleeper) layout
                    val seatTypeList =  data.lstSeats?.filter { it.berthTypeID == 2 }
                    if (seatTypeList != null) {
                        if (seatTypeList.size > 0) {
                            // The cast expects svScroll to sit inside a FrameLayout. With sleeper
                            // items present it is aligned to START; the else branch centres it
                            // instead.
                            val svScrollParams =
                                binding.svScroll.layoutParams as FrameLayout.LayoutParams
                            svScrollParams.gravity = Gravity.START
                            binding.svScroll.layoutParams = svScrollParams
                            binding.cvUpperBerth.visibility = View.VISIBLE
                            binding.tvUpperBerth.visibility = View.VISIBLE
                            binding.tvLowerBerth.visibility = View.VISIBLE
                            val rowssleep=seatTypeList?.maxByOrNull { it.row }
                            // Same span rule as the lower grid, taken from the largest col among
                            // the berthTypeID 2 items.
                            val colssleep=seatTypeList?.maxByOrNull { it.col }?.col ?: 0
                            val gridLayoutManagersleep =
                                GridLayoutManager(this@SeatSelectActivity,colssleep)
                            binding.rvSleeper.layoutManager = gridLayoutManagersleep
                            // This adapter is held only in a local variable, so after this block
                            // the sleeper grid can be reached only through rvSleeper.
                            val adaptersleeper: SeatSelectionAdapter = SeatSelectionAdapter(object :
                                seaTonRecyclerItemClickListener<GetSeatAvailabilityResponse.Data.LstSeatsItem> {
                                override fun onSeatItemClick(
                                    view: View?,
                                    postion: Int,
                                    obj: GetSeatAvailabilityResponse.Data.LstSeatsItem, isLadySeate: Boolean
                                ) {

                                    seatSelect(view, postion, obj, isLadySeate)

                                }
                            })
                            binding.rvSleeper.adapter = adaptersleeper
                            adaptersleeper.notifyDataSetChanged()

                            // Copy of seatTypeList that is pruned with the same
                            // single-blockedSpace-row rule as the lower grid.
                            val sleeplist =
                                ArrayList<GetSeatAvailabilityResponse.Data.LstSeatsItem>(
                                    seatTypeList
                                )

                                data.lstSeats?.forEach {
                                when (it.seatTypeID) {
                                    0, 2 -> {

                                        // Drop rows that only hold a single blocked space
                                        sleeplist.map { it.row }.toSet().forEach { r ->
                                            val listnew = sleeplist.filter { it.row == r }
                                            if (listnew.size == 1) {
                                                if (listnew.first().type == "blockedSpace") {
                                                    sleeplist.removeAll {
                                                        it.row == listnew.first().row && it.col == listnew.first().col
                                                    }
                                                }
                                            }
                                        }
                                        Log.d(
                                            "TAG",
                                            "getSeatBookApi: +${sleeplist}"
                                        )

                                    }
                                }
                                adaptersleeper.addItem(sleeplist)
                            }

                        } else {
                            // With no berthTypeID 2 seats, the upper card is hidden and the scroll
                            // view is centred.
                            binding.cvUpperBerth.visibility = View.GONE
                            val svScrollParamsS =
                                binding.svScroll.layoutParams as FrameLayout.LayoutParams
                            svScrollParamsS.gravity = Gravity.CENTER
                            binding.svScroll.layoutParams = svScrollParamsS
                        }
                    }

                }
            } catch (e: Throwable) {
                // Network, parsing and layout errors all end here. Only the stack trace is
                // printed, and the user sees no message.
                e.printStackTrace()

            }
        }


    }
    /**
     * Resets the selection state and the summary bar, rebuilds the stored ticket request and
     * reloads seats. onResume calls it, so returning from the next screen starts with an empty
     * selection and freshly built grids and adapters.
     */
    private fun invtiView() {
        binding.tvTotalSeatAmount.text = ""
        binding.tvTotalSeatCount.text = ""
        selectedSeats.clear()
        netFares.clear()
        newSeatArray.clear()
        // The summary views stay hidden until the first pick. The tvNextBook listener below also
        // relies on tvTotalSeatCount starting empty.
        binding.tvTotalSeat.visibility = View.GONE
        binding.tvChargeMay.visibility = View.GONE
        binding.tvTotalSeatCount.visibility = View.GONE
        binding.tvTotalSeatAmount.visibility = View.GONE
        binding.tvNextBook.visibility = View.GONE
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.choose_your_seat)
        if (intent != null) {
            // TRIP_DETAILS carries the trip chosen on the previous screen. If it is missing, every
            // trip field of the request below is null.
            val boardingDropingPointData = intent.getSerializableCompat<GetTripsByFilterResponse.DataItem>(
                "TRIP_DETAILS",
                GetTripsByFilterResponse.DataItem::class.java
            )
            // The login model may be absent. Each read is null-safe, so the request then carries
            // null user fields.
            val strMobile = SharedPreferenceUtil.instance.getLoginModel?.strMobileNo
            val userID = SharedPreferenceUtil.instance.getLoginModel?.userid
            val strEmailID = SharedPreferenceUtil.instance.getLoginModel?.strEmailID
            // This is the base request, saved before any seat is picked. updateOrAddCategoryItem
            // and removeCategoryItem read it back, add the seat list and totals, and save it
            // again.
            val temp = InsertTicketDetailsRequest(
                intUserID = userID,
                strEmail = strEmailID,
                intServiceTripDepartureID = boardingDropingPointData?.intServiceTripDepartureID,
                intServiceTripID = boardingDropingPointData?.intServiceTripID,
                dteJourneyDate = boardingDropingPointData?.dteTravelStartDate,
                intDestinationPlaceID = boardingDropingPointData?.intToStationID,
                strMobileNo = strMobile,
                dteJourneyArrivalDateTime = boardingDropingPointData?.dteTravelEndDate,
                intPaymentGatewayID = 5,
                intPlatformID = 5,
                intSourcePlaceID = boardingDropingPointData?.intFromStationID,
                strServiceTripCode = boardingDropingPointData?.strServiceTripCode,
                stationFromName = boardingDropingPointData?.strFromStation,
                stationToName = boardingDropingPointData?.strToStation,
                intServiceTypeID = boardingDropingPointData?.intServiceTypeID,
                intVehicleTypeID = boardingDropingPointData?.intBusTypeID
            )

            SharedPreferenceUtil.instance.saveInsertTicketDetails(temp)
            Log.d("TAG", "tvNextBook:1 ${SharedPreferenceUtil.instance.getInsertTicketDetails}")
            // Missing extras default to 0 and are sent unchanged in the availability request.
            getSeatBookApi(
                intent.getIntExtra("intServiceTripDepartureID", 0),
                intent.getIntExtra("intFromStationID", 0),
                intent.getIntExtra("intToStationID", 0)

            )
            // An empty tvTotalSeatCount is the no-selection test, because both update helpers set
            // it to an empty string whenever the last seat is dropped.
            binding.tvNextBook.setOnClickListener {
                if(binding.tvTotalSeatCount.text.isNullOrEmpty()){
                    Toast.makeText(applicationContext,getString(R.string.please_select_seat),Toast.LENGTH_SHORT).show()
                }
                else{
                    // This local intent shadows the activity's intent for the rest of the block.
                    val intent = Intent(this, BroadingDroppingPointActivity::class.java)
                    Log.d("TAG", "onSeatItemClick: "+binding.tvTotalSeatAmount.text.toString()+ " ::$boardingDropingPointData")
                    // newSeatArray travels as a Serializable extra. The total travels as the
                    // displayed text, with the rupee sign and the taxes suffix, for example ₹
                    // 770.5 followed by the taxes string.
                    intent.putExtra("SEAT_DETAIL", newSeatArray)
                    intent.putExtra("SEAT_DETAIL_TOTAL", binding.tvTotalSeatAmount.text.toString())
                    intent.putExtra("BROADING_POINT", boardingDropingPointData)
                    startActivity(intent)

                }

            }


        }
    }

    /**
     * Drops one seat's entry from the stored request and rewrites the totals from sum and
     * totalqtly. Callers pass the netFares sum after the seat has already left that list. If
     * nothing is stored, the assignments are skipped and the null value is handed to
     * saveInsertTicketDetails.
     */
    private fun removeCategoryItem(seatCode: String, sum: Double, totalqtly: Int) {
        // Get the current ticket details from SharedPreferenceUtil
        val ticketDetails = SharedPreferenceUtil.instance.getInsertTicketDetails

        // Modify the strCategoryWiseJSON list
        val updatedCategoryWiseJSON = ticketDetails?.strCategoryWiseJSON?.toMutableList() ?: mutableListOf()
        // Removes every entry with that code, so any duplicates stored for one seat go together.
        updatedCategoryWiseJSON.removeAll { it.strSelectedSeatCode == seatCode }

        // Update the modified list back into the ticketDetails object
        ticketDetails?.strCategoryWiseJSON = updatedCategoryWiseJSON
        // roundToInt rounds halves up, so a sum of 770.5 is stored as 771. Both total fields get
        // the same value.
        ticketDetails?.intTicketTotalAmount = sum.roundToInt()
        ticketDetails?.intTotalPaidAmount = sum.roundToInt()
        ticketDetails?.intTotalqty = totalqtly

        // Save the modified object back to SharedPreferenceUtil
        SharedPreferenceUtil.instance.saveInsertTicketDetails(ticketDetails)

    }


    /**
     * Handles every seat tap. It first toggles the seat in selectedSeats, netFares and
     * newSeatArray, then calls the matching helper, which reads the new state: seat present means
     * just picked, seat absent means just dropped, an empty set means the last seat was dropped. A
     * null view, or an id other than tvSeater or tvSleeper, does nothing.
     */
    fun seatSelect(
        view: View?,
        postion: Int,
        obj: GetSeatAvailabilityResponse.Data.LstSeatsItem,
        isLadySeat: Boolean,

    ) {
        when (view?.id) {
            // Seater taps act only for seatTypeID 1. Any other type returns before the UI helper,
            // so the tap changes neither state nor tile.
            R.id.tvSeater -> {
                // Below six held seats a tap toggles the seat. With six held, only a held seat can
                // be dropped, and a tap on a new seat shows the limit toast.
                if (selectedSeats.size < 6) {
                    if (obj.seatTypeID == 1) {
                        val fare = obj.netFare
                        val seatCode = obj.seatCode

                        if (selectedSeats.contains(seatCode)) {
                            selectedSeats.remove(seatCode)
                            // List remove drops only the first equal fare, which keeps one
                            // netFares entry per held seat even when fares repeat.
                            netFares.remove(fare)
                            newSeatArray.remove(obj)

                        } else {
                            seatCode?.let { selectedSeats.add(it) }
                            newSeatArray.add(obj)
                            fare?.let { netFares.add(it) }

                        }
                    } else return
                }

                else {
                    if (obj.seatTypeID == 1) {
                        val fare = obj.netFare
                        val seatCode = obj.seatCode

                        if (selectedSeats.contains(seatCode)) {
                            selectedSeats.remove(seatCode)
                            netFares.remove(fare)
                            newSeatArray.remove(obj)

                        } else {
                            // Over the limit the state stays the same, but the helper below still
                            // runs. Since the seat is not in the set, it takes the drop path: the
                            // tile is repainted unselected and the unchanged totals are saved
                            // again.
                            Toast.makeText(applicationContext,getString(R.string.the_maximum_number_of_seats_that_can_be_selected_is_6),Toast.LENGTH_SHORT).show()

                        }
                    } else return
                }
                // Reached only after a seater toggle or the limit toast, because the early returns
                // above skip it.
                updateUIForSelectedtSeat(obj, view, binding, selectedSeats, netFares,isLadySeat)
            }

            // Same rules as the seater branch, applied to tvSleeper taps on seatTypeID 2 seats.
            R.id.tvSleeper -> {
                if (selectedSeats.size < 6) {
                    if (obj.seatTypeID == 2) {
                        val seatCode = obj.seatCode
                        val fare = obj.netFare

                        if (selectedSeats.contains(seatCode)) {
                            selectedSeats.remove(seatCode)
                            netFares.remove(fare)
                            newSeatArray.remove(obj)

                        } else {
                            seatCode?.let { selectedSeats.add(it) }
                            fare?.let { netFares.add(it) }
                            newSeatArray.add(obj)
                        }
                        Log.d("TAG", "fare: $netFares")
                    } else return
                }
                else {
                    if (obj.seatTypeID == 2) {
                        val seatCode = obj.seatCode
                        val fare = obj.netFare

                        if (selectedSeats.contains(seatCode)) {
                            selectedSeats.remove(seatCode)
                            netFares.remove(fare)
                            newSeatArray.remove(obj)

                        } else {
                            Toast.makeText(applicationContext,getString(R.string.the_maximum_number_of_seats_that_can_be_selected_is_6),Toast.LENGTH_SHORT).show()
                        }
                        Log.d("TAG", "fare: $netFares")
                    } else return
                }
                // The helper receives the activity's own collections, so any change it makes to
                // selectedSeats is made to this field.
                updateUIForSelectedSleeper(obj, view, binding, selectedSeats, netFares,isLadySeat)
            }
        }
    }


    // Add or update a seat item in the category-wise list of the saved ticket details

    private fun updateOrAddCategoryItem(
        categoryItem: InsertTicketDetailsRequest.StrCategoryWiseJSONItem,
        totalAmount: Double,
        totalQlty: Int,
        islady: Boolean
    ) {
        // Fetch the current ticket details from SharedPreferences
        val getInsertTicketDetails = SharedPreferenceUtil.instance.getInsertTicketDetails

        // Get the current category list or initialize a new one if null
        val currentCategoryList = getInsertTicketDetails?.strCategoryWiseJSON?.toMutableList() ?: mutableListOf()

        // Check if the category item already exists
        val existingItem = currentCategoryList.find { it.strSelectedSeatCode == categoryItem.strSelectedSeatCode }

        // The seat code is the key. An item already stored under that code is kept rather than
        // replaced, so its fare and seat number stay as first saved. A new code is appended.
        if (existingItem != null) {
            // If the item exists, update it
            existingItem.strSelectedSeatCode = categoryItem.strSelectedSeatCode
        } else {
            // If the item does not exist, add it to the list
            currentCategoryList.add(categoryItem)
        }

        // Update the model with the modified list
        getInsertTicketDetails?.strCategoryWiseJSON = currentCategoryList

        // Update the total amount and quantity
        getInsertTicketDetails?.intTicketTotalAmount = totalAmount.roundToInt()
        // Both totals take the rounded sum; for example, 350.0 + 420.5 = 770.5 is stored as 771.
        getInsertTicketDetails?.intTotalPaidAmount = totalAmount.roundToInt()
        getInsertTicketDetails?.intTotalqty = totalQlty
        // lady is written as false on every add.
        getInsertTicketDetails?.lady = false

        // Save the updated model back to SharedPreferences
        SharedPreferenceUtil.instance.saveInsertTicketDetails(getInsertTicketDetails)

    }


    /**
     * Sleeper counterpart of updateUIForSelectedtSeat, run after seatSelect has toggled the state.
     * It branches three ways: the set is empty, the tapped seat is held, or the seat was just
     * dropped. fare is netFares, so every sum covers all held seats, not just this one.
     */
    private fun updateUIForSelectedSleeper(
        obj: GetSeatAvailabilityResponse.Data.LstSeatsItem,
        view: View,
        binding: ActivitySeatSelectBinding,
        selectedSeats: MutableSet<String>,
        fare: MutableList<Double>,islady: Boolean

    ) {
        val seatCode = obj.seatCode
        val netFare=obj.netFare

        // Last seat dropped: the summary is cleared and hidden, and only the seat list of the
        // stored request is emptied.
        if (selectedSeats.isEmpty()) {
            binding.tvTotalSeatAmount.text = ""
            binding.tvTotalSeatCount.text = ""
            val insertTicketDetailsModel= SharedPreferenceUtil.instance.getInsertTicketDetails

            insertTicketDetailsModel?.let {currentList->
                val updatedCategoryWiseJSON = currentList.strCategoryWiseJSON?.toMutableList() ?: mutableListOf()

                // Remove all selected seat entries

                updatedCategoryWiseJSON.clear()
                currentList?.strCategoryWiseJSON = updatedCategoryWiseJSON
                SharedPreferenceUtil.instance.saveInsertTicketDetails(currentList)
            }
            binding.tvTotalSeatCount.visibility = View.GONE
            binding.tvChargeMay.visibility = View.GONE
            binding.tvTotalSeat.visibility = View.GONE
            binding.tvTotalSeatAmount.visibility = View.GONE
            binding.tvNextBook.visibility = View.GONE
            // Check seat conditions and update background accordingly
            if (obj.isnewAvailable==true) {
                // If isnewAvailable is true, quota 0, 6 or 9 gets the plain sleeper look, and
                // otherwise a blocked seat gets the blocked look. For any other isnewAvailable
                // value, booked seats get the lady-booked or booked look. A seat that matches none
                // of these keeps its current background.
                if (obj.intQuotaID == 0||obj.intQuotaID == 6||obj.intQuotaID == 9) {
                    view.findViewById<TextView>(R.id.tvSleeper).setBackgroundResource(R.drawable.seat_sleeper)
                    view.findViewById<TextView>(R.id.tvSleeper).text=obj.seatCode
                    view.findViewById<TextView>(R.id.tvSleeper).setTextColor(ContextCompat.getColor(applicationContext, R.color.dark_blue_grey))
                } else if (obj.blocked==true) {
                    view.findViewById<TextView>(R.id.tvSleeper).setBackgroundResource(R.drawable.sleeper_booked_block_new)
                    view.findViewById<TextView>(R.id.tvSleeper).text=obj.seatCode
                    view.findViewById<TextView>(R.id.tvSleeper).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                }
            }
            else{
                if (obj.booked==true&&obj.lady==true) {
                view.findViewById<TextView>(R.id.tvSleeper).setBackgroundResource(R.drawable.sleeper_lady_booked)
                view.findViewById<TextView>(R.id.tvSleeper).text=obj.seatCode
                view.findViewById<TextView>(R.id.tvSleeper).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))

            } else if (obj.booked==true) {
                    view.findViewById<TextView>(R.id.tvSleeper).setBackgroundResource(R.drawable.sleeper_booked_new)
                    view.findViewById<TextView>(R.id.tvSleeper).text=obj.seatCode
                    view.findViewById<TextView>(R.id.tvSleeper).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))

                }

            }
        } else if (selectedSeats.contains(seatCode)) {
            seatCode?.let { selectedSeats.add(it) }

            // Entry stored for the picked seat. The fare is kept as text, so a netFare of 420.5
            // becomes "420.5".
            val model = InsertTicketDetailsRequest.StrCategoryWiseJSONItem(
                strSelectedSeatNo =  obj.seatSrNo,
                intSeatTypeID = obj.seatTypeID,
                intBaseFare = netFare.toString(),
                strSelectedSeatCode = obj.seatCode,
                berthType =obj.berthTypeID
            )


            // Codes sort as text, so {"S2", "S10"} is shown as "S10, S2".
            val newList = selectedSeats.sorted().joinToString(", ")

            // Sum of all held fares, for example [350.0, 420.5] gives 770.5.
            val sum = calculateSum(fare)
            updateOrAddCategoryItem(
                categoryItem = model,
                totalAmount = sum,
                totalQlty = selectedSeats.size,
                islady
            )


            // The amount label shows the raw Double, such as ₹ 770.5, followed by the taxes
            // string. The next screen receives exactly this text.
            binding.tvTotalSeatAmount.text = "₹ $sum"+ getString(R.string.taxes)
            binding.tvTotalSeat.visibility = View.VISIBLE
            binding.tvChargeMay.visibility = View.VISIBLE
            binding.tvChargeMay.visibility = View.VISIBLE
            binding.tvTotalSeatCount.visibility = View.VISIBLE
            binding.tvTotalSeatAmount.visibility = View.VISIBLE
            binding.tvNextBook.visibility = View.VISIBLE
            binding.tvTotalSeatCount.text = newList
            Log.d("TAG", "updateUIForSelectedSeat: ${binding.tvTotalSeatCount.text}")
            // The selected look applies only when isnewAvailable is true; any other tile keeps its
            // background.
            if (obj.isnewAvailable==true){
                    view.findViewById<TextView>(R.id.tvSleeper).setBackgroundResource(R.drawable.sleeper_selected)
                    view.findViewById<TextView>(R.id.tvSleeper).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                    }
        } else {

            // seatSelect has already dropped the seat. The stored entry is then removed, with
            // totals taken from the fares that remain.
            selectedSeats.remove(seatCode)

            seatCode?.let { removeCategoryItem(it, calculateSum(fare), selectedSeats.size) }
            val newList = selectedSeats.sorted().joinToString(", ")
            binding.tvTotalSeat.visibility = View.VISIBLE
            binding.tvTotalSeatCount.text = newList
            val sum = calculateSum(fare)
            binding.tvTotalSeatAmount.text = "₹ $sum"+ getString(R.string.taxes)

            // A dropped sleeper always returns to the plain sleeper look, whatever its flags.
            view.findViewById<TextView>(R.id.tvSleeper).setBackgroundResource(R.drawable.seat_sleeper)
            view.findViewById<TextView>(R.id.tvSleeper).setTextColor(ContextCompat.getColor(applicationContext, R.color.dark_blue_grey))

        }

    }

    /**
     * Seater counterpart of updateUIForSelectedSleeper, with the same three outcomes. It tests for
     * a non-empty set first, and a dropped seat is repainted from its booking flags instead of
     * always getting the plain look.
     */
    private fun updateUIForSelectedtSeat(
        obj: GetSeatAvailabilityResponse.Data.LstSeatsItem,
        view: View,
        binding: ActivitySeatSelectBinding,
        selectedSeats: MutableSet<String>,
        fare: MutableList<Double>,islady: Boolean

        ) {

        val seatCode = obj.seatCode

        if (!selectedSeats.isEmpty()) {
            if (selectedSeats.contains(seatCode)) {
                seatCode?.let { selectedSeats.add(it) }
                    // Entry stored for the picked seat. updateOrAddCategoryItem keys it by
                    // seatCode, so picking the same seat again adds nothing new.
                    val model = InsertTicketDetailsRequest.StrCategoryWiseJSONItem(
                        strSelectedSeatNo =  obj.seatSrNo,
                        intSeatTypeID = obj.seatTypeID,
                        intBaseFare = obj.netFare.toString(),
                        strSelectedSeatCode = obj.seatCode,
                        berthType =obj.berthTypeID
                    )


                val newList = selectedSeats.sorted().joinToString(", ")
                // Sum over netFares after the toggle, for example [350.0, 420.5] gives 770.5,
                // shown and stored as the running total.
                val sum = calculateSum(fare)
                updateOrAddCategoryItem(
                    categoryItem = model,
                    totalAmount = sum,
                    totalQlty = selectedSeats.size,
                    islady
                )

                binding.tvTotalSeatAmount.text = "₹ $sum"+ getString(R.string.taxes)
                binding.tvTotalSeat.visibility = View.VISIBLE
                binding.tvChargeMay.visibility = View.VISIBLE
                binding.tvTotalSeatCount.visibility = View.VISIBLE
                binding.tvTotalSeatAmount.visibility = View.VISIBLE
                binding.tvNextBook.visibility = View.VISIBLE
                binding.tvTotalSeatCount.text = newList
                // The selected look is applied only when isnewAvailable is true.
                if (obj.isnewAvailable == true) {
                    view.findViewById<TextView>(R.id.tvSeater)
                        .setBackgroundResource(R.drawable.seats_selected)
                    view.findViewById<TextView>(R.id.tvSeater)
                        .setTextColor(ContextCompat.getColor(applicationContext, R.color.white))

                } }else {
                // Dropped seat: its stored entry is removed, and the totals are rewritten from the
                // fares that remain before the tile is repainted.
                selectedSeats.remove(seatCode)
                val sum = calculateSum(fare)
                                seatCode?.let { removeCategoryItem(it, sum, selectedSeats.size) }
                // The plain look is set first; the flag checks below may replace it with the
                // booked or lady look.
                view.findViewById<TextView>(R.id.tvSeater).setBackgroundResource(R.drawable.seat_book)
                view.findViewById<TextView>(R.id.tvSeater).setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.dark_blue_grey)
                )
                val newList = selectedSeats.sorted().joinToString(", ")
                binding.tvTotalSeat.visibility = View.VISIBLE
                binding.tvTotalSeatCount.text = newList
                binding.tvTotalSeatAmount.text = "₹ $sum"+ getString(R.string.taxes)
                // If isnewAvailable is false, the tile gets the lady or booked look. Otherwise,
                // quota 6 or 0 with booked and lady both true gives the lady look, and any other
                // case, null flags included, gives the plain look.
                if (obj.isnewAvailable==false){
                    if (obj.booked==true&&obj.lady==true) {
                        view.findViewById<TextView>(R.id.tvSeater).setBackgroundResource(R.drawable.seats_lady)
                        view.findViewById<TextView>(R.id.tvSeater).text = obj.seatCode
                        view.findViewById<TextView>(R.id.tvSeater).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                    } else {
                        view.findViewById<TextView>(R.id.tvSeater)
                            .setBackgroundResource(R.drawable.seats_booked)
                        view.findViewById<TextView>(R.id.tvSeater).text = obj.seatCode
                        view.findViewById<TextView>(R.id.tvSeater).setTextColor(
                            ContextCompat.getColor(applicationContext, R.color.white)
                        )
                    }
                }
                else{
                    if ((obj.intQuotaID==6 || obj.intQuotaID==0) && obj.booked==true&&obj.lady==true) {
                        view.findViewById<TextView>(R.id.tvSeater)
                            .setBackgroundResource(R.drawable.seats_lady)
                        view.findViewById<TextView>(R.id.tvSeater).text = obj.seatCode
                        view.findViewById<TextView>(R.id.tvSeater)
                            .setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                    } else {
                        view.findViewById<TextView>(R.id.tvSeater)
                            .setBackgroundResource(R.drawable.seat_book)
                        view.findViewById<TextView>(R.id.tvSeater).text = obj.seatCode
                        view.findViewById<TextView>(R.id.tvSeater).setTextColor(
                            ContextCompat.getColor(applicationContext, R.color.dark_blue_grey)
                        )
                    }
                }
            }
        }



        else {

            // Last seat dropped: the summary is hidden and cleared, and the stored request's seat
            // list is emptied, so the next pick starts a new list.
            binding.tvTotalSeatCount.visibility = View.GONE
            binding.tvChargeMay.visibility = View.GONE
            binding.tvTotalSeat.visibility = View.GONE
            binding.tvTotalSeatAmount.visibility = View.GONE
            binding.tvNextBook.visibility = View.GONE
            binding.tvTotalSeatCount.text = ""
            binding.tvTotalSeatAmount.text =""


            val insertTicketDetailsModel= SharedPreferenceUtil.instance.getInsertTicketDetails

            insertTicketDetailsModel?.let {currentList->

                val updatedCategoryWiseJSON = currentList.strCategoryWiseJSON?.toMutableList() ?: mutableListOf()

                // Remove all selected seat entries

                updatedCategoryWiseJSON.clear()
                currentList?.strCategoryWiseJSON = updatedCategoryWiseJSON
                SharedPreferenceUtil.instance.saveInsertTicketDetails(currentList)
            }
            Log.d("TAG", "onSeatItemClick: ${SharedPreferenceUtil.instance.getInsertTicketDetails}")
            // Check seat conditions and update background accordingly
            if (obj.isnewAvailable==false) {
                // If isnewAvailable is false, the tile gets the lady or booked look. Otherwise
                // only quota 6, 0 or 9 is reset to the plain look, and other quotas keep their
                // current background.
                if (obj.booked==true&&obj.lady==true) {
                    view.findViewById<TextView>(R.id.tvSeater).setBackgroundResource(R.drawable.seats_lady)
                    view.findViewById<TextView>(R.id.tvSeater).text=obj.seatCode
                    view.findViewById<TextView>(R.id.tvSeater).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))

                } else {
                    view.findViewById<TextView>(R.id.tvSeater).setBackgroundResource(R.drawable.seats_booked)
                    view.findViewById<TextView>(R.id.tvSeater).text=obj.seatCode
                    view.findViewById<TextView>(R.id.tvSeater).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                }
            }
            else{
                if (obj.intQuotaID==6||obj.intQuotaID==0||obj.intQuotaID==9) {
                    view.findViewById<TextView>(R.id.tvSeater).setBackgroundResource(R.drawable.seat_book)
                    view.findViewById<TextView>(R.id.tvSeater).text=obj.seatCode
                    view.findViewById<TextView>(R.id.tvSeater).setTextColor(ContextCompat.getColor(applicationContext, R.color.dark_blue_grey))
                }
            }


        }
        }


    /**
     * Adds up the fares. An empty list gives 0.0 and a single value is returned as is; [350.0,
     * 420.5] gives 770.5. Callers pass netFares after the toggle, so the result is the total for
     * the current selection.
     */
    fun calculateSum(values: List<Double>): Double {
        var sum = 0.0
        if (values.size == 1) {
            sum = values[0]
        } else {
            for (value in values) {
                sum += value
            }
        }
        return sum
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the window no longer fits system windows and content
        // is drawn behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(this@SeatSelectActivity.window, false)
        super.onCreate(savedInstanceState)
        // binding and viewModel are set here because onResume, which runs right after, uses both
        // through invtiView.
        binding = ActivitySeatSelectBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The ViewModel comes from the injected factory and is scoped to this activity.
        viewModel = ViewModelProvider(this, factory).get(
            NearByViewModel::class.java
        )
    }
    override fun onResume() {
        super.onResume()
        // Every resume reruns invtiView, which clears the selection, saves a new base request and
        // fetches the seats again.
        invtiView()
    }
}
