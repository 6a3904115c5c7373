/*
 * Lets the user pick a From station, a To station and a travel date, then opens trip details for
 * that pair and records it among recent searches. Creation clears the stored station data, fetches
 * a fresh list through the view model and saves it to shared preferences. Only after that does it
 * run intiview, which seeds the form from the launching intent and wires the click handlers.
 * Station pickers run in SearchBusListActivity and return only an IsFromStation flag; the chosen
 * station itself is read back from shared preferences. The selection is held twice: in the
 * nullable ID fields checked by the search button, and in the DataItem objects the exchange button
 * swaps. The pickers, a recent-item tap and the swap each update both forms and the on-screen
 * names.
 */
package com.apps.osrtc.ui.MainUi.activity.MyFavorite

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityNearByFromToStationBinding
import com.apps.osrtc.model.Response.GetStationDataResponse
import com.apps.osrtc.model.Response.RecentStationDetail
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.SearchBusListActivity
import com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter.RecentSearchBusAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Also acts as the click listener for the recent-search adapter built in onResume, so tapping a
 * stored search refills the form through onItemClick.
 */
class FromToStationMyFavActivity:BaseActivity(),
    KodeinAware,
    onRecyclerItemClickListener<RecentStationDetail> {
    /**
     * Resolves the nearest Kodein container; factory below is looked up from it lazily, when
     * onCreate first reads it.
     */
    override val kodein: Kodein by closestKodein()

    /**
     * Inflated in onCreate; the result launchers and every listener use it, which is fine because
     * none of them can fire before creation.
     */
    private lateinit var binding: ActivityNearByFromToStationBinding

    private lateinit var viewModel: NearByViewModel
    private val factory: NearByViewModelFactory by instance()
    /**
     * Built from the intent extras in intiview and then assigned to stationFromData and
     * stationToData, so a swap mutates these same objects.
     */
    var fromStation: GetStationDataResponse.DataItem? = null
    var toStation: GetStationDataResponse.DataItem? = null
    /**
     * Current selection objects. The pickers and a recent-item tap replace them, and the exchange
     * button swaps their fields in place.
     */
    var stationFromData: GetStationDataResponse.DataItem? = null
    var stationToData: GetStationDataResponse.DataItem? = null

    /**
     * Search validation looks only at these IDs. intiview sets them from extras that default to 0,
     * so opening without extras gives 0 for both, not null.
     */
    var stationFromID: Int? = null
    var stationToID: Int? = null
    /**
     * Set together with tvDate's text by the picker, Today and Tomorrow; holds the yyyy-MM-dd
     * string sent on as date_trip.
     */
    var Date_trip: String? = null

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity is started. Fills the To side: when the returned IsFromStation is
     * "false", the station is read from the stored To-station model and its ID and name are copied
     * into the form.
     */
    var toStationResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result!!.data
                    if (data != null) {
                        val selectedToStationType = data!!.getStringExtra("IsFromStation")

                        Log.d("TAG", "selectedToStationType: $selectedToStationType${SharedPreferenceUtil.instance.getToStationModel?.stationname}")
                        if (selectedToStationType=="false"){
                            stationToData =
                                SharedPreferenceUtil.instance.getToStationModel
                            stationToID = stationToData!!.stationid!!.toInt()
                            binding.tvSelectToStationName.setText(stationToData!!.stationname)
                        }else{
                            result.resultCode
                        }
                    }
                }
            }
        }

    /**
     * Fills the From side and is launched from clFromStation. It acts only when the returned
     * IsFromStation extra is "true", taking the station from the stored From-station model.
     */
    var destinationStationResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result!!.data
                    if (data != null) {
                        val selectedFromStationType = data!!.getStringExtra("IsFromStation")
                        Log.d("TAG", "selectedFromStationType: $selectedFromStationType${SharedPreferenceUtil.instance.getFromStationModel?.stationname}")
                        if (data!!.getStringExtra("IsFromStation")=="true"){
                            stationFromData =
                                SharedPreferenceUtil.instance.getFromStationModel
                            stationFromID = stationFromData!!.stationid!!.toInt()
                            binding.tvSelectFromStationName.setText(stationFromData!!.stationname)
                        }

                    }
                } else {
                    result.resultCode
                }
            }
        }


    /**
     * month is zero-based, as Calendar and DatePickerDialog supply it, while the pattern prints it
     * one-based; for example (y, 0, 5) gives y-01-05. Only the date part is printed, so the time
     * of day kept by getInstance has no effect.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }


    /**
     * Names come from the text views, so they match what the user sees, including after a swap.
     * Outgoing extras use the keys FromStationId, ToStationId and date_trip, not the FromStation
     * and ToStation keys this activity reads.
     */
    private fun getSearchStation(stationFromID:Int,stationToID:Int,date: String) {
        var stationfrom = binding.tvSelectFromStationName.text.toString()
        var stationto = binding.tvSelectToStationName.text.toString()
        val newStation = RecentStationDetail(
            stationfrom,
            stationto,
            stationFromID,
            stationToID,
            date
        )
        // Saved before navigating, so the entry is already in preferences when onResume rebuilds
        // the list on return.
        addRecentStation(newStation)
        val nextIntent =
            Intent(this@FromToStationMyFavActivity, TripDetailsNewActivity::class.java)
        nextIntent.putExtra("FromStationName", binding.tvSelectFromStationName.text.toString())
        nextIntent.putExtra("ToStationName", binding.tvSelectToStationName.text.toString())
        nextIntent.putExtra("FromStationId",stationFromID)
        nextIntent.putExtra("ToStationId",  stationToID)
        nextIntent.putExtra("date_trip",  date)
        startActivity(nextIntent)

    }


    /**
     * Runs in lifecycleScope, so the request is tied to the activity's lifetime. intiview runs
     * only when a response with non-null data arrives. If the response or its data is null, or the
     * call throws, no click handlers are wired; only the recent-search list and system back still
     * respond.
     */
    private fun getStation() {
        lifecycleScope.launch {
            try {
                val response = viewModel.GetStationData()
                if (response != null) {
                    Log.d("TAG", "GetStationData: " + response.message)
                    if (response.data!= null) {
                        var data = response.data
                        // Stores the full station list; findStationIdByName searches this stored
                        // copy.
                        SharedPreferenceUtil.instance.saveStationData(data)
                        Log.d("TAG", "intiview:FromStation1 "+SharedPreferenceUtil.instance.stationModel)
                     intiview()
                    } else {
                        Log.d("TAG", "intiview:FromStationno "+SharedPreferenceUtil.instance.stationModel)
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "Unable to load stations, please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Opens a picker preset to today and limited to today through one day before the same date
     * next month. For example, opened on the 10th, the last day offered is the 9th of the next
     * month. On the 31st before a 30-day month, the month step clamps to the 30th and the range
     * ends on the 29th.
     */
    private fun getdate() {
        // Get the current date
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val context = applicationContext
        if (context != null) {
            val datePickerDialog = DatePickerDialog(
                this@FromToStationMyFavActivity,
                { _, selectedYear, selectedMonth, selectedDay ->
                    val selectedDate = formatDate(selectedYear, selectedMonth, selectedDay)
                    // Text and Date_trip are set together here, as in the Today and Tomorrow
                    // handlers, because the search button checks the text but passes Date_trip.
                    binding.tvDate.setText(selectedDate)
                    Date_trip = selectedDate
                    println("Selected date: $selectedDate")
                },
                year,
                month,
                day
            )

            val minDate = System.currentTimeMillis() - 1000 // Subtracting 1 second so today stays selectable
            datePickerDialog.datePicker.minDate = minDate

            val maxCalendar = Calendar.getInstance()
            maxCalendar.add(Calendar.MONTH, 1) // Move one month ahead
            maxCalendar.add(Calendar.DAY_OF_MONTH, -1) // Move one day back so the range ends before the same date next month
            datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
            datePickerDialog.show()
        }

    }

    /**
     * Seeds the form from the launching intent and attaches the toolbar, search, date, exchange
     * and picker handlers.
     */
    private fun intiview() {
        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.bus_ticket))
        binding.llAppbar.imgBack.setOnClickListener {
            // The named entry is popped along with everything above it.
            supportFragmentManager.popBackStack("SearchBusStopNearMeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            finish()
        }
        if (intent != null) {
            intent.getStringExtra("routeName")
            // Missing names fall back to empty strings and missing IDs to 0. With no extras, both
            // IDs are 0, so the search button reports that the stations are the same until the
            // user picks them.
            val FromStationName = intent.getStringExtra("FromStationName") ?: ""
            val ToStationName = intent.getStringExtra("ToStationName") ?: ""
            binding.tvSelectFromStationName.setText(FromStationName)
            binding.tvSelectToStationName.setText(ToStationName)
            stationFromID = intent.getIntExtra("FromStation",0)
            stationToID = intent.getIntExtra("ToStation",0)
            fromStation = GetStationDataResponse.DataItem(stationname = FromStationName, stationid = stationFromID!!)
            toStation = GetStationDataResponse.DataItem(stationname = ToStationName, stationid = stationToID!!)

        }
// From here the selection objects are the ones built from the intent, so the exchange button works
// before any picker is used.
stationFromData=fromStation
stationToData=toStation
        Log.d("TAG", "intiview:FromStation " + stationFromID + stationToID)
        Log.d("TAG", "intiview:ToStation " + stationFromData)
        binding.tvSaearchBus.setOnClickListener {
            // Search proceeds only if both IDs are set, a date is shown and the IDs differ.
            if ((stationFromID!= null ) && (stationToID!= null) && (!binding.tvDate.text.toString().isNullOrEmpty())) {
                if (stationFromID!=stationToID){
                    getSearchStation(stationFromID!!,stationToID!!,Date_trip!!)
                } else{
                    Toast.makeText(
                        applicationContext,
                        "'From' and 'To' stations should not be same",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                // Messages are chosen in order: both IDs missing, To missing, From missing, then
                // an empty date.
                Toast.makeText(
                    applicationContext,
                    if ((stationFromID==null) && (stationToID==null)) {
                        "Please select both 'From' and 'To' stations"
                    } else if ((stationFromID!=null) && (stationToID==null)) {
                        "Please also select 'To' station"
                    } else if ((stationToID!=null) && (stationFromID==null)) {
                        "Please also select 'From' station"
                    } else if ((binding.tvDate.text.toString().isNullOrEmpty())) {
                        "Please select 'Date' for trip"
                    } else
                        "Please select both 'From' and 'To' stations",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        binding.tvDate.setOnClickListener {
            getdate()

        }
        binding.ivStationExchange.setOnClickListener {
            // Passes the current selection objects, which swipeStations mutates in place rather
            // than replacing.
            swipeStations(stationFromData, stationToData)
        }

        binding.tvDateToday.setOnClickListener {
            // Same formatting and the same two-field update as the picker, using today's date.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val todayDate = formatDate(year, month, day)
            binding.tvDate.setText(todayDate)
            Date_trip = todayDate
            println("Today's date: $todayDate")
        }

        // Set OnClickListener for "Tomorrow" TextView
        binding.tvDateTomorrow.setOnClickListener {
            // Adding one day of year rolls over month and year ends, so the last day of a year
            // gives the first day of the next.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val tomorrowDate = formatDate(year, month, day)
            binding.tvDate.setText(tomorrowDate)
            Date_trip = tomorrowDate
            println("Tomorrow's date: $tomorrowDate")
        }
        binding.clTO.setOnClickListener {
            val intent = Intent(this@FromToStationMyFavActivity, SearchBusListActivity::class.java)
            // The picker gets "false" and must send it back in IsFromStation;
            // toStationResultLauncher ignores any other value.
            intent.putExtra("IsFromStation", "false")
            toStationResultLauncher.launch(intent)
        }
        binding.clFromStation.setOnClickListener {
            val intent = Intent(this@FromToStationMyFavActivity, SearchBusListActivity::class.java)
            // The picker gets "true" and must send it back; destinationStationResultLauncher acts
            // only on that value.
            intent.putExtra("IsFromStation", "true")
            destinationStationResultLauncher.launch(intent)
        }


    }

    /**
     * Scans the stored station list in order and returns the ID of the first exact, case-sensitive
     * name match, or null when nothing matches.
     */
    fun findStationIdByName(stationName: String): Int? {
        for (station in SharedPreferenceUtil.instance.stationModel) {
            if (station.stationname == stationName) {
                return station.stationid
            }
        }
        return null // Return null if station name is not found
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Pops the named back-stack entry and everything above it, as the toolbar back button
        // does.
        supportFragmentManager.popBackStack("SearchBusStopNearMeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    /**
     * Order matters: binding and viewModel must exist before getStation, whose coroutine calls the
     * view model and then intiview, which uses the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearByFromToStationBinding.inflate(layoutInflater)
        viewModel= ViewModelProvider(this,factory)[NearByViewModel::class.java]
        setContentView(binding.root)
        //clearStationDataResponse
        SharedPreferenceUtil.instance.clearStationDataResponse()
        getStation()

    }

    /**
     * Only taps on the cvMain card react. The tapped search fills both IDs, both names and fresh
     * DataItem objects, so a later swap leaves the stored recent entry untouched. The trip date is
     * not restored and must be chosen again.
     */
    override fun onItemClick(view: View?, postion: Int, obj: RecentStationDetail) {
        when (view?.id) {
            R.id.cvMain -> {
                stationFromID=obj.stationFromId
                stationToID=obj.stationToId
                binding.tvSelectFromStationName.setText(obj.stationFrom)
                binding.tvSelectToStationName.setText(obj.stationTo)
                stationFromData=(GetStationDataResponse.DataItem(obj.stationFrom,stationFromID))
                stationToData=(GetStationDataResponse.DataItem(obj.stationTo,stationToID))
            }

        }
    }


    /**
     * Runs on every return to the screen, including after TripDetailsNewActivity, so a search just
     * added by addRecentStation appears. A new adapter is built each time instead of updating the
     * previous one.
     */
    override fun onResume() {
        super.onResume()

        // Fetch the last searched buses from SharedPreferenceUtil
        val lastSearchedBuses = SharedPreferenceUtil.instance.recentStations

        // Check if there are any last searched buses
        if (lastSearchedBuses.size>0) {
            binding.tvTopSearch.visibility = View.VISIBLE
            binding.ivDashLine.visibility = View.VISIBLE
            binding.rvSearchList.visibility = View.VISIBLE

            Log.d("TAG", "intiView: "+SharedPreferenceUtil.instance.recentStations.size)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSearchList.layoutManager = layoutManager
            val recentSearchBusAdapter = RecentSearchBusAdapter(this)
            recentSearchBusAdapter.addItem(SharedPreferenceUtil.instance.recentStations)
            binding.rvSearchList.adapter = recentSearchBusAdapter
        }else {
            binding.tvTopSearch.visibility = View.GONE
            binding.ivDashLine.visibility = View.GONE
            binding.rvSearchList.visibility = View.GONE
        }
    }

    /**
     * Does nothing unless both objects are non-null. It swaps the name and ID fields inside the
     * two objects, then copies the IDs back to the ID fields and the labels. For example, From (A,
     * 1) and To (B, 2) become From (B, 2) and To (A, 1).
     */
    fun swipeStations(stationFromData: GetStationDataResponse.DataItem?, stationToData: GetStationDataResponse.DataItem?) {
        if (stationFromData != null && stationToData != null) {
            val tempStation = stationFromData.stationname
            stationFromData.stationname = stationToData.stationname
            stationToData.stationname = tempStation

            val tempStationId = stationFromData.stationid
            stationFromData.stationid = stationToData.stationid
            stationToData.stationid = tempStationId

            stationFromID=(stationFromData.stationid)
            stationToID=(stationToData.stationid)
            Log.d("TAG", "swipeStations: "+stationFromID+ " stationToID "+stationToID)
            binding.tvSelectFromStationName.setText(stationFromData.stationname)
            binding.tvSelectToStationName.setText(stationToData.stationname)
        }
    }


    /**
     * Keeps at most five searches, newest first, matched only by the From and To ID pair. An
     * existing pair is left as is, so its position and date stay unchanged, while the reverse
     * direction counts as a new pair. With five stored, a new pair goes to index 0 and the oldest
     * entry is dropped.
     */
    private fun addRecentStation(station: RecentStationDetail) {
        val recentStations = SharedPreferenceUtil.instance.recentStations.toMutableList()

       val isStationExists = recentStations.any {
            it.stationFromId == station.stationFromId && it.stationToId == station.stationToId
        }
        if (!isStationExists) {
            recentStations.add(0, station)
            if (recentStations.size > 5) {
                recentStations.removeAt(recentStations.size - 1)
            }
            SharedPreferenceUtil.instance.saveRecentStations(recentStations)
        }
    }
}
