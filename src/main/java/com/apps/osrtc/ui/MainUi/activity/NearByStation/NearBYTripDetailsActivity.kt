/*
 * Shows one bus trip passed in through the intent: its details, its stops as a list or on a map
 * with the route line and a live bus marker, and actions to book a seat, mark the route as a
 * favourite and set or remove arrival alerts for a stop. onCreate builds the binding and view
 * model, then initializeViews reads the intent extras, fills the labels and wires every button.
 * Network work runs in coroutines: most on lifecycleScope, and the vehicle tracker on a separate
 * timerScope that only onDestroy cancels. The state these steps share is tripDetails, the two stop
 * ids, the stop list and the waypoint list. Booking needs a destination stop, which onItemClick
 * sets from the list. A successful search then opens SeatSelectActivity.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityTripDetailsNearByBinding
import com.apps.osrtc.model.Request.AddFavouriteRouteRequest
import com.apps.osrtc.model.Request.DeleteAlertNotificationRequest
import com.apps.osrtc.model.Request.GetNearByripsByFilterRequest
import com.apps.osrtc.model.Request.SetAlertNotificationRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.model.Response.GetTripsLocationDataResponse
import com.apps.osrtc.model.Response.GetVehiccleLocattionResponse
import com.apps.osrtc.model.Response.RouteWayPointResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.BookModule.SeatSelectActivity
import com.apps.osrtc.ui.MainUi.activity.NearByStation.adapter.NearByTripListAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.apps.osrtc.util.formatNearDate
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

class NearBYTripDetailsActivity : BaseActivity(), KodeinAware, OnMapReadyCallback,
    onRecyclerItemClickListener<GetTripsLocationDataResponse.DataItem>,
    onNotifyRecyclerItemClickListener<GetTripsLocationDataResponse.DataItem> {
    /**
     * The Kodein container for this activity. The factory below is taken from it lazily, on first
     * use in onCreate.
     */
    override val kodein by kodein()
    private val factory: NearByViewModelFactory by instance()
    /**
     * Set in onCreate before initializeViews runs, because every click handler and request goes
     * through it.
     */
    lateinit var viewModel: NearByViewModel
    lateinit var binding: ActivityTripDetailsNearByBinding
    lateinit var adapter: NearByTripListAdapter
    /**
     * Stops read by getMarker whenever the map is set up. Their order decides the icons: the first
     * gets the start icon and the last gets the end icon.
     */
    var tripDetialList = ArrayList<GetTripsLocationDataResponse.DataItem>()
    /**
     * Route waypoints drawn as a line when the map is set up. If the list is still empty at that
     * moment, no line is drawn and only a log entry is written.
     */
    var SubpathRoute = ArrayList<RouteWayPointResponse.DataItem>()
    private var intServiceTripDepartureID: Int = 0
    /**
     * Boarding stop, taken from the "STATION_ID" extra. It is 0 when the extra is missing, and
     * then Book only turns itself back on.
     */
    private var fromStationID: Int = 0
    /**
     * Destination stop. It stays 0 until a stop's radio button is tapped in the list (see
     * onItemClick), and while it is 0, Book shows the select-a-stop message.
     */
    private var toStationID: Int = 0
    private var isBell: Boolean = false
    /**
     * Internal, so other code in the module can read or set it. The favourite click handlers flip
     * it, and their catch blocks set it back.
     */
    internal var isFavorite: Boolean = false
    /**
     * Null until getMapAsync hands over the map. Every map call goes through ?. so that calls made
     * before then do nothing.
     */
    private var mMap: GoogleMap? = null
    private var polylineOptions: PolylineOptions? = null
    private var polyline: Polyline? = null
    /**
     * The single bus marker. It is created on the first position update and moved on every later
     * one.
     */
    private var vehicleMarker: Marker? = null
    private val builder = LatLngBounds.Builder()
    /**
     * Runs on the main thread, outside lifecycleScope. The SupervisorJob keeps one failed child
     * from cancelling the others, and onDestroy cancels the whole scope.
     */
    private val timerScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * True while the map is showing in place of the stop list. The View button toggles it.
     */
    private var isMapViewVisible = false

    var tripDetails: GetTripsByFilterResponse.DataItem? = null
    /**
     * The trip date after formatNearDate. This form is what the booking search sends.
     */
    private var dteTripDate: String = ""
    private var strRefPNRNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before initializeViews, which
        // reads its views.
        binding = ActivityTripDetailsNearByBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The provider with the injected factory returns the same view model instance across
        // configuration changes of this activity.
        viewModel = ViewModelProvider(this, factory)[NearByViewModel::class.java]
        initializeViews()
    }

    /**
     * Reads the trip from the intent, fills the header fields, wires the Back, Book, View, Refresh
     * and Favourite actions, and starts the first load of the trip's stop data.
     */
    private fun initializeViews() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        binding.llAppbar.txtToolbarTitle.text = getString(R.string.trip_details)

        if (intent != null) {
            fromStationID = intent.getIntExtra("STATION_ID", 0) ?: 0
            tripDetails = intent?.getSerializableCompat("TRIP_DETAILS", GetTripsByFilterResponse.DataItem::class.java)
            Log.d("TAG", "initializeViews: " + tripDetails)
            // The `!!` makes the "TRIP_DETAILS" extra and its departure id required: without them
            // this line throws NullPointerException and the activity cannot start.
            intServiceTripDepartureID = tripDetails?.intServiceTripDepartureID!!
            dteTripDate = formatNearDate(tripDetails?.dteTripDate!!)

            binding.tvRouteNoName.text = tripDetails?.strServiceTripCode
            binding.tvSourceName.text = tripDetails?.strFromStation
            binding.tvDestinationName.text = tripDetails?.strToStation
            binding.tvStatusName.text = tripDetails?.strTripStatus
            // A null vehicle number shows the "na" text; the other fields show whatever the trip
            // holds.
            binding.tvVehicleNoName.text = tripDetails?.strVehicleNo ?: getString(R.string.na)
            // The raw dteTripDate is shown here, not the formatted copy that is sent in the
            // search.
            binding.tvLastUpdateTime.text = tripDetails?.dteTripDate


            binding.btnBook.setOnClickListener {
                // The button is disabled while the checks run. The paths that fall through to the
                // end turn it back on, as do the distance message, a missing stop id and the end of
                // the search.
                binding.btnBook.isEnabled = false
                if (tripDetails?.bAllowBooking == true) {
                    // With no boarding stop, the click does nothing visible and only turns Book
                    // back on.
                    if (fromStationID > 0) {
                        if (toStationID > 0) {
                            // Only an explicit false starts the search. A null flag fails this
                            // test and shows strMsgBookingAllowForKM, which prints as "null" when
                            // that text is absent.
                            if (tripDetails?.bBookingAllowForKM == false) {
                                showLoading()
                                getFilterData(
                                    fromStationID,
                                    toStationID,
                                    dteTripDate,
                                    intServiceTripDepartureID
                                )
                            } else {
                                try {
                                    Toast.makeText(
                                        applicationContext,
                                        "" + tripDetails?.strMsgBookingAllowForKM,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } catch (e: Exception) {
                                    Log.d("TAG", "initializeViews: " + e.message)
                                }
                                binding.btnBook.isEnabled = true
                            }
                            // Returns before the re-enable at the end: the search turns the button
                            // back on when it is over.
                            return@setOnClickListener
                        } else {
                            // No destination chosen yet. After the message, control falls through
                            // to the re-enable at the end.
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.select_to_station),
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    } else {
                        binding.btnBook.isEnabled = true
                        return@setOnClickListener
                    }
                } else {
                    // Reached when bAllowBooking is false or null. The message shown names a
                    // 120-minute limit, but the decision itself comes from the flag.
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.sorry_seat_selection_is_only_available_before_120_minutes_of_departure),
                        Toast.LENGTH_SHORT
                    ).show()

                }
                binding.btnBook.isEnabled = true
            }


            // First load of the trip's stop data. It runs once here, and again on each Refresh
            // tap.
            getTripDetails(tripDetails, fromStationID)
            // Switches between list and map. setMap runs again on every switch to the map view,
            // and the stop list, arrival header and stop header are hidden while the map shows.
            binding.btnView.setOnClickListener {
                isMapViewVisible = !isMapViewVisible
                if (isMapViewVisible) {
                    setMap()
                    // The tracker starts only when the trip has a vehicle id. Each switch to the
                    // map launches another tracker coroutine on timerScope.
                    tripDetails?.intVehicleID?.let { it1 -> GetVehicle(it1) }
                } else {
                    binding.stopNearMeMap.visibility = View.GONE
                }
                binding.rvTripList.visibility = if (isMapViewVisible) View.GONE else View.VISIBLE
                binding.tvArrvail.visibility = if (isMapViewVisible) View.GONE else View.VISIBLE
                binding.tvStop.visibility = if (isMapViewVisible) View.GONE else View.VISIBLE


                // The button is labelled with the view it will switch to, not the one showing now.
                binding.btnView.text =
                    getString(if (isMapViewVisible) R.string.list_view else R.string.map_view)
            }


            binding.ivRefresh.setOnClickListener {
                // The map/list choice stays as it is.
                showLoading()
                getTripDetails(tripDetails, fromStationID)
            }
            binding.ivFavorite.setOnClickListener {
                // The icon flips before the request is sent and is set back only if the request
                // throws.
                isFavorite = !isFavorite
                if (isFavorite) {
                    binding.ivFavorite.setImageResource(R.drawable.iv_favorite)
                    addFavorite(
                        tripDetails?.strRouteID,
                        tripDetails?.intServiceTripDepartureID!!
                    )
                } else {
                    binding.ivFavorite.setImageResource(R.drawable.iv_not_favorite)
                    deletFavorite(
                        tripDetails?.strRouteID,
                        tripDetails?.intServiceTripDepartureID!!
                    )
                }
            }

        }
    }

    /**
     * Removes the route from the user's favourites. On a 200 reply it shows the message and asks
     * CheckFavouriteRoute to refresh the favourite state. Any other reply just shows its message.
     * If anything throws, the icon and flag go back to favourite, since the removal did not
     * happen.
     */
    private fun deletFavorite(strRouteID: String?, intServiceTripDepartureID: Int) {
        lifecycleScope.launch {
            try {
                val userId = SharedPreferenceUtil.getInstance().getLoginModel.userid
                var addfavouriteRouteRequest: AddFavouriteRouteRequest? = null
                if (userId != null && strRouteID != null) {
                        // strRouteID must hold digits: String.toInt throws NumberFormatException
                        // otherwise, and the catch below then restores the icon.
                        addfavouriteRouteRequest = AddFavouriteRouteRequest(userId.toInt(), strRouteID.toInt())
                }
                // With no request (no user id or no route id), response is null and the else
                // branch shows an empty message.
                val response = addfavouriteRouteRequest?.let { viewModel.RemoveFavouriteRoute(it) }
                if (response != null && response.returnCode == 200) {
                    Toast.makeText(this@NearBYTripDetailsActivity, response.message, Toast.LENGTH_SHORT).show()
                    CheckFavouriteRoute(strRouteID, intServiceTripDepartureID)
                } else {
                    Toast.makeText(this@NearBYTripDetailsActivity, response?.message, Toast.LENGTH_SHORT).show()
                }

            } catch (ex: Throwable) {
                ex.printStackTrace()
                // Puts back the state the tap changed, so the icon and flag match what the server
                // still holds.
                isFavorite = true
                binding.ivFavorite.setImageResource(R.drawable.iv_favorite)
                Toast.makeText(this@NearBYTripDetailsActivity, ex.message ?: ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Adds the route to the user's favourites. It follows the same steps as deletFavorite, calling
     * AddFavouriteRoute instead; on a throw the icon and flag go back to not-favourite.
     */
    private fun addFavorite(strRouteID: String?, intServiceTripDepartureID: Int) {
        lifecycleScope.launch {
            try {
                val userId = SharedPreferenceUtil.getInstance().getLoginModel.userid
                var addfavouriteRouteRequest: AddFavouriteRouteRequest? = null
                if (userId != null && strRouteID != null) {
                    addfavouriteRouteRequest =
                        AddFavouriteRouteRequest(userId.toInt(), strRouteID.toInt())
                }
                val response = addfavouriteRouteRequest?.let { viewModel.AddFavouriteRoute(it) }
                if (response != null && response.returnCode == 200) {
                    Toast.makeText(this@NearBYTripDetailsActivity, response.message, Toast.LENGTH_SHORT).show()
                    CheckFavouriteRoute(strRouteID, intServiceTripDepartureID)
                } else {
                    Toast.makeText(this@NearBYTripDetailsActivity, response?.message, Toast.LENGTH_SHORT).show()
                }

            } catch (ex: Throwable) {
                ex.printStackTrace()
                // Undoes the optimistic flip made by the click handler.
                isFavorite = false
                binding.ivFavorite.setImageResource(R.drawable.iv_not_favorite)
                Toast.makeText(this@NearBYTripDetailsActivity, ex.message ?: ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Public. Launches CheckFavouriteRouteCoroutine for the route and departure on lifecycleScope.
     * It is called after favourite changes, after alert set or delete, and when the alert dialog
     * is cancelled.
     */
    fun CheckFavouriteRoute(strRouteID: String?, intServiceTripDepartureID: Int?) {
        lifecycleScope.launch {
            CheckFavouriteRouteCoroutine(strRouteID, this@NearBYTripDetailsActivity, intServiceTripDepartureID).run()
        }
    }
    /**
     * Shows the map card, forwards onCreate to the MapView, and waits for the map. setupGoogleMap
     * runs only inside the async callback, once mMap is set.
     */
    private fun setMap() {
        findViewById<CardView>(R.id.stopNearMeMap).visibility = View.VISIBLE
        binding.Map.onCreate(null)
        binding.Map.getMapAsync { map ->
            mMap = map
            setupGoogleMap()
        }
    }
    override fun onMapReady(googleMap: GoogleMap) {
    }
    /**
     * Styles the map, sets its UI options, then draws whatever stops and waypoints are held at
     * this moment. Data that arrives later is not drawn here.
     */
    private fun setupGoogleMap() {
        mMap?.let { initMap(it) }
        if (mMap == null) return
        // The my-location layer is turned on only when a location permission is held; the stop
        // markers and the route line are drawn either way.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Enabling the my-location layer without a location permission throws SecurityException,
            // which is why it is set only inside this check.
            mMap?.isMyLocationEnabled = true
        }
        // Zoom buttons on. The my-location button, map toolbar and rotation gestures are off, so
        // the map stays north-up.
        mMap?.uiSettings?.isZoomControlsEnabled = true
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        mMap?.uiSettings?.isMapToolbarEnabled = false
        mMap?.uiSettings?.isRotateGesturesEnabled = false
        mMap?.setOnCameraMoveStartedListener {
        }
        mMap?.setOnCameraIdleListener {
        }
        if (mMap != null) {
            // Adds one marker per stop on each call. Opening the map again adds a fresh set.
            getMarker(tripDetialList)
            if (SubpathRoute.isNotEmpty()) {
                showRoutePointData(SubpathRoute)
            } else {
                Log.d("TAG", "Response data is empty")
            }
        }
    }
    /**
     * Moves the camera so every waypoint fits, with 100 px padding. Each pair includes points i
     * and i+1, so with 3 points the loop runs for i = 0 and 1 and includes points 0, 1, 1 and 2.
     * Any exception, such as build() with nothing included, is only logged.
     */
    private fun drawPolylineBoundOnMap(routeWayPoints: List<RouteWayPointResponse.DataItem>?) {
        val builder = LatLngBounds.Builder()
        try {
            if (!routeWayPoints.isNullOrEmpty()) {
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
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                mMap?.animateCamera(cu)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            System.out.println("bound Polyline : " + e.message);
        }
    }
    /**
     * Turns off the map toolbar and loads the map style from res/raw/style_json.
     */
    private fun initMap(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    com.apps.osrtc.R.raw.style_json
                )
            )
            // setMapStyle returns false when the JSON cannot be parsed; the map then keeps its
            // default look.
            if (!success) {
                Log.d("TAG", "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.d("TAG", "Can't find style. Error: ", e)
        }
    }
    /**
     * Builds a 5-pixel, geodesic, blue line through the waypoints, adds it with a round start cap,
     * then fits the camera to it.
     */
    private fun showRoutePointData(routeWayPoints: List<RouteWayPointResponse.DataItem>?) {
        if (routeWayPoints.isNullOrEmpty() || routeWayPoints.size <= 0) {
            return
        }
        val polylineOptions = PolylineOptions()
            .width(5f)
            .color(resources.getColor(R.color.blue, theme)) // Set the color here
            .geodesic(true)

        // Each step adds the pair (i, i+1), so inner points appear twice: A, B, C becomes A, B, B,
        // C. Repeated neighbours do not change the drawn shape.
        for (i in routeWayPoints.indices) {
            if (i < routeWayPoints.size - 1) {
                polylineOptions.add(
                    LatLng(
                        routeWayPoints[i].strRoutelat,
                        routeWayPoints[i].strRoutelong
                    ),
                    LatLng(
                        routeWayPoints[i + 1].strRoutelat,
                        routeWayPoints[i + 1].strRoutelong
                    )
                )
            }
        }

        // A single waypoint adds no pairs, so nothing is drawn and the camera does not move.
        if (polylineOptions.points.isNotEmpty()) {
            polyline = mMap?.addPolyline(polylineOptions)
            polyline?.setStartCap(RoundCap())
            drawPolylineBoundOnMap(routeWayPoints)
        }
    }
    private fun addMarker(latLng: LatLng, iconResId: Int, title: String) {
        try {
            val icon = BitmapFactory.decodeResource(resources, iconResId)
            val descriptor = BitmapDescriptorFactory.fromBitmap(icon)
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(descriptor)
                .title(title)
            mMap?.addMarker(markerOptions)
        } catch (e: Exception) {
            Log.d(
                "MarkerError",
                "Failed to create BitmapDescriptor from resource: $iconResId"
            )
            e.printStackTrace()
        }
    }
    /**
     * Keeps one bus marker on the map. The first call creates it with the given heading; later
     * calls move it, rotate it and replace its title.
     */
    private fun updateVehicleMarker(position: LatLng, heading: Float, title: String) {
        if (vehicleMarker == null) {
            val busIcon = ContextCompat.getDrawable(this, R.drawable.ic_track_bus)!!
            // The drawable is painted onto an ARGB_8888 bitmap of its intrinsic size, because
            // fromBitmap needs a Bitmap. A missing drawable makes the `!!` above throw.
            val bitmap = Bitmap.createBitmap(
                busIcon.intrinsicWidth,
                busIcon.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            busIcon.setBounds(0, 0, canvas.width, canvas.height)
            busIcon.draw(canvas)
            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            // If mMap is still null, vehicleMarker stays null and the next update tries to create
            // it again.
            vehicleMarker = mMap?.addMarker(
                MarkerOptions().position(position).title(title).icon(descriptor)
                    .rotation(heading)
            )
        } else {
            vehicleMarker?.setPosition(position)
            vehicleMarker?.setRotation(heading)
            vehicleMarker?.setTitle(title)
        }
    }
    /**
     * Adds a titled marker for each stop at its latitude and longitude. Any exception thrown while
     * looping is logged, not rethrown.
     */
    private fun getMarker(routeDetails: List<GetTripsLocationDataResponse.DataItem>) {
        try {
            for (i in routeDetails.indices) {
                val title = routeDetails[i].stationname
                // Position picks the icon. A one-stop list matches i == 0 first and gets the start
                // icon; with two stops the second gets the end icon.
                val iconResId = when {
                    i == 0 -> R.drawable.ic_bus_map_png  // Start marker
                    i == routeDetails.size - 1 -> R.drawable.ic_bus_map_blue_png  // End marker
                    else -> R.drawable.ic_sub_point_map  // Intermediate marker
                }
                // runOnUiThread runs the block at once on the main thread, or queues it there from
                // any other thread.
                runOnUiThread {
                    val icon = BitmapFactory.decodeResource(resources, iconResId)
                    val descriptor = BitmapDescriptorFactory.fromBitmap(icon)
                    mMap?.addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    routeDetails[i].latitude,
                                    routeDetails[i].longitude
                                )
                            )
                            .title(title)
                            .icon(descriptor)
                    )
                }
            }
        } catch (e: Exception) {
            Log.d("Exception", "drawRouteHereMapS: " + e.message)
        }
    }
    /**
     * Opens seat selection for the trip the search returned. The ids come from that result, not
     * from this activity's fields, and the whole item goes along as "TRIP_DETAILS".
     */
    private fun FilterDone(tripDetailsPoints: GetTripsByFilterResponse.DataItem) {
        val intent = Intent(this, SeatSelectActivity::class.java).apply {
            putExtra("intServiceTripDepartureID", tripDetailsPoints.intServiceTripDepartureID)
            putExtra("intToStationID", tripDetailsPoints.intToStationID)
            putExtra("intFromStationID", tripDetailsPoints.intFromStationID)
            putExtra("TRIP_DETAILS", tripDetailsPoints)
        }
        startActivity(intent)
    }
    private fun getComingSoonDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(null)
        val dialogview = layoutInflater.inflate(R.layout.dialog_upcoming_service, null)
        dialog.setView(dialogview)
        val dialogBox = dialog.create()

        val ivClose: ImageView = dialogview.findViewById(R.id.ivClose)


        ivClose.setOnClickListener {
            dialogBox.dismiss()
        }

        dialogBox.show()

    }


    /**
     * Searches for the chosen boarding stop, destination, date and departure. On success it stores
     * that trip's fares and opens seat selection. Every path hides the loader, and the finally
     * block turns Book back on.
     */
    private fun getFilterData(
        intFromStationID: Int,
        intToStationID: Int,
        dteTripDate: String,
        intServiceTripDepartureID: Int
    ) {
        lifecycleScope.launch {
            try {
                // The loader is also shown at the call site. The success path hides it before
                // returning.
                showLoading()
                // Takes the two stop ids, the formatted date and the departure id from the caller.
                // The other arguments are fixed values.
                val getFilterTrips = GetNearByripsByFilterRequest(
                    null,
                    0,
                    intToStationID,
                    intFromStationID,
                    false,
                    5,
                    dteTripDate,
                    intServiceTripDepartureID,
                    null
                )
                val res = viewModel.GetNearTripsByFilter(getFilterTrips)
                // Success needs a non-null reply, code 200 and non-empty data. Anything else falls
                // through to the message below.
                if (res != null && res.returnCode == 200) {
                    var getTripsByFilterResppnse: GetTripsByFilterResponse.DataItem? = null
                    val data = res.data
                    if (!data.isNullOrEmpty()) {

                        // Each item overwrites both the chosen trip and the saved fares. With 3
                        // items, the fares are cleared and saved three times, ending with item 3,
                        // and item 3 is the trip opened.
                        for (response in data) {
                            getTripsByFilterResppnse = response
                            SharedPreferenceUtil.getInstance().clearcategoryData()
                            // The fare list is copied into an ArrayList; a null lstFare is saved
                            // as empty.
                            SharedPreferenceUtil.getInstance()
                                .saveCategory(ArrayList<GetTripsByFilterResponse.DataItem.LstFareItem>(response?.lstFare.orEmpty().filterNotNull()))
                        }
                        // If the last item is null, no page opens, but the loader still hides and
                        // the coroutine returns.
                        getTripsByFilterResppnse?.let {
                            Toast.makeText(
                                this@NearBYTripDetailsActivity,
                                res.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            FilterDone(it)
                        }
                        hideLoading()
                        return@launch
                    }
                }
                // Null reply, non-200 code or empty data: hide the loader and show the server
                // message, which may be null.
                hideLoading()
                Toast.makeText(
                    this@NearBYTripDetailsActivity,
                    res?.message,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (ex: Throwable) {
                // A thrown error only hides the loader and prints the trace; no message is shown.
                hideLoading()
                ex.printStackTrace()
            } finally {
                // Book was disabled when it was tapped; whatever the search gave, it can be tapped again.
                binding.btnBook.isEnabled = true
            }
        }
    }

    /**
     * Asks the server for an alert selectedTime minutes before the bus reaches the stop in obj.
     * The request needs a user id, the trip and its departure id. A reply with data triggers a
     * favourite-state refresh; otherwise nothing visible happens.
     */
    private fun getNotification(
        selectedTime: Int,
        obj: GetTripsLocationDataResponse.DataItem,
        tripDetails: GetTripsByFilterResponse.DataItem?
    ) {
        lifecycleScope.launch {
            try {
                val userId = SharedPreferenceUtil.getInstance().getLoginModel.userid
                var setAlertNotificationRequest: SetAlertNotificationRequest? = null
                if (userId != null && tripDetails != null) {
                    setAlertNotificationRequest = tripDetails.intServiceTripDepartureID?.let {
                        SetAlertNotificationRequest(
                            it.toInt(),
                            selectedTime,
                            userId.toInt(),
                            obj.stationid,
                            obj.arrivalTime
                        )
                    }
                }
                val response = setAlertNotificationRequest?.let { viewModel.SetAlertNotification(it) }
                response?.data?.let {
                    CheckFavouriteRoute(
                        tripDetails?.strRouteID,
                        tripDetails?.intServiceTripDepartureID
                    )
                }

            } catch (ex: Throwable) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Removes the alert for the stop in obj. The departure id comes from the activity's own
     * tripDetails field, and the refresh uses the parameter; onNotifyItemClick passes the same
     * object to both.
     */
    private fun getDeleteNotification(
        obj: GetTripsLocationDataResponse.DataItem,
        tripDetails: GetTripsByFilterResponse.DataItem?
    ) {
        lifecycleScope.launch {
            try {
                val userId = SharedPreferenceUtil.getInstance().getLoginModel.userid
                var deleteAlertNotificationRequest: DeleteAlertNotificationRequest? = null
                if (userId != null) {
                    this@NearBYTripDetailsActivity.tripDetails?.intServiceTripDepartureID?.let {
                        deleteAlertNotificationRequest = DeleteAlertNotificationRequest(
                            it.toInt(),
                            obj.stationid,
                            userId.toInt()
                        )
                    }
                }
                val response = deleteAlertNotificationRequest?.let { viewModel.DeleteAlertNotification(it) }
                // A reply of any code shows its message and refreshes. No request built, or no
                // reply, shows a toast with no text.
                if (response != null) {
                    Toast.makeText(this@NearBYTripDetailsActivity, response.message, Toast.LENGTH_SHORT).show()
                    CheckFavouriteRoute(tripDetails?.strRouteID, tripDetails?.intServiceTripDepartureID)
                } else {
                    Toast.makeText(this@NearBYTripDetailsActivity, null, Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Launches loadTripDetails on lifecycleScope for the given trip and boarding stop, so the work
     * ends when the activity is destroyed.
     */
    private fun getTripDetails(tripDetails: GetTripsByFilterResponse.DataItem?, fromStationID: Int) {
        lifecycleScope.launch {
            loadTripDetails(tripDetails, this@NearBYTripDetailsActivity,fromStationID)
        }

    }
    /**
     * Public. Updates the bus marker from each entry that has a location text, latitude and
     * longitude; a missing heading counts as 0. Every entry moves the same marker, so it ends at
     * the last complete entry.
     */
    fun vehicleMarker(vechileDetailList: ArrayList<GetVehiccleLocattionResponse.DataItem>) {
        try {
            for (i in vechileDetailList.indices) {
                runOnUiThread {
                    vechileDetailList[i].currentLocation?.let { title ->
                        vechileDetailList[i].lattitude?.let { lat ->
                            vechileDetailList[i].longitude?.let { lng ->
                                val heading = vechileDetailList[i].heading?.toFloat() ?: 0f
                                updateVehicleMarker(LatLng(lat, lng),heading,  title)
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            Log.d("Exception", "MapS:1 " + e.message)
        }
    }

    /**
     * Runs the vehicle coroutine on timerScope rather than lifecycleScope; only onDestroy, which
     * cancels that scope, stops it.
     */
    private fun GetVehicle(intVehicleID: Int) {
        timerScope.launch {
            GetVehicleCoroutine(intVehicleID, this@NearBYTripDetailsActivity).run()
        }
    }

    /**
     * Public launcher for the waypoint coroutine on lifecycleScope.
     */
    fun GetRouteWayPoints(tripDetails: GetTripsByFilterResponse.DataItem?) {
        lifecycleScope.launch {
            GetRouteWayPointsCoroutine(tripDetails, this@NearBYTripDetailsActivity ).run()
        }
    }

    /**
     * Empty state: hides the loader and the map/list container, removes Book and shows the no-trip
     * message.
     */
    fun setNoDataView() {
        hideLoading()
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.clMapList.visibility = View.GONE
        binding.btnBook.visibility = View.GONE
    }

    fun setNoMapView() {
        binding.stopNearMeMap.visibility = View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling timerScope stops any running vehicle tracker. A cancelled scope starts no new
        // coroutines.
        timerScope.cancel()
    }

    /**
     * Only the stop's radio button matters: it sets the destination used by Book. A later tap
     * replaces it, and nothing here clears it.
     */
    override fun onItemClick(view: View?, postion: Int, obj: GetTripsLocationDataResponse.DataItem) {
        when (view?.id) {
            R.id.rbFromToStation -> {
                Log.d("TAG", "ToStation:ToStation " + obj.stationid);
                toStationID = obj.stationid
            }
        }
    }
    /**
     * A bell tap with isNotify true opens the alert dialog; false removes the alert for that stop.
     */
    override fun onNotifyItemClick(
        view: View?,
        postion: Int,
        obj: GetTripsLocationDataResponse.DataItem,
        isNotify: Boolean
    ) {
        when (view?.id) {
            R.id.ivBell -> {
                if (isNotify) {
                    // View.findViewById returns the view itself when its own id matches, so this
                    // is the tapped bell.
                    val ivBell: ImageView = view.findViewById(R.id.ivBell)
                    setAlramBell(obj, tripDetails, ivBell)
                } else {
                    getDeleteNotification(obj, tripDetails)
                }
            }
        }

    }
    /**
     * Non-cancellable dialog for choosing an alert lead time for a stop. Set sends the alert
     * request and Cancel refreshes the favourite state; each one closes the dialog.
     */
    private fun setAlramBell(
        obj: GetTripsLocationDataResponse.DataItem,
        tripDetails: GetTripsByFilterResponse.DataItem?,
        ivBellRefresh: ImageView
    ) {
        val dialog = AlertDialog.Builder(this).apply {
            // Back and outside taps do not close it; only Set or Cancel do.
            setCancelable(false)
            setTitle(null)
        }

        val dialogView = layoutInflater.inflate(R.layout.dialog_set_alram_layout, null)
        dialog.setView(dialogView)
        val dialogBox = dialog.create()

        val spinner: Spinner = dialogView.findViewById(R.id.timeSpinner)
        val btnCancel: AppCompatTextView = dialogView.findViewById(R.id.btnCancel)
        val btnSet: AppCompatTextView = dialogView.findViewById(R.id.btnSet)
        val tvStopName: AppCompatTextView = dialogView.findViewById(R.id.tvStopName)

        tvStopName.text = getString(R.string.stop_name_) + obj.stationname


        val timeOptions = arrayOf("5 mins", "10 mins", "15 mins", "20 mins")
        val adapter =
            ArrayAdapter(this, R.layout.item_text_spinner_show, timeOptions)
        adapter.setDropDownViewResource(R.layout.item_text_spinner)
        spinner.adapter = adapter

        // Set listener to handle item selection
        spinner.onItemSelectedListener = AlarmTimeSelectedListener(timeOptions)

        btnSet.setOnClickListener {
            val selectedTimeText = spinner.selectedItem.toString()
            // Takes the first run of digits from the chosen label, so "15 mins" gives 15. A label
            // with no digits gives 0.
            val selectedTime = "\\d+".toRegex()
                .find(selectedTimeText)?.value?.toIntOrNull() ?: 0
            getNotification(selectedTime, obj, tripDetails)
            dialogBox.dismiss()
        }



        btnCancel.setOnClickListener {
            // Uses the stop item's routeid, not tripDetails.strRouteID as the other refresh calls
            // do.
            CheckFavouriteRoute(obj.routeid.toString(), tripDetails?.intServiceTripDepartureID )
            dialogBox.dismiss()
        }

        dialogBox.show()
    }


    override fun onResume() {
        super.onResume()
        // Clears the stored ticket details each time the activity comes to the front, including on
        // return from seat selection.
        SharedPreferenceUtil.getInstance().clearInsertTicketDetails()
    }
}
