/*
 * Shows a map centred on the device's location, or on a fixed default when none is known, and
 * lists the stations near a requested position both as map markers and in a list, while an
 * autocomplete box searches all station names. onCreateView asks for the map and calls intiView,
 * which connects a location client and starts loading station names. onMapReady reads the last
 * known location, then drawMarkerWithCircle or updateMarkerWithCircle moves the circle and calls
 * callNearByLocationService, whose reply fills the list and the markers. Camera-idle events and
 * location updates through onConnected and onLocationChanged repeat that query with a new
 * requestedPosition, which all these paths share with mCircle, nearMeInfos and markersToClear.
 * Tapping a station marker, a list row or an autocomplete entry opens NearByRouteDeatilsActivity
 * with STATION_NAME and STATION_ID.
 */
package com.apps.osrtc.ui.MainUi.fragment.NearByStation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivitySearchBusStopNearMeBinding
import com.apps.osrtc.model.Request.NearByStationRequest
import com.apps.osrtc.model.Response.GetStationDataResponse
import com.apps.osrtc.model.Response.NearByStationNewResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.NearByStation.NearByRouteDeatilsActivity
import com.apps.osrtc.ui.MainUi.fragment.NearByStation.adapter.SearchBusStopAdapter
import com.apps.osrtc.util.BaseFragment
import com.apps.osrtc.util.Constant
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
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import kotlin.math.pow

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class SearchBusStopNearMeFragment : BaseFragment(), KodeinAware, OnMapReadyCallback,
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, onRecyclerItemClickListener<NearByStationNewResponse.DataItem> {

    /**
     * The Kodein container comes from the nearest enclosing context, and factory is resolved from
     * it lazily, on first use in onCreateView.
     */
    override val kodein: Kodein by closestKodein()
    private val factory: NearByViewModelFactory by instance()

    /**
     * Set in onCreateView; the binding getter below unwraps it with !!, so any access before
     * inflation throws.
     */
    private var _binding: ActivitySearchBusStopNearMeBinding? = null
    var adapter: SearchBusStopAdapter? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Null until drawMarkerWithCircle adds a circle. Whether it is null decides between drawing
     * and updating in onLocationChanged and in the last-location callback.
     */
    private var mCircle: Circle? = null
    private var userMarker: Marker? = null
    private var mCurrentLocation: Location? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mMap: GoogleMap? = null
    /**
     * Copy of the latest non-empty nearby reply. addBusStopMarkers and showNearByStopsData
     * dereference it with !!, so they run only after such a reply has set it.
     */
    var nearMeInfos: java.util.ArrayList<NearByStationNewResponse.DataItem?>? = null
    private var permissionDeniedCount: Int = 0
    /**
     * Centre of the nearby query. It is set from the last known location, the default position,
     * each location update or the camera target when the map goes idle.
     */
    private var requestedPosition: LatLng? = null
    private lateinit var searchAdapter: ArrayAdapter<String>
    lateinit var viewModel: NearByViewModel
    var stationList: MutableList<GetStationDataResponse.DataItem> = mutableListOf()
    /**
     * Base zoom for camera moves, and the reference zoom at which the circle in recenterRadius has
     * exactly radiusInMeters.
     */
    var mapZoomLevel: Float = 10.0f
    var radiusInMeters: Double = 15000.0
    /**
     * Holds only the bus-stop markers, so removePreviousBusStopsMarker can clear them before a new
     * set is drawn. The user marker is kept apart in userMarker.
     */
    var markersToClear: ArrayList<Marker?>? = ArrayList()
    var permissionsRequired = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val main_location = 111

    /**
     * Loads every station and refills the autocomplete adapter. A null reply or null data shows
     * the no-data view, and any throwable is printed and handled the same way.
     */
    private fun GetStationData() {
        lifecycleScope.launch {
            try {
                showLoading()
                val getStationDataResponse: GetStationDataResponse? = viewModel.GetStationData()
                getStationDataResponse?.let {
                    hideLoading()
                    // stationList is cleared before the refill so repeated loads don't duplicate
                    // entries. Names keep stationList's order, with a null name shown as an empty
                    // string.
                    it.data?.let {l->
                        stationList.clear()
                        stationList.addAll(l)
                        searchAdapter.clear()
                        searchAdapter.addAll(stationList.map { it.stationname ?: "" })
                        searchAdapter.notifyDataSetChanged()
                    } ?: setNoDataView()
                }?: setNoDataView()
            } catch (e: Throwable) {
                e.printStackTrace()
                setNoDataView()
            }
        }
    }

    /**
     * Redraws the stop markers from nearMeInfos. Items missing either coordinate are skipped, and
     * each marker carries its item as its tag, which the marker click listener in onMapReady reads
     * back.
     */
    private fun addBusStopMarkers() {
        removePreviousBusStopsMarker()
        nearMeInfos!!.forEach {
            val ltn = if (it?.centerLon != null && it.centerLat != null) {
                LatLng(it.centerLat!!.toDouble(), it.centerLon!!.toDouble())
            } else {
                null
            }
            // The icon is looked up by resource name at run time, once for each item.
            val markerIcon = BitmapDescriptorFactory.fromResource(
                requireContext().getResources().getIdentifier(
                    "ic_bus_map_png", "drawable", requireContext().getPackageName()
                )
            )

            if (ltn != null) {
                val marker = mMap?.addMarker(
                    MarkerOptions().position(ltn).title(it?.stationname).icon(markerIcon)
                )
                if (marker != null) {
                    // Only markers the map actually returned are tracked, so the clearing loop
                    // never sees a marker that was never added.
                    markersToClear!!.add(marker)
                }
                marker?.setTag(it)
            }
        }
    }

    /**
     * Runs only with fine or coarse permission. It turns off the map's own location dot, animates
     * to the point at zoom 10.5 and removes the previous user marker first, so at most one is
     * shown.
     */
    private fun addCurrentLocationMarker(mcurrentLocation: Location) {
        if (context?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED || context?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
        ) {
            val latLng = com.google.android.gms.maps.model.LatLng(
                mcurrentLocation.latitude, mcurrentLocation.longitude
            )
            mMap?.setMyLocationEnabled(false)
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.5f))

            val markerIcon = BitmapDescriptorFactory.fromResource(
                requireContext().getResources().getIdentifier(
                    "ic_user_location_png", "drawable", requireContext().getPackageName()
                )
            )
            userMarker?.remove()
            userMarker = mMap?.addMarker(
                MarkerOptions().position(latLng).title(context?.getString(R.string.i_am_here))
                    .icon(markerIcon)
            )
        }
    }

    private fun callNearByLocationService(latitude: String, longitude: String) {
        lifecycleScope.launch {
            try {
                android.util.Log.d("TAG", "callNearByLocationService: latitude" + latitude + " longitude" + longitude)
                val nearByStationRequest = NearByStationRequest(
                    latitude.toDoubleOrNull(),
                    longitude.toDoubleOrNull()
                )
                val nearByStationResponse: NearByStationNewResponse? =
                    viewModel.getNearByStation(nearByStationRequest)
                nearByStationResponse?.let {
                    android.util.Log.d("TAG", "callNearByLocationService: " + nearByStationResponse.message)
                    val routeList = nearByStationResponse.data
                    // Null data makes the !! throw, and the catch below turns that into the
                    // no-data view. An empty list only swaps the visible views and leaves the old
                    // markers in place.
                    if (routeList!!.size > 0) {
                        binding.tvnoroutes.setVisibility(View.GONE)
                        binding.rvNearMeStop.setVisibility(View.VISIBLE)
                        // Copied into a new list, so later adapter changes don't alter the list
                        // the markers are drawn from.
                        nearMeInfos = java.util.ArrayList<NearByStationNewResponse.DataItem?>(routeList)
                        // A fresh adapter is built for each non-empty reply, with this fragment as
                        // its click listener, so row clicks reach onItemClick.
                        adapter = SearchBusStopAdapter(this@SearchBusStopNearMeFragment)
                        adapter!!.addItem(routeList)
                        binding.rvNearMeStop.setAdapter(adapter)
                        showNearByStopsData()
                    } else {
                        binding.tvnoroutes.setVisibility(View.VISIBLE)
                        binding.rvNearMeStop.setVisibility(View.GONE)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                setNoDataView()
            }
        }
    }

    /**
     * The camera moves to requestedPosition, not to the position argument, at mapZoomLevel.
     * getColor with a theme argument needs API 23, which the annotation records.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun drawMarkerWithCircle(position: LatLng?) {
        requestedPosition?.let {
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(it, mapZoomLevel.toFloat())
            mMap?.animateCamera(cameraUpdate)
        }
        val strokeColor = context?.getResources()?.getColor(R.color.light_green, null)
        val shadeColor = context?.getResources()?.getColor(R.color.light_green, null)

        // A circle is built only when a position is given and the colour resolves. Otherwise
        // mCircle becomes null, and the next location update tries to draw it again.
        val circleOptions = if (position != null && shadeColor != null) {
            strokeColor?.let {
                CircleOptions().center(position).radius(radiusInMeters)
                    .fillColor(shadeColor)
                    .strokeColor(it).strokeWidth(5f)
            }
        } else null

        mCircle = if (circleOptions != null) {
            mMap?.addCircle(circleOptions)
        } else null

        // recenterRadius installs the zoom-based resizing, and the query then runs at
        // requestedPosition.
        if (mMap != null) {
            recenterRadius(position)
            getNearByStopsOfCircle()
        }
    }

    internal val binding: ActivitySearchBusStopNearMeBinding get() = _binding!!

    /**
     * Always queries at requestedPosition; the position handed to the draw and update methods is
     * used only for the circle.
     */
    private fun getNearByStopsOfCircle() {
        callNearByLocationService(
            requestedPosition?.latitude.toString() + "",
            requestedPosition?.longitude.toString() + ""
        )
    }

    /**
     * Clears the stored source and destination stations, connects the location client, starts the
     * station load, then wires the autocomplete box and its clear button.
     */
    private fun intiView() {
        SharedPreferenceUtil.getInstance().clearSourceDesentionStationData()
        buildGoogleApiClient()
        GetStationData()

        // The adapter starts from stationList as it stands now; GetStationData refills it once the
        // reply arrives.
        searchAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, stationList.map { it.stationname ?: "" })
        binding.atSearchFromStation.setAdapter(searchAdapter)

        binding.ivNearByBusStopActivityClearBtn.setOnClickListener {
            binding.atSearchFromStation.setText("")
            binding.atSearchFromStation.dismissDropDown()
        }

        // The tapped name is matched back to stationList. The first station with that name wins,
        // and no match does nothing.
        binding.atSearchFromStation.setOnItemClickListener { parent, _, position, _ ->
            val selectedStationName = parent.getItemAtPosition(position) as String

            val selectedStation = stationList.find { it.stationname == selectedStationName }

            selectedStation?.let {
                val mIntentroutdetails = Intent(context, NearByRouteDeatilsActivity::class.java)
                mIntentroutdetails.putExtra("STATION_NAME", it.stationname)
                mIntentroutdetails.putExtra("STATION_ID", it.stationid)
                startActivity(mIntentroutdetails)
            }
        }
    }

    /**
     * Proceeds only when both permissions are held. Otherwise both are requested together under
     * main_location.
     */
    private fun locationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            proceedAfterPermission()
        } else {
            requestPermissions(permissionsRequired, main_location)
        }
    }

    /**
     * Does nothing while mCurrentLocation is null. That is the case when onMapReady calls it,
     * because lastLocation is still pending at that point. A zoom of 130 is above any map zoom
     * level, so the map shows its closest zoom.
     */
    private fun moveCameraToCurrentLocation() {
        mCurrentLocation?.let {
            val currentLatLng = LatLng(it.latitude, it.longitude)
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 130f))
        }
    }

    /**
     * A null response puts null name and id extras into the intent.
     */
    private fun moveToNext(response: NearByStationNewResponse.DataItem?, stationName: String?) {
        val mIntentroutdetails = Intent(context, NearByRouteDeatilsActivity::class.java)
        mIntentroutdetails.putExtra("STATION_NAME", response?.stationname)
        mIntentroutdetails.putExtra("STATION_ID", response?.stationid)
        startActivity(mIntentroutdetails)
    }

    /**
     * Opens the system details page for this app's package, where location permission can be
     * granted by hand.
     */
    private fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context?.getPackageName(), null)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * Each call asks for the map again, so onMapReady runs again and reinstalls its listeners.
     */
    private fun proceedAfterPermission() {
        setMap()
    }

    /**
     * The circle is recentred at twice radiusInMeters (30000 m) until the next camera move resizes
     * it. Each call replaces the single camera-move listener the map keeps.
     */
    private fun recenterRadius(position: LatLng?) {
        if (mCircle != null && position != null) {
            mCircle!!.setCenter(position)
            mCircle!!.setRadius(radiusInMeters * 2)
        }
        mMap?.setOnCameraMoveListener {
            val zoom = mMap?.getCameraPosition()?.zoom
            // The radius halves for each zoom level above mapZoomLevel: with radiusInMeters 15000,
            // zoom 10 gives 15000 m and zoom 12 gives 3750 m. A null zoom leaves the full 15000 m.
            val radius = radiusInMeters / 2.0.pow(((zoom ?: mapZoomLevel) - mapZoomLevel).toDouble())
            mCircle?.setRadius(radius)
        }
    }

    /**
     * Removes every tracked stop marker from the map and empties the list, so the next draw starts
     * clean.
     */
    private fun removePreviousBusStopsMarker() {
        if (markersToClear!!.size > 0) {
            for (marker in markersToClear!!) {
                marker?.remove()
            }
            markersToClear!!.clear()
        }
    }

    /**
     * The map comes from the child SupportMapFragment with id stopNearMeMap. The !! throws if the
     * layout lacks it, and the result arrives in onMapReady.
     */
    private fun setMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.stopNearMeMap) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    /**
     * Hides loading, shows the no-routes text and removes stop markers. The list adapter keeps its
     * items but is hidden.
     */
    fun setNoDataView() {
        hideLoading()
        binding.tvnoroutes.setVisibility(View.VISIBLE)
        binding.rvNearMeStop.setVisibility(View.GONE)
        removePreviousBusStopsMarker()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Markers are drawn only when nearMeInfos is not empty, and any exception while drawing is
     * printed rather than thrown.
     */
    fun showNearByStopsData() {
        try {
            if (binding.rvNearMeStop != null && !nearMeInfos!!.isEmpty()) {
                addBusStopMarkers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the existing circle and requeries at requestedPosition. Unlike drawMarkerWithCircle,
     * it adds no circle and does not move the camera.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateMarkerWithCircle(position: LatLng?) {
        recenterRadius(position)
        if (mMap != null) {
            getNearByStopsOfCircle()
        }
    }

    /**
     * Installs a camera-idle listener that requeries only when zoomed in to 12 or more. Zoom 11.9
     * is ignored and 12.0 triggers. A missing zoom counts as 0. It replaces any idle listener set
     * earlier, including the one from onMapReady.
     */
    private fun updateNearbyStopsOnZoom() {
        mMap?.setOnCameraIdleListener {
            val zoomLevel = mMap?.getCameraPosition()?.zoom ?: 0.0f
            if (zoomLevel >= 12.0f) {
                val center = mMap?.getCameraPosition()?.target
                updateMarkerWithCircle(center)
            }
        }
    }

    /**
     * The client is built only while a context is attached. connect is asynchronous, and the
     * result arrives in onConnected or onConnectionFailed.
     */
    fun buildGoogleApiClient() {
        mGoogleApiClient = context?.let {
            GoogleApiClient.Builder(it).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()
        }
        mGoogleApiClient?.connect()
    }

    /**
     * Returns the id of the first station with exactly that name, or null when none matches.
     */
    fun List<GetStationDataResponse.DataItem>.findStationIdByName(stationName: String): Int? {
        val station = find { it.stationname == stationName }
        return station?.stationid
    }

    /**
     * Asks for high-accuracy updates every 10 s, never faster than every 5 s, delivered to
     * onLocationChanged. With coarse permission only, no updates are requested.
     */
    override fun onConnected(bundle: Bundle?) {
        val mLocationRequest = LocationRequest()
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = 5000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        if (context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
        ) {
            mGoogleApiClient?.let {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                    it, mLocationRequest,this
                )
            }
        }
    }

    /**
     * Connection failures and suspensions are ignored, so positioning then relies on the last
     * location read in onMapReady.
     */
    override fun onConnectionFailed(result: ConnectionResult) {}

    override fun onConnectionSuspended(i: Int) {}

    /**
     * Inflation must come first, because both setMap and intiView use binding. The view model is
     * scoped to the activity, so other fragments of that activity using the same factory share it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivitySearchBusStopNearMeBinding.inflate(
            inflater,
            container, false
        )

        viewModel = ViewModelProvider(requireActivity(), factory)[NearByViewModel::class.java]
        val view = binding.root

       setMap()

        intiView()

        return view
    }

    override fun onDestroyView() {
        // Disconnects the client built in intiView before the view goes away.
        mGoogleApiClient?.disconnect()
        super.onDestroyView()
    }

    /**
     * Only clicks on the row's clMainSearchBus view open the details screen; clicks on other views
     * are ignored.
     */
    override fun onItemClick(view: View?, pos: Int, obj: NearByStationNewResponse.DataItem) {
        when (view?.id) {
            R.id.clMainSearchBus -> {
                val mIntentroutdetails =
                    Intent(context, NearByRouteDeatilsActivity::class.java)

                mIntentroutdetails.putExtra("STATION_NAME", obj.stationname)
                mIntentroutdetails.putExtra("STATION_ID", obj.stationid)
                startActivity(mIntentroutdetails)
            }
        }
    }

    /**
     * Every update recentres the query on the device. The first update draws the circle and later
     * ones move it.
     */
    override fun onLocationChanged(location: Location) {

        mCurrentLocation = location
        requestedPosition = LatLng(location.getLatitude(),location.getLongitude())
        if (mCircle == null) {
            drawMarkerWithCircle(requestedPosition)
        } else {
            updateMarkerWithCircle(requestedPosition)
        }
    }

    /**
     * Without either location permission this returns before the marker and camera listeners are
     * installed. With permission it enables the location layer with its button hidden, then reads
     * the last location asynchronously.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap
        googleMap.uiSettings.isMapToolbarEnabled = false

        mMap!!.getUiSettings().setZoomControlsEnabled(false)

        if (context?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
            || context?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
        ) {
            if (mMap != null) {
                mMap!!.setMyLocationEnabled(true)
                mMap!!.getUiSettings().setMyLocationButtonEnabled(false)
                mMap!!.getUiSettings().setZoomControlsEnabled(false)
                mMap!!.getUiSettings().setMyLocationButtonEnabled(false)
                mMap!!.getUiSettings().setMapToolbarEnabled(false)

                // The fused client needs the hosting activity; when detached it stays null and no
                // location is read.
                fusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }

                fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        // The last known location becomes the query centre and the user marker,
                        // and the camera moves there at mapZoomLevel.
                        requestedPosition = LatLng(location.latitude, location.longitude)
                        mCurrentLocation = location
                        mCurrentLocation?.let { addCurrentLocationMarker(it) }
                        mMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(requestedPosition!!, mapZoomLevel)
                        )
                        if (mCircle == null) {
                            drawMarkerWithCircle(requestedPosition)
                        } else {
                            updateMarkerWithCircle(requestedPosition)
                        }
                    }
                   else {
                        // No last known location: fall back to the default position
                        requestedPosition = Constant.OSRTC_LAT_LONG
                        // A Location is built from the default coordinates so
                        // addCurrentLocationMarker can be reused unchanged.
                        val locationDynamic = Location("").apply {
                            latitude = Constant.OSRTC_LAT_LONG.latitude
                            longitude = Constant.OSRTC_LAT_LONG.longitude
                        }
                        mCurrentLocation = locationDynamic
                        addCurrentLocationMarker(mCurrentLocation!!)
                        mMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(requestedPosition!!, mapZoomLevel)
                        )
                        if (mCircle == null) {
                            drawMarkerWithCircle(requestedPosition)
                        } else {
                            updateMarkerWithCircle(requestedPosition)
                        }
                    }
                }
            }
        } else {
            return
        }

        // Returning true consumes the click, so the map's default behaviour (info window and
        // camera centring) does not run. Bus stop markers carry their DataItem as a tag. The
        // user-location marker has no tag, so its click is not consumed and the default runs.
        mMap!!.setOnMarkerClickListener { marker ->
            val marketName: String? = marker.getTitle()
            val item = marker.getTag() as NearByStationNewResponse.DataItem?
            if (item != null) moveToNext(item, marketName)
            item != null
        }

        // Fires every time the camera stops, including after the code's own animateCamera calls.
        // Each time, the stop markers are cleared, the target becomes requestedPosition and the
        // query runs again.
        mMap!!.setOnCameraIdleListener {
            removePreviousBusStopsMarker()
            val newCenter = mMap?.getCameraPosition()?.target
            requestedPosition = newCenter
            updateMarkerWithCircle(requestedPosition)
        }
        moveCameraToCurrentLocation()
    }

    /**
     * A cancelled request gives an empty grantResults, and all on an empty array is true, so that
     * case also goes on to set up the map.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == main_location) {
            val allPermissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allPermissionsGranted) {
                proceedAfterPermission()
            } else {
                // onResume reads this count: at two or more it opens the settings screen instead
                // of asking again.
                permissionDeniedCount++
                if (permissionDeniedCount < 2 && !ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), permissionsRequired[0]
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), permissionsRequired[1]
                    )
                ) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With both permissions granted the map is set up once. Otherwise, after two denials the
        // settings screen is opened instead of asking again, and the count starts over.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            proceedAfterPermission()
        } else if (permissionDeniedCount >= 2) {
            permissionDeniedCount = 0
            openAppSettings()
        } else {
            locationPermission()
        }
    }

    /**
     * Sets the activity toolbar's title to the nearby-bus-stop string when both the toolbar and
     * its tvTitle view are found, and logs which one is missing otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isAdded) {
            val fragmentActivity = requireActivity()
            val toolbar = fragmentActivity.findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
                if (tvTitle != null) {
                    // Update the text
                    context?.getString(R.string.nearby_bus_stop)?.let {
                        tvTitle.text = it
                    }
                } else {
                    Log.d("TAG", "TextView with ID tvTitle not found in the Toolbar")
                }
            } else {
                Log.d("TAG", "Toolbar not found in the activity")
            }
        }
    }
}
