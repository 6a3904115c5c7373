/*
 * Lets the user pick a bus station, either by typing a name into an autocomplete field or by
 * choosing a nearby stop from a map or list. The choice is saved through SharedPreferenceUtil as
 * the source or destination station, and the activity finishes with RESULT_OK. onCreate builds the
 * view, connects a GoogleApiClient for location updates, loads the map asynchronously and fetches
 * the full station list for the autocomplete. Once the map is ready, the last known location
 * becomes requestedPosition; a circle is drawn there, and a nearby-station request for that point
 * fills the RecyclerView and places bus markers. Each time the camera comes to rest,
 * requestedPosition moves to the camera target and the circle and request follow it. The
 * IsFromStation extra, read once into isFromStation, decides which preference slot every exit
 * writes.
 */
package com.apps.osrtc.ui.MainUi.SearchBusStopNearMe

import CustomView.ItemClickListener
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityMapNearMeToStationBinding
import com.apps.osrtc.model.Request.NearByStationRequest
import com.apps.osrtc.model.Response.GetStationDataResponse
import com.apps.osrtc.model.Response.NearByStationNewResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.NearByStation.NearByFromToStationActivity
import com.apps.osrtc.ui.MainUi.fragment.NearByStation.adapter.SearchBusStopAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import kotlin.math.pow

class SearchBusStopNearMeToActivity : BaseActivity(), KodeinAware,
    OnMapReadyCallback,
    onRecyclerItemClickListener<NearByStationNewResponse.DataItem>, LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    override val kodein by kodein()
    private val factory: NearByViewModelFactory by instance()
    lateinit var viewModel: NearByViewModel
    lateinit var binding: ActivityMapNearMeToStationBinding
    lateinit var adapter: SearchBusStopAdapter

    val thresholdDistance: Double = 60000.0
    private var mMap: GoogleMap? = null
    private var mCircle: Circle? = null
    /**
     * Base values for the circle: the first draw uses radiusInMeters, recentering doubles it, and
     * while zooming it is scaled against mapZoomLevel.
     */
    var mapZoomLevel: Float = 10f
    var radiusInMeters: Double = 10000.0
    /**
     * Center for both the circle and the nearby-station request; it is set from the last known
     * location, from each location update and from the camera target on idle.
     */
    private var requestedPosition: LatLng? = null
    /**
     * Only bus-stop markers go in here, so they can be removed before each redraw; the user's own
     * marker is never added and so survives.
     */
    var markersToClear: ArrayList<Marker>? = arrayListOf()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mCurrentLocation: Location? = null
    /**
     * Copy of the latest non-null nearby-station data. addBusStopMarkers reads it with !!, and
     * callNearByLocationService sets it before any markers are drawn.
     */
    var nearMeInfos: java.util.ArrayList<NearByStationNewResponse.DataItem>? = null
    /**
     * Holds the raw IsFromStation extra: "true" saves the pick as the source station, "false" as
     * the destination.
     */
    var isFromStation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapNearMeToStationBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this, factory).get(NearByViewModel::class.java)
        setContentView(binding.root)

        intiView()
    }

    private fun intiView() {
        // A missing extra becomes the string "null" here, so none of the "true"/"false" branches
        // below match: the result is still RESULT_OK, but nothing is saved and no IsFromStation
        // extra is set.
        isFromStation = intent.getStringExtra("IsFromStation").toString()

        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        // The API client starts location updates, the map loads asynchronously and calls
        // onMapReady, and the station list loads in a coroutine; none waits on another, so
        // onLocationChanged can arrive before mMap exists.
        buildGoogleApiClient()
        setMap()
        GetStationData()
        binding.ivNearByBusStopActivityClearBtn.setOnClickListener() {
            binding.atSearchFromStation.setText("")
            binding.atSearchFromStation.dismissDropDown()
        }

        // Set up the item click listener
        binding.atSearchFromStation.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(
                postion: Int,
                obj: List<GetStationDataResponse.DataItem>,
                item: String?
            ) {
                // Looks the id up by exact name in the list the adapter supplied; stationId is
                // null when no station has that name.
                val stationId = item?.let { obj.findStationIdByName(it) }
                val intent = Intent(this@SearchBusStopNearMeToActivity, NearByFromToStationActivity::class.java)
                if (isFromStation.equals("false")) {
                    intent.putExtra("IsFromStation", "false")
                    // Only the name and id come from the selection; the four leading numeric
                    // arguments are the same fixed literals in both branches.
                    val selectedStationData = NearByStationNewResponse.DataItem(
                        70.0,
                        18.31223,
                        5.82,
                        81.8476,
                        item,
                        stationId
                    )
                    SharedPreferenceUtil.getInstance().savedestinationStationData(selectedStationData)
                }else if (isFromStation.equals("true")){
                    intent.putExtra("IsFromStation", "true")
                    val selectedStationData = NearByStationNewResponse.DataItem(
                        70.0,
                        18.31223,
                        5.82,
                        81.8476,
                        item,
                        stationId
                    )
                    SharedPreferenceUtil.getInstance().savesourceStationData(selectedStationData)
                }
                // The returned intent carries only the IsFromStation flag; the chosen station
                // itself travels through SharedPreferenceUtil.
                setResult(RESULT_OK, intent)
                finish()
            }

        })

    }

    /**
     * Fills the autocomplete with every station from the view model. A non-null data list is
     * passed on even when empty; a null response, null data or any thrown error shows the no-data
     * view, which also hides the loader.
     */
    private fun GetStationData() {
        lifecycleScope.launch {
            try {
                showLoading()
                val response: GetStationDataResponse? = viewModel.GetStationData()
                if (response != null) {
                    hideLoading()
                    Log.d("TAG", "GetStationData: ${response.message}")
                    if (response.data != null) {
                        hideLoading()
                        binding.atSearchFromStation.setAdapterData(response.data)
                    } else {
                        setNoDataView()
                    }
                } else {
                    setNoDataView()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                setNoDataView()
            }
        }
    }

    private fun setMap() {
        // The cast throws if the layout has no SupportMapFragment under stopNearMeMap.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.stopNearMeMap) as SupportMapFragment
        fragment.getMapAsync(this)
    }

    private fun callNearByLocationService(latitude: String, longitude: String) {
        lifecycleScope.launch {
            try {
                Log.d("TAG", "callNearByLocationService: latitude" + latitude + " longitude" + longitude)

                val nearByStationRequest =
                    NearByStationRequest(latitude.toDoubleOrNull(), longitude.toDoubleOrNull())
                val response: NearByStationNewResponse? =
                    viewModel.getNearByStation(nearByStationRequest)
                if (response != null) {
                    Log.d("TAG", "callNearByLocationService: " + response.message)
                    if (response.data != null) {
                        nearMeInfos = java.util.ArrayList(response.data)
                        adapter = SearchBusStopAdapter(this@SearchBusStopNearMeToActivity)
                        adapter.addItem(response.data)
                        binding.rvNearMeStop.adapter = adapter
                        binding.rvNearMeStop.visibility = View.VISIBLE
                        binding.tvnoroutes.visibility = View.GONE
                        showNearByStopsData()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                setNoDataView()
            }
        }
    }

    /**
     * Clears the earlier stop markers first, then adds one marker per station that has both
     * centerLat and centerLon; stations missing either stay in the list but not on the map. Each
     * marker's tag holds its DataItem so the marker click listener can recover it.
     */
    private fun addBusStopMarkers() {
        removePreviousBusStopsMarker()
        for (item in nearMeInfos!!) {
            val position: LatLng? = if (item.centerLon != null && item.centerLat != null) {
                LatLng(item.centerLat!!.toDouble(), item.centerLon!!.toDouble())
            } else {
                null
            }

            position?.let {
                val markerOptions =
                    MarkerOptions().position(it).title(item.stationname).icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_bus_map_png
                        )
                    )
                val marker = mMap?.addMarker(markerOptions)
                marker?.let { markersToClear!!.add(it) }
                marker?.tag = item
            }
        }
    }

    private fun removePreviousBusStopsMarker() {
        if (markersToClear!!.size > 0) {
            for (m in markersToClear!!) {
                m.remove()
            }
            markersToClear!!.clear()
        }
    }

    /**
     * The same exit as the list and autocomplete paths: saves the tapped marker's station under
     * the slot chosen by isFromStation and returns RESULT_OK.
     */
    private fun moveToNext(dataItem: NearByStationNewResponse.DataItem?) {
        val intent = Intent(this, NearByFromToStationActivity::class.java)
        if (isFromStation == "false") {
            intent.putExtra("IsFromStation", "false")
            if (dataItem != null) {
                SharedPreferenceUtil.getInstance().savedestinationStationData(dataItem)
            }
        }else if (isFromStation == "true"){
            intent.putExtra("IsFromStation", "true")
            if (dataItem != null) {
                SharedPreferenceUtil.getInstance().savesourceStationData(dataItem)
            }
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The camera animates to requestedPosition, not to the position argument; every call shown
     * passes that same value. The circle is created only while mMap exists: an update before the
     * map is ready leaves mCircle null, so the next call draws again instead of updating.
     */
    private fun drawMarkerWithCircle(position: LatLng?) {
        requestedPosition?.let {
            val update = CameraUpdateFactory.newLatLngZoom(
                it,
                this.mapZoomLevel
            )
            if (update != null) {
                mMap?.animateCamera(update)
            }
        }


        val strokeColor: Int = resources.getColor(R.color.light_green)
        val shadeColor: Int = resources.getColor(R.color.light_green)

        val circleOptions: CircleOptions? = position?.let {
            CircleOptions().center(it)
                .radius(radiusInMeters)
                .fillColor(shadeColor)
                .strokeColor(strokeColor)
                .strokeWidth(5f)
        }
        mCircle = circleOptions?.let { mMap?.addCircle(it) }
        if (mMap != null) {
            getNearByStopsOfCircle()
        }
    }

    private fun updateMarkerWithCircle(position: LatLng?) {

        // Unlike drawMarkerWithCircle, this does not animate the camera; the stop request still
        // needs mMap.
        recenterRadius(position)
        if (mMap != null) {
            getNearByStopsOfCircle()
        }
    }

    /**
     * Once a circle exists, it is moved and set to twice radiusInMeters, 20000 m. The camera-move
     * listener is installed again on every call; the map keeps a single such listener, so each
     * call replaces the previous one.
     */
    private fun recenterRadius(position: LatLng?) {
        if (mCircle != null && position != null) {
            mCircle?.center = position
            mCircle?.radius = radiusInMeters * 2
        }
        if (mMap != null) {
            mMap!!.setOnCameraMoveListener {
                val zoomLevel = mMap?.cameraPosition?.zoom
                // While the camera moves, the radius halves for each zoom level above
                // mapZoomLevel: 10000 m at zoom 10, 2500 m at zoom 12. recenterRadius runs again
                // on idle and sets it back to 20000 m.
                val newRadius = radiusInMeters / 2.0.pow(((zoomLevel ?: mapZoomLevel) - mapZoomLevel).toDouble()) // equation to tie radius to zoom
                mCircle?.radius = newRadius
            }
        }
    }

    private fun getNearByStopsOfCircle() {
        // When requestedPosition is null, each string becomes "null", which is parsed to a null
        // coordinate downstream.
        val lat: String = "" + requestedPosition?.latitude
        val lng: String = "" + requestedPosition?.longitude
        callNearByLocationService(lat, lng)
    }

    /**
     * If neither location permission is granted, this returns before the location fetch and before
     * the marker and camera-idle listeners are set. The map then shows no circle and no stops, and
     * it does not react to marker taps or panning.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.uiSettings.isMapToolbarEnabled = false

        mMap?.uiSettings?.isZoomControlsEnabled = false

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mMap?.setMyLocationEnabled(true)
        mMap?.getUiSettings()?.setMyLocationButtonEnabled(false)
        mMap?.uiSettings?.isZoomControlsEnabled = false
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        mMap?.uiSettings?.isMapToolbarEnabled = false
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Uses the last known fix only. When it is null, nothing is drawn here and the circle
        // waits for onLocationChanged; camera idle events still request stops but cannot create
        // the circle.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                requestedPosition = LatLng(location.latitude, location.longitude)
                mCurrentLocation = location
                // The marker helper animates to zoom 10.5, and the animation started right after
                // targets mapZoomLevel 10 at the same point.
                addCurrentLocationMarker(location)
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        requestedPosition!!,
                        mapZoomLevel
                    )
                )
                if (mCircle == null) {
                    drawMarkerWithCircle(requestedPosition)
                } else {
                    updateMarkerWithCircle(requestedPosition)
                }
            }
        }

        mMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                val title = marker.getTitle()
                val dataItem = marker.getTag() as NearByStationNewResponse.DataItem?
                if (dataItem != null) {
                    moveToNext(dataItem)
                }
                // Returning true consumes the click, so the default info window and camera move do
                // not happen; a tap on the untagged user marker therefore does nothing.
                return true
            }
        })

        // Fires whenever the camera stops, including after the programmatic animations above. Each
        // settle clears the stop markers, moves the center to the camera target and issues a new
        // nearby request.
        mMap?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                removePreviousBusStopsMarker()
                val cameraPosition: CameraPosition? = mMap?.getCameraPosition()
                val lati = cameraPosition?.target
                requestedPosition = lati
                updateMarkerWithCircle(requestedPosition)
            }
        })

        moveCameraToCurrentLocation()
    }

    private fun moveCameraToCurrentLocation() {
        mCurrentLocation?.let {
            val position = LatLng(it.latitude, it.longitude)
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 130f))
        }
    }

    private fun addCurrentLocationMarker(location: Location) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Turns off the built-in my-location layer; the custom marker added below shows the
        // position instead and is not stored in markersToClear, so stop redraws leave it in place.
        mMap?.setMyLocationEnabled(false)
        // getting latitude from the current location

        val latitude = location.latitude

        // getting longitude from the current location

        val longitude = location.longitude

        val cu = LatLng(location.latitude, location.longitude)
        val curLoc = CameraUpdateFactory.newLatLngZoom(cu, 10.5f)
        mMap?.animateCamera(curLoc)
        // creating a LatLng object for the current location
        val latLng = LatLng(latitude, longitude)

        // adding marker current location

        mMap?.addMarker(
            MarkerOptions().position(latLng).title(getString(R.string.i_am_here)).icon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location_png)
            )
        )
    }

    /**
     * connect is asynchronous; onConnected runs once the client is ready and starts the location
     * updates.
     */
    fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(this).addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
        mGoogleApiClient?.connect()
    }

    /**
     * Every update moves the circle, drawing it on the first, and starts a new nearby-stop
     * request.
     */
    override fun onLocationChanged(location: Location) {
        mCurrentLocation = location
        requestedPosition = LatLng(location.latitude, location.longitude)
        if (mCircle == null) {
            drawMarkerWithCircle(requestedPosition)
        } else {
            updateMarkerWithCircle(requestedPosition)
        }
    }

    override fun onDestroy() {
        // Disconnecting ends the client connection that onConnected used for
        // requestLocationUpdates.
        mGoogleApiClient?.disconnect()
        super.onDestroy()
    }

    override fun onConnected(bundle: Bundle?) {
        // Asks for high-accuracy fixes every 10 s and no more often than every 5 s. Updates start
        // only with ACCESS_FINE_LOCATION; coarse permission alone gives no onLocationChanged
        // calls.
        val mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(10000)
        mLocationRequest.setFastestInterval(5000)
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mGoogleApiClient?.let {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                    it,
                    mLocationRequest,
                    this
                )
            }
        }
    }


    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * Reacts only to clicks on the view with id clMainSearchBus; clicks on any other view of a row
     * are ignored.
     */
    override fun onItemClick(
        view: View?,
        postion: Int,
        obj: NearByStationNewResponse.DataItem,
    ) {
        when (view?.id) {
            R.id.clMainSearchBus -> {

                val intent = Intent(this, NearByFromToStationActivity::class.java)
                if (isFromStation == "false") {
                    intent.putExtra("IsFromStation", "false")
                    SharedPreferenceUtil.getInstance().savedestinationStationData(obj)
                } else if (isFromStation == "true") {
                    intent.putExtra("IsFromStation", "true")
                    SharedPreferenceUtil.getInstance().savesourceStationData(obj)
                }
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }

    fun showNearByStopsData() {
        try {
            // Markers are drawn only when the latest list is non-empty, so an empty response
            // leaves the previous stop markers on the map. Exceptions are printed and swallowed.
            if (binding.rvNearMeStop != null && !nearMeInfos!!.isEmpty()) {
                addBusStopMarkers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the empty-state text, hides the list and clears the stop markers; the adapter keeps
     * its items.
     */
    fun setNoDataView() {
        hideLoading()
        binding.tvnoroutes.visibility = View.VISIBLE
        binding.rvNearMeStop.visibility = View.GONE
        removePreviousBusStopsMarker()
        // The adapter only exists once nearby stops have been loaded
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Returns the id of the first station whose name matches exactly, so with duplicate names the
     * earliest wins; null when none match.
     */
    fun List<GetStationDataResponse.DataItem>.findStationIdByName(stationName: String): Int? {
        return this.find { it.stationname == stationName }?.stationid
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed runs first, then the named entry and everything above it are popped
        // from this activity's fragment back stack.
        super.onBackPressed()
        supportFragmentManager.popBackStack("SearchBusStopNearMeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)

    }
}
