/*
 * Screen for finding a bus by name and following it on a Google map with its trip details, stop
 * list, stop markers, route line and live position. Typing two or more characters runs SearchBus
 * to fill the suggestion list. Picking a suggestion, or opening the screen with a vehicle id
 * extra, runs TrackOnBus, which fills the panel and stops and starts GetRouteWayPoints and the
 * getVehicle polling loop. The map arrives asynchronously, so responses that come first are cached
 * in tripDetialList and SubpathRoute and drawn by onMapReady, while later ones draw at once when
 * mMap is set. Stop markers, live vehicle markers, the polyline and currentVehicleID are shared
 * state that each new track request resets or reuses.
 */
package com.apps.osrtc.ui.MainUi.activity.TrackVehicile

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityTrackAbusBinding
import com.apps.osrtc.model.Request.GetVehiccleLocattionRequest
import com.apps.osrtc.model.Request.RouteWayPointRequest
import com.apps.osrtc.model.Request.SearchBusRequest
import com.apps.osrtc.model.Request.TrackOnBusRequest
import com.apps.osrtc.model.Response.GetVehiccleLocattionResponse
import com.apps.osrtc.model.Response.RouteWayPointResponse
import com.apps.osrtc.model.Response.SearchBusResponse
import com.apps.osrtc.model.Response.TrackOnBusResponse.DataItem.StrTripDetailsItem
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.TrackVehicile.adapter.BusAdapter
import com.apps.osrtc.ui.MainUi.activity.TrackVehicile.adapter.TrackTripListAdapter
import com.apps.osrtc.util.BaseActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class TrackABusActivity : BaseActivity(), OnMapReadyCallback, KodeinAware {
    private lateinit var binding: ActivityTrackAbusBinding
    override val kodein by kodein()
    /**
     * Resolved lazily through Kodein on first use, which happens when onCreate builds the view
     * model.
     */
    private val factory by instance<NearByViewModelFactory>()
    private lateinit var viewModel: NearByViewModel
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var mCurrentLocation: Location? = null
    private var requestedPosition: LatLng? = null
    private var mCircle: Circle? = null
    /**
     * Stays null until onMapReady runs, so every drawing path checks it and otherwise leaves the
     * work to onMapReady's redraw of the cached lists.
     */
    private var mMap: GoogleMap? = null
    var mapZoomLevel: Float = 10f
    var radiusInMeters: Double = 5000.0
    private var polyline: Polyline? = null
    private var vehicleTrackingJob: Job? = null
    /**
     * Polling runs here rather than in lifecycleScope, so it keeps going until onDestroy cancels
     * the scope. SupervisorJob keeps one failed child from cancelling the scope for later jobs.
     */
    private val timerScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Live bus markers keyed by vehicleregno, kept apart from the stop markers in markers so each
     * set can be cleared on its own.
     */
    private val vehicleMarkers = HashMap<String, Marker>()
    /**
     * Id of the vehicle whose polling loop is running, held as a string. Null makes TrackOnBus
     * start polling again.
     */
    private var currentVehicleID : String ?= null
    /**
     * Holds only the latest search, so a slow earlier reply cannot overwrite suggestions for newer
     * text.
     */
    private var searchJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackAbusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before intiview, which can call TrackOnBus straight away when the intent
        // carries a vehicle id.
        viewModel = ViewModelProvider(this, factory).get(NearByViewModel::class.java)

        intiview()


        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.track_a_bus))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the 30-second polling loop. The lifecycleScope requests are cancelled by the
        // lifecycle itself.
        timerScope.cancel()
    }


    /**
     * Cached waypoints of the tracked route, kept so onMapReady can draw the line if the reply
     * came before the map.
     */
    var SubpathRoute: ArrayList<RouteWayPointResponse.DataItem> = arrayListOf()
    /**
     * Cached stops of the tracked trip, drawn by getMarker now or later by onMapReady.
     */
    var tripDetialList: ArrayList<StrTripDetailsItem?> = arrayListOf()
    private val markers: MutableList<Marker> = mutableListOf()

    /**
     * A null routeID makes both let calls yield null, so no request is sent and nothing changes.
     * Any failure, including the ArrayList cast, is logged by the catch.
     */
    private fun GetRouteWayPoints(routeID: Int?) {
        lifecycleScope.launch {
            try {
                val resp = routeID?.let { RouteWayPointRequest(it) }?.let {
                    viewModel.GetRouteWayPoints(
                        it
                    )
                }
                if (resp != null) {
                    Log.d("TAG", "getTripsData: ${resp.message}")
                    if (resp.data != null) {
                        SubpathRoute = resp.data as ArrayList<RouteWayPointResponse.DataItem>
                        if (mMap != null) {
                            // When the map is not ready yet, onMapReady draws SubpathRoute once it
                            // arrives.
                            showRoutePointData(SubpathRoute)
                        }
                    }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun SearchBus(vehicleName: String) {
        // Cancels the earlier search before starting a new one, so the suggestions always match
        // the latest text.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            try {
                val adapter = binding.atSearchFromStation.adapter as BusAdapter
                val resp = viewModel.SearchBus(SearchBusRequest(vehicleName))
                if (resp?.data != null && resp.data.isNotEmpty()) {
                    // An empty or null reply changes nothing, and the previous suggestions stay in
                    // the adapter.
                    setMap()
                    adapter.clear()
                    adapter.addAll(resp.data)
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun TrackOnBus(vehicleID: Int) {
        // A fresh adapter is set on every call, so the old vehicle's stop list disappears before
        // the reply comes in.
        val adapter = TrackTripListAdapter()
        binding.rvNearMeStop.adapter = adapter
        // Switching to another vehicle stops the old polling loop and nulls currentVehicleID,
        // which makes the trip loop below start polling for the new one. For the same vehicle the
        // loop keeps running.
        if (vehicleID.toString() != currentVehicleID) {
            vehicleTrackingJob?.cancel()
            currentVehicleID = null
        }
        clearMapData()
        polyline?.remove()
        polyline = null
        // The caches are reset as well as the map objects, so a later onMapReady cannot redraw the
        // previous vehicle's stops or route.
        tripDetialList = arrayListOf()
        SubpathRoute = arrayListOf()
        Log.d("TAG", "TrackOnBus: ${vehicleID}")
        lifecycleScope.launch {
            try {
                val resp = viewModel.TrackOnBus(TrackOnBusRequest(vehicleID))
                if (resp != null) {
                    Log.d("TAG", "getTripsData: ${resp.message}")
                    resp.data?.let {
                        // Only the first data item is read. Its trip list decides whether the
                        // detail panel or the no-routes message is shown.
                        if (it[0]?.strTripData != null && it[0]?.strTripData!!.size > 0) {
                            binding.apply {
                                llMain.visibility = View.VISIBLE
                                tvnoroutes.visibility = View.GONE
                                clTripDetails.visibility = View.VISIBLE
                            }

                            it[0]?.let {
                                it.strTripData?.let {
                                    // Only the last trip's route is requested, matching the
                                    // details shown below.
                                    GetRouteWayPoints(it.lastOrNull()?.routeid)
                                    // Every trip overwrites the same views, so the last trip's
                                    // values stay on screen. Setting currentVehicleID in the first
                                    // pass means polling starts at most once per call.
                                    for (trip in it) {

                                        if (vehicleID.toString() != currentVehicleID) {
                                            vehicleMarkers.clear()
                                            currentVehicleID = vehicleID.toString()
                                            getVehicle(currentVehicleID)
                                        }
                                        binding.tvSourceName.text =
                                            trip?.schTripstartlocation
                                        binding.tvDestinatonName.text = trip?.schTripendlocation
                                        binding.tvSourceTime.text = trip?.strSchTripstarttime
                                        binding.tvDestinatonTime.text = trip?.strSchTripendtime
                                        binding.tvTotalTime.text = trip?.totaljourneytime
                                        binding.tvVechileNo.text = trip?.busno
                                        binding.tvRouteNo.text = trip?.routeno
                                        binding.tvLastTrack.text = "Last Tracked:- ${trip?.strLastTrackedon}"


                                    }

                                }
                            }


                            if (it[0]?.strTripDetails!!.size > 0) {
                                binding.rvNearMeStop.visibility = View.VISIBLE
                                // Stored in the field so onMapReady can place the stop markers if
                                // the map is not ready yet.
                                tripDetialList = it[0]?.strTripDetails as ArrayList<StrTripDetailsItem?>
                                adapter.addItem(tripDetialList)
                                if (mMap != null) {
                                    getMarker(tripDetialList)

                                } else Unit
                            } else {

                                binding.rvNearMeStop.visibility = View.GONE
                            }


                        } else {
                            // A first item with no trips shows the no-routes message in place of
                            // the detail panel.
                            binding.apply {
                                llMain.visibility = View.VISIBLE
                                tvnoroutes.visibility = View.VISIBLE
                                clTripDetails.visibility = View.GONE
                            }

                        }
                    } ?: run {
                        // The same no-routes state applies when the reply has no data at all.
                        binding.apply {
                            llMain.visibility = View.VISIBLE
                            tvnoroutes.visibility = View.VISIBLE
                            clTripDetails.visibility = View.GONE
                        }


                    }
                } else {
                    // A null reply or any thrown error shows the no-trip view.
                    setNoMapView()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                setNoMapView()
            }
        }
    }



    /**
     * Fetches right away and then every 30 seconds until cancelled. The id arrives as a string and
     * is parsed back to Int for the request.
     */
    private fun getVehicle(vehicleID: String?) {

        // Cancel ongoing coroutine before starting new one
        vehicleTrackingJob?.cancel()

        // Any earlier loop is cancelled above, so only one loop is ever polling through this
        // method.
        vehicleTrackingJob = timerScope.launch {
            while (true) {
                try {
                    val resp = viewModel.GetVehicleLocationData(
                        GetVehiccleLocattionRequest(
                            vehicleID?.toInt()
                        )
                    )
                    resp?.data?.let { vehicleDetails ->
                        if (vehicleDetails.isNotEmpty()) {
                            updateVehicleMarkers(vehicleDetails)
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()

                }
                delay(30000) // wait 30 sec
            }
        }
    }

   /**
    * Runs on the main thread because markers may only be changed there. Each marker is removed and
    * drawn again rather than moved.
    */
   private  suspend fun updateVehicleMarkers(vehicleDetails: ArrayList<GetVehiccleLocattionResponse.DataItem>) {
        withContext(Dispatchers.Main) {
            val updatedVehicleIds: MutableSet<String> = mutableSetOf()

            for (vehicle in vehicleDetails) {
                val vehicleId = vehicle.vehicleregno ?: continue
                // The id is recorded before the coordinate checks, so a vehicle reported without
                // coordinates keeps its old marker instead of losing it in cleanUpMarkers.
                updatedVehicleIds.add(vehicleId)
                val lat = vehicle.lattitude ?: continue
                val lng = vehicle.longitude ?: continue
                // A missing heading draws the icon unrotated, and a missing location shows
                // "Unknown" as the title.
                val heading = vehicle.heading?.toFloat() ?: 0f
                val title = vehicle.currentLocation ?: "Unknown"

                val newPosition = LatLng(lat, lng)
                val existingMarker = vehicleMarkers[vehicleId]

                if (existingMarker != null) {
                    existingMarker.remove()
                }
                    val newMarker = createMarker(newPosition, heading, title)
                    vehicleMarkers[vehicleId] = newMarker

            }
            cleanUpMarkers(updatedVehicleIds)
        }
    }

    /**
     * Removes from the map and from vehicleMarkers every vehicle missing from the latest reply.
     * The iterator's remove avoids a ConcurrentModificationException while looping over the
     * entries.
     */
    private fun cleanUpMarkers(updatedVehicleIds: Set<String>) {
        val iterator = vehicleMarkers.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key !in updatedVehicleIds) {
                entry.value.remove()
                iterator.remove()
            }
        }
    }

    /**
     * Clears only live bus markers. Stop markers are cleared by clearMapData.
     */
    private fun clearAllMarkers() {
        for (marker in vehicleMarkers.values) {
            marker.remove()
        }
        vehicleMarkers.clear()
    }

    private fun clearMapData() {
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()
    }

    /**
     * The bus drawable is painted onto a bitmap at its intrinsic size because
     * BitmapDescriptorFactory.fromBitmap needs a bitmap. The centre anchor makes the heading
     * rotation turn the icon about its middle.
     */
    private fun createMarker(position: LatLng, heading: Float, title: String): Marker {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_track_bus)
        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)

      return  mMap?.addMarker(
            MarkerOptions()
                .position(position)
                .title(title)
                .icon(icon)
                .rotation(heading)
                .anchor(0.5f, 0.5f)
        )!!
    }

    /**
     * A style that fails to load or parse is only logged, and the map keeps its default look.
     */
    private fun initMap(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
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

    /**
     * The intent branch runs before the text listener is attached, so its setText starts no
     * search. A vehicle id extra of 0, which is also the default when it is absent, opens the
     * screen empty.
     */
    private fun intiview() {

        if(getIntent()!=null){
            Log.d("TAG", "initView: ${getIntent()}")
            val vehicleid = getIntent().getIntExtra("TRIP_VEHICLE_ID",0)
            val vehicleNo = getIntent().getStringExtra("VEHICLE_NAME")
            if(vehicleid>0){
                setMap()
                binding.atSearchFromStation.setText("$vehicleNo")
                clearAllMarkers()
                TrackOnBus(vehicleid)
            }
        }
        val initialSource = ArrayList<SearchBusResponse.DataItem>()
        val adapter = BusAdapter(this, initialSource)
        binding.atSearchFromStation.setAdapter(adapter)
        binding.atSearchFromStation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                // A picked suggestion's text starts no search: its answer would hide the picked
                // bus's panel.
                if (binding.atSearchFromStation.isPerformingCompletion) return
                // Searches start at two characters. Shorter text empties the suggestions and hides
                // the detail panel.
                if ((input.length >= 2)) {
                    SearchBus(input)
                } else {
                    val adapter2 = binding.atSearchFromStation.getAdapter() as BusAdapter
                    adapter2.clear()
                    adapter2.notifyDataSetChanged()
                    binding.llMain.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        //set on click item
        binding.atSearchFromStation.setOnItemClickListener { parent, view, position, id ->
            val adapterView = parent.getItemAtPosition(position)
            val vehicalBySearchItem = adapterView as SearchBusResponse.DataItem
            val vehicleId = vehicalBySearchItem.vehicleid
            val title = vehicalBySearchItem.busno
            searchJob?.cancel()
            hideKeyboard()
            title?.let {
                binding.llMain.visibility = View.VISIBLE
                Log.d("TAG", "intiview:1 $it")
                vehicleId?.let { clearAllMarkers(); TrackOnBus(it) }

            }

        }

        //clear button
        binding.ivNearByBusStopActivityClearBtn.setOnClickListener {
            // Swaps in a new empty adapter, so the suggestions and the text are reset together
            // with the panel.
            val adapter = BusAdapter(this, ArrayList())
            binding.atSearchFromStation.setAdapter(adapter)
            adapter.clear()
            adapter.notifyDataSetChanged()
            binding.atSearchFromStation.setText("")
            binding.llMain.visibility = View.GONE

        }


    }

    private fun recenterRadius(position: LatLng?) {
        if (mCircle != null && position != null) {
            mCircle!!.center = position
            mCircle!!.radius = radiusInMeters * 2
        }
        mMap?.setOnCameraMoveListener {
            val zoom: Float? =
                mMap?.cameraPosition?.zoom

            //make radius dynamic to map zoom level
             var dynamicRadius = radiusInMeters / 2.0.pow(zoom?.toDouble() ?: 0.0)
            mCircle?.radius = dynamicRadius
        }
    }

    /**
     * Hides the panel until track data arrives. Each call requests the map again, and onMapReady
     * then runs again and redraws the caches.
     */
    private fun setMap() {
        binding.llMain.visibility = View.GONE
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.stopNearMeMap) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    /**
     * Draws whatever stops and route have already been cached, since replies may come before the
     * map is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        initMap(googleMap)
        mMap?.uiSettings?.isZoomControlsEnabled = false
        if (mMap != null) {

            getMarker(tripDetialList)
            if (SubpathRoute.isNotEmpty()) {
                showRoutePointData(SubpathRoute)
            } else {
                Log.d("TAG", "Response data is empty")
            }
        }
        // With neither location permission the method returns early. With one, the my-location
        // layer and rotate gestures are turned off.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission, the map settings below are skipped.
            return
        }
        mMap?.isMyLocationEnabled = false
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        mMap?.uiSettings?.isMapToolbarEnabled = false
        mMap?.uiSettings?.isRotateGesturesEnabled = false
    }

    /**
     * Makes the panel container visible with the no-trip message inside it.
     */
    private fun setNoMapView() {
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.llMain.visibility = View.VISIBLE
    }

    /**
     * The old line is always removed first, so an empty list leaves the map with no route line.
     */
    private fun showRoutePointData(routeWayPoints: List<RouteWayPointResponse.DataItem>) {
        //Remove previous line from map
        if (polyline != null) {
            polyline!!.remove()
        }
        polyline = null
        //Redraw polyline
        if (routeWayPoints.isNotEmpty()) {
            val options = PolylineOptions().width(5f).color(
                resources.getColor(
                    R.color.blue,
                    theme
                )
            ).geodesic(true)

            // Each neighbouring pair is added, so inner points appear twice. Points A, B, C give
            // A, B, B, C, which draws the same path as A, B, C. A single waypoint adds nothing.
            for (i in 0 until routeWayPoints.size) {

                if (i < routeWayPoints.size - 1)
                    options.add(
                        LatLng(
                            routeWayPoints[i].strRoutelat,
                            routeWayPoints[i].strRoutelong
                        ), LatLng(
                            routeWayPoints[i + 1].strRoutelat,
                            routeWayPoints[i + 1].strRoutelong
                        )
                    )
            }

            val polyLIneNew = options.points
            // With fewer than two waypoints there are no points, so no line is drawn and the
            // camera does not move.
            if (!polyLIneNew.isNullOrEmpty()) {
                polyline = mMap?.addPolyline(options)
                polyline?.startCap = (RoundCap())
                drawPolylineBoundOnMap(routeWayPoints)
            }
        }

    }

    /**
     * Fits the camera to every waypoint with 100 px of padding. Errors such as the map not yet
     * having a size are caught and printed, and the camera is left as it was.
     */
    private fun drawPolylineBoundOnMap(routeWayPoints: List<RouteWayPointResponse.DataItem>?) {
        val builder = LatLngBounds.Builder()
        try {
            if (routeWayPoints != null && routeWayPoints.size > 0) {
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
                if (mMap != null)
                    mMap?.animateCamera(cu)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("bound Polyline : " + e.message)
        }
    }

    /**
     * The first stop gets the source icon and the last gets the destination icon. All others get
     * the sub-point icon. A single stop counts as the source because index 0 is tested first.
     */
    private fun getMarker(routeDetails: ArrayList<StrTripDetailsItem?>) {

        // An empty list leaves the current stop markers in place instead of clearing them.
        if (!routeDetails.isEmpty()) {
            clearMapData()
            try {
                for (i in routeDetails.indices) {
                    val mac_id = routeDetails[i]?.stationname
                    var markerIcon: BitmapDescriptor? = null
                    if (i == 0)
                    // Source
                        markerIcon = BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.ic_bus_map_png
                            )
                        )
                    else if (i == routeDetails.size - 1) {
                        // Destination
                        markerIcon = BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.ic_bus_map_blue_png
                            )
                        )
                    } else {
                        // Subpoints
                        markerIcon = BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.ic_sub_point_map
                            )
                        )
                    }
                    val lat: Double? = routeDetails.get(i)?.station_lat
                    val lng: Double? = routeDetails.get(i)?.station_long
                    // Stops without coordinates are skipped but still count toward the index, so
                    // the last stop keeps the destination icon even if one before it is skipped.
                    if (lat != null && lng != null)
                        mMap?.addMarker(
                            MarkerOptions()
                                .position(LatLng(lat, lng)).title(mac_id).icon(markerIcon)
                        )?.let {
                            markers.add(it)
                        }
                }
            } catch (e: Exception) {
                Log.d("Exception", "Error in getMarker: ${e.message}")
            }
        }
    }

}
