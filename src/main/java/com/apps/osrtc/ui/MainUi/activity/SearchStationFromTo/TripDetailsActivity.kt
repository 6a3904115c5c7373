/*
 * Shows one bus trip's details, taken from the launching Intent, and lets the user book a seat,
 * mark the route as a favourite, set or remove arrival alerts for single stops, and switch between
 * a stop list and a map. initializeViews reads the trip once, fills the header and wires every
 * button. Server work runs in lifecycleScope coroutines through NearByViewModel. The map is
 * created on the first switch to map view, and after that setupGoogleMap clears it and redraws
 * stop markers and the route line from whatever tripDetialList and SubpathRoute hold. Favourite
 * and alert changes show the server message and then call CheckFavouriteRoute. Vehicle lookups run
 * in timerScope, which onDestroy cancels.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.callback.onNotifyRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityTripDetailsNewBinding
import com.apps.osrtc.model.Request.AddFavouriteRouteRequest
import com.apps.osrtc.model.Request.DeleteAlertNotificationRequest
import com.apps.osrtc.model.Request.SetAlertNotificationRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.model.Response.GetTripsLocationDataResponse
import com.apps.osrtc.model.Response.GetVehiccleLocattionResponse
import com.apps.osrtc.model.Response.RouteWayPointResponse
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.SeatSelectActivity
import com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.adapter.TripListAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.apps.osrtc.util.getSerializableCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements the stop-row click listener so that a tap on a row's bell reaches onNotifyItemClick.
 * The map itself is received by the lambda that setMap passes to getMapAsync.
 */
@Suppress("DEPRECATION")
class TripDetailsActivity : BaseActivity(), KodeinAware, OnMapReadyCallback,
    onNotifyRecyclerItemClickListener<GetTripsLocationDataResponse.DataItem> {
    /**
     * Kodein container for this activity. The factory below is resolved through it the first time
     * the factory is read, which happens in onCreate.
     */
    override val kodein by kodein()
    lateinit var binding: ActivityTripDetailsNewBinding
    internal lateinit var viewModel: NearByViewModel
    private val factory: NearByViewModelFactory by instance()
    /**
     * Tracks the heart icon's state. It starts false on every launch and is flipped before the add
     * or remove request is sent. The catch blocks of addFavorite and deletFavorite reset it only
     * when an exception is thrown.
     */
    var isFavorite: Boolean = false
    /**
     * True while the map card is shown and the stop list is hidden. Each btnView click flips it.
     */
    var isMapViewVisible = false
    var isBell: Boolean = false


    /**
     * Trip read from the "TRIP_DETAILS" extra. If the extra is absent this stays null: the header
     * texts become empty, and a booking tap shows the 120-minute toast, because null == true is
     * false.
     */
    var tripDetails: GetTripsByFilterResponse.DataItem? = null
    /**
     * The single bus marker. While it is null, the next updateVehicleMarker call creates a new
     * marker; otherwise the existing one is moved.
     */
    private var vehicleMarker: Marker? = null
     /**
      * Route line most recently added by showRoutePointData.
      */
     var polyline: Polyline? = null
    private lateinit var polylineOptions: PolylineOptions
    val polylinePoints = mutableListOf<LatLng>()
    /**
     * Null until the getMapAsync callback runs. setMap treats a non-null value as a sign that the
     * MapView already exists, and then only redraws.
     */
    private var mMap: GoogleMap? = null
    val builder = LatLngBounds.Builder()
     /**
      * Stops drawn as markers by setupGoogleMap. The first and last entries get their own icons.
      */
     var tripDetialList: ArrayList<GetTripsLocationDataResponse.DataItem> = arrayListOf()
     var vechileDetialList: ArrayList<GetVehiccleLocattionResponse.DataItem> = arrayListOf()
     /**
      * Route waypoints. setupGoogleMap draws them as a polyline only when the list is not empty.
      */
     var SubpathRoute = ArrayList<RouteWayPointResponse.DataItem>()
     var polylines = arrayListOf<Polyline>()
    lateinit var adapter: TripListAdapter
    /**
     * binding must be set before initializeViews touches any view. viewModel must be built before
     * any click handler or the first getTripDetails coroutine uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripDetailsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory)[NearByViewModel::class.java]
        initializeViews()
    }

    /**
     * Fills the trip header, wires the booking, map-toggle, refresh and favourite buttons, and
     * starts the first data load for the trip.
     */
    private fun initializeViews() {
        binding.llAppbar.imgBack.setOnClickListener { finish() }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.trip_details)

        if (intent != null) {
            tripDetails = intent.getSerializableCompat(
                "TRIP_DETAILS",
                GetTripsByFilterResponse.DataItem::class.java
            )

            binding.tvRouteNoName.text = tripDetails?.strServiceTripCode
            binding.tvSourceName.text = tripDetails?.strFromStation
            binding.tvDestinationName.text = tripDetails?.strToStation
            binding.tvStatusName.text = tripDetails?.strTripStatus
            // Only the vehicle number falls back to the NA string. The other fields show empty
            // text when their value is null.
            val vehicleNumber = tripDetails?.strVehicleNo ?: getString(R.string.na)
            binding.tvVehicleNoName.text = vehicleNumber
            binding.tvLastUpdateTime.text = tripDetails?.dteTripDate

            // Booking needs bAllowBooking to be exactly true and bBookingAllowForKM to be exactly
            // false. For example, bAllowBooking=true with bBookingAllowForKM=null takes the else
            // branch and shows strMsgBookingAllowForKM. bAllowBooking=null shows the fixed
            // 120-minute message.
            binding.btnBook.setOnClickListener {
                if (tripDetails?.bAllowBooking == true) {
                    if (tripDetails?.bBookingAllowForKM == false) {
                        val mIntent: Intent
                        // A user counts as logged in when userid is neither 0 nor null. Otherwise
                        // LoginActivity is opened with the TRIP_FROM marker in place of the seat
                        // screen.
                        if ((SharedPreferenceUtil.getInstance().getLoginModel.userid != 0) && (SharedPreferenceUtil.getInstance().getLoginModel.userid != null)) {
                            // SeatSelectActivity gets the three ids plus the whole trip, under the
                            // same "TRIP_DETAILS" key that this activity reads.
                            mIntent = Intent(this, SeatSelectActivity::class.java)
                            mIntent.putExtra("intServiceTripDepartureID", tripDetails?.intServiceTripDepartureID)
                            mIntent.putExtra("intToStationID", tripDetails?.intToStationID)
                            mIntent.putExtra("intFromStationID", tripDetails?.intFromStationID)
                            mIntent.putExtra("TRIP_DETAILS", tripDetails)
                        } else {
                            mIntent = Intent(this, LoginActivity::class.java)
                            mIntent.putExtra("TRIP_FROM", "trip_from")
                        }
                        startActivity(mIntent)
                    } else {
                        Toast.makeText(
                            applicationContext, tripDetails?.strMsgBookingAllowForKM,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }else{
                    Toast.makeText(
                        applicationContext, getString(R.string.sorry_seat_selection_is_only_available_before_120_minutes_of_departure),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Starts loading the trip's data in lifecycleScope, so the work is cancelled when the
            // activity is destroyed.
            getTripDetails(tripDetails)
            // Switching to the map shows and redraws it through setMap, and launches a vehicle
            // lookup when the trip has an intVehicleID. Switching back only hides the card, so the
            // drawn map stays and is cleared at the next redraw.
            binding.btnView.setOnClickListener {
                isMapViewVisible = !isMapViewVisible
                if (isMapViewVisible) {
                    setMap()
                    // Without a vehicle id, no lookup is made; stops and route are still drawn.
                    tripDetails?.intVehicleID?.let {
                        GetVehicle(it)
                    }
                } else {
                    binding.stopNearMeMap.visibility = View.GONE
                }
                // The list, the arrival header and the stop header are hidden or shown together,
                // always opposite to the map card.
                binding.rvTripList.visibility = if (isMapViewVisible) View.GONE else View.VISIBLE
                binding.tvArrvail.visibility = if (isMapViewVisible) View.GONE else View.VISIBLE
                binding.tvStop.visibility = if (isMapViewVisible) View.GONE else View.VISIBLE
                binding.btnView.text =
                    getString(if (isMapViewVisible) R.string.list_view else R.string.map_view)
            }

            binding.ivRefresh.setOnClickListener {
                // Refresh shows the loader, and setNoDataView hides it. The map/list choice stays
                // as it is.
                showLoading()
                getTripDetails(tripDetails)
            }

            // The icon changes at once, before the server answers. A failed call resets it only
            // when it throws, not when the return code is not 200.
            binding.ivFavorite.setOnClickListener {
                isFavorite = !isFavorite
                if (isFavorite) {
                    binding.ivFavorite.setImageResource(R.drawable.iv_favorite)
                    addFavorite(tripDetails?.strRouteID, tripDetails?.intServiceTripDepartureID)
                } else {
                    binding.ivFavorite.setImageResource(R.drawable.iv_not_favorite)
                    deletFavorite(
                        tripDetails?.strRouteID,
                        tripDetails?.intServiceTripDepartureID
                    )
                }
            }
        }
    }


    /**
     * Shows the map card. The first call creates the MapView and draws once getMapAsync delivers
     * the map. Later calls reuse mMap and redraw at once.
     */
    private fun setMap() {
        var mapz: CardView = findViewById(R.id.stopNearMeMap)
        mapz.visibility = View.VISIBLE
        if (mMap != null) {
            setupGoogleMap()
            return
        }
        // MapView needs onCreate before getMapAsync. A null bundle means no saved map state is
        // restored.
        binding.Map.onCreate(null)
        binding.Map.getMapAsync { map ->
            mMap = map
            setupGoogleMap()
        }
    }

    /**
     * Hides the map card without changing isMapViewVisible or the toggle button text.
     */
    internal fun setNoMapView() {
        binding.stopNearMeMap.visibility = View.GONE
    }

    override fun onMapReady(googleMap: GoogleMap) {

    }

    /**
     * Turns off the map toolbar and applies the raw JSON style. If parsing returns false or the
     * resource is missing, the event is only logged and the map keeps its default style.
     */
    private fun initMap(googleMap: GoogleMap) {
        googleMap.apply {
            uiSettings.isMapToolbarEnabled = false
            try {
                val success = this.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        this@TripDetailsActivity,
                        R.raw.style_json
                    )
                )
                if (!success) {
                    Log.d("TAG", "Style parsing failed.")
                }
            } catch (e: Resources.NotFoundException) {
                Log.d("TAG", "Can't find style. Error: ", e)
            }
        }
    }

    /**
     * Runs on every switch to the map. It styles the map, turns on the location layer and gestures
     * when permission allows, then clears the map and redraws the stops and route from the current
     * lists.
     */
    private fun setupGoogleMap() {
        mMap?.let { initMap(it) }
        if (mMap != null) {
            // The my-location layer needs fine or coarse location permission. Without either one,
            // the location layer and gesture settings are skipped, but stops and route are drawn.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // No location permission granted: leave the map as it is
            } else {
                // setMyLocationEnabled needs a location permission; the check above guarantees
                // that fine or coarse permission is granted on this branch.
                mMap?.isMyLocationEnabled = true
                mMap?.uiSettings?.let {
                    it.isZoomControlsEnabled = true
                    it.isMyLocationButtonEnabled = true
                    it.isMapToolbarEnabled = false
                    it.isRotateGesturesEnabled = true
                    it.isScrollGesturesEnabled = true
                    it.isZoomGesturesEnabled = true
                    it.isTiltGesturesEnabled = true
                    it.isScrollGesturesEnabledDuringRotateOrZoom = true
                }
                // Applies the scroll-during-zoom setting again once the map has finished loading.
                mMap?.setOnMapLoadedCallback {
                    mMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(true)
                }
            }

            if (mMap != null) {
                // This draws whatever tripDetialList and SubpathRoute hold at this moment.
                // Data that arrives later is not drawn by this call. Earlier drawings are cleared.
                mMap?.clear()
                // clear() has removed the old bus marker from the map. Resetting the field makes
                // the next updateVehicleMarker call add a new one instead of moving a removed one.
                vehicleMarker = null
                getMarker(tripDetialList)
                if (SubpathRoute.isNotEmpty()) {
                    showRoutePointData(SubpathRoute)
                } else {
                    Log.d("TAG", "Response data is empty")
                }
            }
        }
    }

    /**
     * Adds one marker per stop, with its name as the title. With 4 stops, index 0 gets the start
     * icon, index 3 the end icon, and indexes 1 and 2 the sub-point icon. With a single stop,
     * index 0 matches the first branch of the when, so it gets the start icon.
     */
    private fun getMarker(routeDetails: List<GetTripsLocationDataResponse.DataItem>) {
        try {
            for (index in routeDetails.indices) {
                val stationName = routeDetails[index].stationname
                val stopIcon = when (index) {
                    0 -> R.drawable.ic_bus_map_png
                    routeDetails.size - 1 -> R.drawable.ic_bus_map_blue_png
                    else -> R.drawable.ic_sub_point_map
                }
                // Called from the main thread, runOnUiThread runs the block at once, so the try
                // around it also covers adding the marker.
                this@TripDetailsActivity.runOnUiThread {
                    val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            stopIcon
                        )
                    )
                    mMap?.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                routeDetails[index].latitude,
                                routeDetails[index].longitude
                            )
                        ).title(stationName).icon(bitmapDescriptor)
                    )
                }
            }
        } catch (exception: Exception) {
            Log.d("Exception", "drawRouteHereMapS: " + exception.message)
        }
    }

    /**
     * Adds each consecutive pair of waypoints, so every inner point appears twice. A, B, C becomes
     * A, B, B, C, and the repeated B adds a zero-length segment. A single waypoint adds nothing,
     * so no line is drawn and the camera does not move.
     */
    private fun showRoutePointData(routeWayPoints: List<RouteWayPointResponse.DataItem>?) {
        if (routeWayPoints != null && routeWayPoints.isNotEmpty()) {
            val polylineOptions =
                PolylineOptions().width(5f).color(resources.getColor(R.color.blue, theme))
                    .geodesic(true)

            for (i in routeWayPoints.indices) {
                if (i < routeWayPoints.size - 1) { // Check if i is within bounds
                    polylineOptions.add(
                        LatLng(
                            routeWayPoints[i].strRoutelat, routeWayPoints[i].strRoutelong
                        ), // source
                        LatLng(
                            routeWayPoints[i + 1].strRoutelat,
                            routeWayPoints[i + 1].strRoutelong
                        ) // destination
                    )
                }
            }
            // The points list is empty for fewer than two waypoints, so no polyline is added and
            // no bounds are computed.
            if (polylineOptions.points.isNotEmpty()) {
                polyline = mMap?.addPolyline(polylineOptions)
                // The round cap is set on the start of the line only; the end keeps the default
                // cap.
                polyline?.startCap = RoundCap()
                drawPolylineBoundOnMap(routeWayPoints)
            }
        }
    }

    /**
     * Fits the camera to every waypoint, with 100 px padding around the bounds. Any exception from
     * building the bounds or moving the camera is printed, and the camera stays where it is.
     */
    private fun drawPolylineBoundOnMap(routeWayPoints: List<RouteWayPointResponse.DataItem>?) {
        // A new builder on each call, so the bounds cover only this route and not points from
        // earlier calls.
        val builder = LatLngBounds.Builder()
        if (routeWayPoints != null) {
            try {
                if (routeWayPoints.size > 0) {
                    // Include each pair of consecutive points in the bounds
                    for (i in 0 until routeWayPoints.size - 1) {
                        builder.include(
                            LatLng(
                                routeWayPoints[i].strRoutelat,
                                routeWayPoints[i].strRoutelong
                            )
                        )
                        builder.include(
                            LatLng(
                                routeWayPoints[i + 1].strRoutelat,
                                routeWayPoints[i + 1].strRoutelong
                            )
                        )
                    }
                    val bounds = builder.build()
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                    mMap?.animateCamera(cameraUpdate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("bound Polyline : ${e.message}")
            }
        }
    }


    /**
     * Launches checkFavouriteRoute without waiting for it. It runs after each successful favourite
     * or alert change and when the alert dialog is cancelled.
     */
    internal fun CheckFavouriteRoute(strRouteID: String?, intServiceTripDepartureID: Int?) {
        lifecycleScope.launch {
            checkFavouriteRoute(strRouteID, intServiceTripDepartureID)
        }
    }

    /**
     * Launches the trip load in lifecycleScope. The initial load and every refresh tap come
     * through here.
     */
    private fun getTripDetails(tripDetails: GetTripsByFilterResponse.DataItem?) {
        lifecycleScope.launch {
            loadTripDetails(tripDetails)
        }
    }

    /**
     * Launches the waypoint load in lifecycleScope, so the load is cancelled when the activity is
     * destroyed.
     */
    internal fun GetRouteWayPoints(tripDetails: GetTripsByFilterResponse.DataItem?) {
        lifecycleScope.launch {
            getRouteWayPoints(tripDetails)
        }
    }

    /**
     * A scope on the main thread that is not tied to the activity lifecycle. SupervisorJob keeps
     * one failed vehicle job from cancelling the others. The scope lives until onDestroy cancels
     * it.
     */
    private val timerScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Each switch to map view launches a new lookup job in timerScope. Jobs started earlier are
     * not cancelled here.
     */
    private fun GetVehicle(intVehicleID: Int) {
        timerScope.launch {
            getVehicle(intVehicleID)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // timerScope is not bound to the lifecycle, so without this call its vehicle jobs would
        // keep running after the activity is gone.
        timerScope.cancel() // cancel coroutine when activity is destroyed.
    }

    private fun addFavorite(strRouteID: String?, intServiceTripDepartureID: Int?) {
        lifecycleScope.launch {
            try {
                // The request is null when userid or strRouteID is null. No call is made in that
                // case, and a toast with a null message is shown. A non-numeric strRouteID throws
                // in toInt; that is printed and the heart is set back.
                val request = SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                    strRouteID?.let { it1 ->
                        AddFavouriteRouteRequest(
                            intUserID = it.toInt(),
                            intRouteID = it1.toInt()
                        )
                    }
                }
                // For example, strRouteID "45" gives intRouteID 45. Only returnCode 200 counts as
                // success and triggers the favourite recheck; any other code just shows the server
                // message.
                val response = request?.let { viewModel.AddFavouriteRoute(it) }
                if (response != null && response.returnCode == 200) {
                    Toast.makeText(this@TripDetailsActivity, response.message, Toast.LENGTH_SHORT)
                        .show()
                    CheckFavouriteRoute(strRouteID, intServiceTripDepartureID)
                } else {
                    Toast.makeText(this@TripDetailsActivity, response?.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // This path starts from turning the favourite on, so a thrown error sets the heart
                // back to not-favourite.
                isFavorite = false
                binding.ivFavorite.setImageResource(R.drawable.iv_not_favorite)
            }
        }
    }

    /**
     * Mirrors addFavorite. It sends the same AddFavouriteRouteRequest type to
     * RemoveFavouriteRoute, with the same null and 200 rules. A thrown error sets the heart back
     * to favourite.
     */
    private fun deletFavorite(strRouteID: String?, intServiceTripDepartureID: Int?) {
        lifecycleScope.launch {
            try {
                val request = SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                    strRouteID?.let { it1 ->
                        AddFavouriteRouteRequest(
                            intUserID = it.toInt(),
                            intRouteID = it1.toInt()
                        )
                    }
                }
                val response = request?.let { viewModel.RemoveFavouriteRoute(it) }
                if (response != null && response.returnCode == 200) {
                    Toast.makeText(this@TripDetailsActivity, response.message, Toast.LENGTH_SHORT)
                        .show()
                    CheckFavouriteRoute(strRouteID, intServiceTripDepartureID)
                } else {
                    Toast.makeText(this@TripDetailsActivity, response?.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                isFavorite = true
                binding.ivFavorite.setImageResource(R.drawable.iv_favorite)
            }
        }
    }

    /**
     * Removes the alert for one stop of this departure, with no confirmation step. The request is
     * built only when userid and the departure id are both non-null. Any non-null response counts
     * as done, since no return code is checked.
     */
    private fun getDeleteNotification(
        obj: GetTripsLocationDataResponse.DataItem,
        tripDetails: GetTripsByFilterResponse.DataItem?
    ) {
        lifecycleScope.launch {
            try {
                val request = SharedPreferenceUtil.getInstance().getLoginModel.userid?.let { userId ->
                    tripDetails?.intServiceTripDepartureID?.let {
                    DeleteAlertNotificationRequest(
                        userid = userId.toInt(),
                        intServiceTripDepartureID = it,
                        intStationID = obj.stationid)
                }
                }
                val response = request?.let { viewModel.DeleteAlertNotification(it) }
                if (response != null) {
                    Toast.makeText(
                        this@TripDetailsActivity, response.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // The stop's routeid is turned into a String because CheckFavouriteRoute takes
                    // the route id as a String.
                    CheckFavouriteRoute(obj.routeid.toString(), tripDetails?.intServiceTripDepartureID)
                } else {
                    Toast.makeText(this@TripDetailsActivity, null, Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Sets an arrival alert for one stop. selectedTime is the number of minutes before arrival
     * picked in the dialog. The request's routeid field carries the departure id, and
     * dteDepartureDateTime carries the stop's arrivalTime.
     */
    private fun getNotification(selectedTime: Int, obj: GetTripsLocationDataResponse.DataItem,
                                tripDetails: GetTripsByFilterResponse.DataItem?) {
        lifecycleScope.launch {
            try {
                val request = SharedPreferenceUtil.getInstance().getLoginModel.userid?.let { userId ->
                    tripDetails?.intServiceTripDepartureID?.let {
                        SetAlertNotificationRequest(
                            userid = userId.toInt(),
                            routeid = it,
                            stationid = obj.stationid, priortime = selectedTime,
                            dteDepartureDateTime = obj.arrivalTime)
                    }
                }
                val response = request?.let { viewModel.SetAlertNotification(it) }
                if (response != null) {
                    // A non-null data field counts as success and triggers the recheck. Otherwise
                    // only the server message is shown.
                    if (response.data != null) {
                        CheckFavouriteRoute(obj.routeid.toString(), tripDetails?.intServiceTripDepartureID)
                        Toast.makeText(
                            this@TripDetailsActivity, response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(this@TripDetailsActivity, response.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this@TripDetailsActivity, null, Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // Unlike the favourite calls, a thrown error here is also shown to the user as a
                // toast with its message.
                Toast.makeText(this@TripDetailsActivity, throwable.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Builds the alert time dialog for one stop. setCancelable(false) means back or an outside tap
     * cannot close it; only Set or Cancel do.
     */
    private fun setAlramBell(obj: GetTripsLocationDataResponse.DataItem,
                             tripDetails: GetTripsByFilterResponse.DataItem?) {
        val builder = AlertDialog.Builder(this).apply {
            setCancelable(false)
        }
        builder.setTitle(null)
        val view = layoutInflater.inflate(R.layout.dialog_set_alram_layout, null)

        builder.setView(view)
        val dialog = builder.create()

        val timeSpinner = view.findViewById<Spinner>(R.id.timeSpinner)
        val cancelBtn = view.findViewById<AppCompatTextView>(R.id.btnCancel)
        val setBtn = view.findViewById<AppCompatTextView>(R.id.btnSet)
        val tvStopName = view.findViewById<AppCompatTextView>(R.id.tvStopName)
        tvStopName.text = getString(R.string.stop_name_)+"${obj.stationname}"

        // The digits in each label are the minutes sent as priortime, so a new choice must keep a
        // number in its text.
        val items = arrayOf("5 mins", "10 mins", "15 mins", "20 mins")

        val spinnerAdapter =
            ArrayAdapter(this, R.layout.item_text_spinner_show, items)
        spinnerAdapter.setDropDownViewResource(R.layout.item_text_spinner)
        timeSpinner.adapter = spinnerAdapter
        timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedTime = items[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Set takes the first run of digits in the chosen label, so "15 mins" gives 15, and a
        // label without digits gives 0. The dialog closes right after the request is launched,
        // without waiting for the reply.
        setBtn.setOnClickListener {
            val selectedTime = timeSpinner.selectedItem.toString()  // Get selected time as a string
            // Extract the numeric part of the selected time
            val timeValue = Regex("\\d+").find(selectedTime)?.value?.toIntOrNull() ?: 0
            getNotification(timeValue, obj, tripDetails)  // Pass the selected time as an integer

            dialog.dismiss()
        }
        cancelBtn.setOnClickListener {
            // Cancel sends no alert request, but still calls CheckFavouriteRoute for the stop's
            // route.
            CheckFavouriteRoute(obj.routeid.toString(), tripDetails?.intServiceTripDepartureID)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Adds one marker with a bitmap icon. Any failure while decoding or adding is logged with the
     * resource id, and no marker is added.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun addMarker(latLng: LatLng, iconResId: Int, title: String) {
        try {
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    iconResId
                )
            )
            mMap?.addMarker(
                MarkerOptions().position(latLng).icon(bitmapDescriptor)
                    .title(title)
            )
        } catch (e: Exception) {
            // Log the error to identify the issue
            Log.d("MarkerError", "Failed to create BitmapDescriptor from resource: $iconResId")
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog from the upcoming-service layout. It is cancelable by default, and ivClose
     * also dismisses it.
     */
    private fun getComingSoonDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(null)
        val view = layoutInflater.inflate(R.layout.dialog_upcoming_service, null)

        // set the custom layout
        builder.setView(view)
        val mDialog = builder.create()

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)

        ivClose.setOnClickListener { mDialog.dismiss() }
        mDialog.show()
    }

    /**
     * Only bell taps are handled. isNotify true opens the time dialog to set an alert; false
     * removes the stop's alert right away.
     */
    override fun onNotifyItemClick(view: View?, postion: Int, obj: GetTripsLocationDataResponse.DataItem, isNotify: Boolean) {
        when (view?.id) {
            R.id.ivBell -> {
                if (isNotify) {
                    setAlramBell(obj,tripDetails)
                } else {
                    getDeleteNotification(obj,tripDetails)
                }
            }
        }
    }

    /**
     * Hides the loader, the combined map and list container, and the booking button, and shows the
     * no-trip text in their place.
     */
    internal fun setNoDataView() {
        hideLoading()
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.clMApList.visibility = View.GONE
        binding.btnBook.visibility = View.GONE
    }

    @SuppressLint("LogNotTimber")
    internal fun vehicleMarker(vechileDetialList: ArrayList<GetVehiccleLocattionResponse.DataItem>) {
        try {
            for (index in vechileDetialList.indices) {
                runOnUiThread {
                    val stationName = vechileDetialList[index].currentLocation
                    val lat = vechileDetialList[index].lattitude
                    if (lat != null) {
                        val long = vechileDetialList[index].longitude
                        if (long != null) {
                            val speed = vechileDetialList[index].heading?.toFloat() ?: 0f
                            stationName?.let {
                                LatLng(lat, long).let { latLng ->
                                    updateVehicleMarker(
                                        latLng,
                                        speed,
                                        it
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            Log.d("Exception", "MapS:1 " + exception.message)
        }
    }

    /**
     * The first call renders the ic_track_bus drawable into a bitmap at its intrinsic size,
     * because BitmapDescriptorFactory.fromBitmap takes a bitmap. Later calls only move, rotate and
     * retitle the marker. If mMap is null, the marker stays null and the next call tries again.
     */
    private fun updateVehicleMarker(position: LatLng, heading: Float, title: String) {
        if (vehicleMarker == null) {
            val vectorDrawable: Drawable =
                ContextCompat.getDrawable(this, R.drawable.ic_track_bus)!!
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
            vectorDrawable.draw(canvas)
            val vehicleIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
            vehicleMarker =
                mMap?.addMarker(MarkerOptions().position(position).icon(vehicleIcon).title(title)
                    .rotation(heading))
        } else {
            vehicleMarker?.position = position
            vehicleMarker?.rotation = heading
            vehicleMarker?.title = title
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the stored ticket details every time the activity comes to the front, including
        // when the user returns from SeatSelectActivity.
        SharedPreferenceUtil.getInstance().clearInsertTicketDetails()
    }
}
