/*
 * Loads the stops listed for one station, whose id and name arrive as intent extras, and opens
 * trip details for a tapped row. onCreate inflates the binding and builds NearByViewModel from the
 * Kodein-injected factory. intiview then reads the extras, sets the toolbar title and starts
 * callNearByApi. That call fills NearRouteListAdapter from a coroutine, or shows the empty view
 * instead. A tap is sent back to onItemClick, which sends a user with no login to LoginActivity
 * and everyone else to NearBYTripDetailsActivity. The same STATION_ID is used by both the load and
 * the tap.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityNearByRouteDeatilsBinding
import com.apps.osrtc.model.Request.GetStationListByFromStationRequest
import com.apps.osrtc.model.Response.GetStationListByFromStationResponse
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.ui.MainUi.activity.NearByStation.adapter.NearRouteListAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The activity is its own row-click listener: callNearByApi hands `this` to the adapter, so taps
 * come back to onItemClick.
 */
class NearByRouteDeatilsActivity : BaseActivity(), KodeinAware,
    onRecyclerItemClickListener<GetStationListByFromStationResponse.DataItem> {
    private lateinit var binding: ActivityNearByRouteDeatilsBinding
    override val kodein by kodein()
    private val factory: NearByViewModelFactory by instance()
    private lateinit var viewModel: NearByViewModel;
    /**
     * Set from the intent in intiview, and 0 when the extra is absent; onItemClick passes it on so
     * the details screen gets the same station.
     */
    private var STATION_ID: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearByRouteDeatilsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before intiview, because callNearByApi uses viewModel right away.
        viewModel = ViewModelProvider(this, factory)[NearByViewModel::class.java]
        intiview()
    }

    private fun intiview() {
        binding.llAppbar.imgBack.setOnClickListener { finish() }
        if (intent != null) {
            var STATION_NAME = intent.getStringExtra("STATION_NAME")
            STATION_ID = intent.getIntExtra("STATION_ID", 0)
            binding.llAppbar.txtToolbarTitle.text = STATION_NAME
            callNearByApi(STATION_ID)
        }
    }

    /**
     * Wraps the id in GetStationListByFromStationRequest and sends it as the body of the
     * view-model call.
     */
    private fun callNearByApi(toStationID: Int) {
        // A new adapter is attached before the request, so rows added later in the coroutine show
        // up in the list that is already on screen.
        val bookingAdapter = NearRouteListAdapter(this)
        binding.rvTripData.adapter = bookingAdapter
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                showLoading()
                val system = GetStationListByFromStationRequest(toStationID)
                val request = viewModel.GetStationListByFromStation(
                    system
                )
                // Only a non-null response with returnCode 200 counts as success; a null response
                // or any other code shows the empty view.
                if (request != null && request.returnCode == 200) {
                    hideLoading()
                    if (request.data!!.size > 0) {
                        hideLoading()
                        Log.d("TAG", "getTripsData: " + request.data)
                        binding.tvNoTrip.visibility = View.GONE
                        binding.rvTripData.visibility = View.VISIBLE
                        request.data?.let {
                            // The cast assumes the parsed list is an ArrayList.
                            bookingAdapter.addItem(it as ArrayList<GetStationListByFromStationResponse.DataItem>)
                        }
                    } else {
                        setNoDataView()
                        hideLoading()
                    }
                } else {
                    hideLoading()
                    setNoDataView()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                hideLoading()
                setNoDataView()
            }
        }
    }

    private fun setNoDataView() {
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.rvTripData.visibility = View.GONE
    }

    /**
     * Only taps on the view with id clTripDetials do anything; taps on other views, and a null
     * view, are ignored.
     */
    override fun onItemClick(view: View?, postion: Int, obj: GetStationListByFromStationResponse.DataItem) {
        when (view?.id) {
            R.id.clTripDetials -> {
                // A stored user id of null or 0 counts as not logged in; the login screen gets a
                // TRIP_FROM extra.
                if (SharedPreferenceUtil.instance.getLoginModel?.userid == 0 || SharedPreferenceUtil.instance.getLoginModel?.userid == null) {
                    val loginIntent = Intent(this, LoginActivity::class.java)
                    loginIntent.putExtra("TRIP_FROM", "trip_from")
                    startActivity(loginIntent)
                } else {
                    val item = mapStationToTripDataItem(obj)
                    var intent = Intent(this, NearBYTripDetailsActivity::class.java)
                    intent.putExtra("STATION_ID", STATION_ID)
                    intent.putExtra("TRIP_DETAILS", item)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Turns a station-list row into the trip item shape that NearBYTripDetailsActivity receives.
     * Fields with no source value stay null. Gson reads the untyped vehicle id as a Double.
     */
    fun mapStationToTripDataItem(stationItem: GetStationListByFromStationResponse.DataItem): GetTripsByFilterResponse.DataItem {
        // Both strToStation and strDestination take strDestination. The vehicle id becomes an Int
        // when it is any Number (1234.0 → 1234) and null otherwise. A non-String registration also
        // becomes null. The route id is turned into text (57 → "57"). intServiceTypeID is read
        // from intServiceTypeMasterID.
        return GetTripsByFilterResponse.DataItem(
            strTripStatus = stationItem.strStatus,
            strVehicleNo = stationItem.strVehicleRegNo as? String,
            intServiceTripID = stationItem.intServiceTripID,
            intVehicleID = (stationItem.intVehicleID as? Number)?.toInt(),
            strServiceOperatorName = stationItem.strServiceOperatorName,
            strFromStation = stationItem.strFromStation,
            strToStation = stationItem.strDestination,
            strOrigin = stationItem.strOrigin,
            strDestination = stationItem.strDestination,
            dteTripDate = stationItem.dteTripDate,
            tmDepatureTime = stationItem.tmDepatureTime,
            tmArrivalTime = stationItem.tmArrivalTime,
            strMsgBookingAllowForKM = stationItem.strMsgBookingAllowForKM,
            bBookingAllowForKM = stationItem.bBookingAllowForKM,
            bAllowBooking = stationItem.bAllowBooking,
            intMinimumKilometer = stationItem.intMinimumKilometer,
            strServiceTypeName = stationItem.strServiceTypeName,
            intServiceTypeID = stationItem.intServiceTypeMasterID,
            strRouteID = stationItem.intRouteID?.toString(),
            intServiceTripDepartureID = stationItem.intServiceTripDepartureID,
            intCorporationID = stationItem.intCorporationID,
            strServiceTripCode = stationItem.strServiceTripCode
        )
    }

}
