/*
 * Lets the user pick a From station, a To station and a trip date, then opens
 * TripDetailsNewActivity with the chosen route. Both stations are chosen in
 * SearchBusStopNearMeToActivity, launched for a result; on return the chosen station is read from
 * SharedPreferenceUtil rather than from the result intent. Station ids live in their own fields
 * and drive validation, while the DataItem fields back the swap button. Each search is saved first
 * to a recent list in shared preferences, capped at five entries. onResume shows that list
 * horizontally, and tapping an entry refills both stations.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityNearByFromToStationBinding
import com.apps.osrtc.model.Response.NearByStationNewResponse.DataItem
import com.apps.osrtc.model.Response.RecentStationDetail
import com.apps.osrtc.ui.MainUi.SearchBusStopNearMe.SearchBusStopNearMeToActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter.RecentSearchBusAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Passed as `this` to RecentSearchBusAdapter in onResume, and handles taps on those recent-search
 * cards in onItemClick.
 */
class NearByFromToStationActivity : BaseActivity(), onRecyclerItemClickListener<RecentStationDetail> {
    private lateinit var binding: ActivityNearByFromToStationBinding
    /**
     * Stays null until Today, Tomorrow or the date picker sets it, always as a yyyy-MM-dd string;
     * search is refused while it is null.
     */
    private var Date_trip: String? = null
    /**
     * These ids, not the names shown in the text views, decide whether a search may run, so every
     * path that changes a station name also updates its id.
     */
    private var stationFromID: Int? = null
    private var stationToID: Int? = null
    /**
     * Held so swipeStations can exchange the two stations; they are rebuilt from recent searches
     * in onItemClick.
     */
    private var stationFromData: DataItem? = null
    private var stationToData: DataItem? = null

    /**
     * Result handler for the To picker started by clTO; it keeps the previous selection unless the
     * result is RESULT_OK and the stored destination model has a name.
     */
    var toStationResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // Handle the selected location
                    var selectedToStationType = ""
                    // Only a result whose "IsFromStation" extra equals "false" is treated as a To
                    // selection.
                    if (data.getStringExtra("IsFromStation") == "false") {
                        selectedToStationType = data.getStringExtra("IsFromStation").toString()

                        Log.d(
                            "TAG",
                            "selectedToStationType: $selectedToStationType${SharedPreferenceUtil.instance.getdestinationStationModel?.stationname}"
                        )
                        if (SharedPreferenceUtil.instance.getdestinationStationModel?.stationname != null) {
                            stationToData =
                                SharedPreferenceUtil.instance.getdestinationStationModel
                            // Assumes a stored destination with a name also carries an id; `!!`
                            // throws otherwise.
                            stationToID = stationToData?.stationid!!
                            binding.tvSelectToStationName.text = stationToData?.stationname

                        }
                    }

                }
            } else {
                if (result.resultCode == Activity.RESULT_CANCELED) {
                }
            }
        }

    /**
     * Result handler for the From picker, which clFromStation launches despite this launcher's
     * name; it reads the stored source model instead of the destination one.
     */
    var destinationStationResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    var selectedFromStationType = ""
                    selectedFromStationType = data.getStringExtra("IsFromStation").toString()

                    Log.d(
                        "TAG",
                        "selectedFromStationType: $selectedFromStationType${SharedPreferenceUtil.instance.getsourceStationModel?.stationname}"
                    )
                    if (data.getStringExtra("IsFromStation") == "true") {

                        stationFromData = SharedPreferenceUtil.instance.getsourceStationModel

                        // When the flag is "true", both the stored source model and its id must be
                        // non-null, or `!!` throws.
                        stationFromID = stationFromData!!.stationid!!

                        binding.tvSelectFromStationName.text = stationFromData?.stationname

                    }
                }
            } else {
                if (result.resultCode == Activity.RESULT_CANCELED) {
                }
            }
        }

    /**
     * Exchanges name and id fields inside the two existing DataItem objects rather than swapping
     * the references, so the stationFromData and stationToData fields keep pointing at the same
     * objects. Example: From A (id 1) and To B (id 2) become From B (2) and To A (1). Nothing
     * happens if either station is missing, for instance before any To station is chosen.
     */
    fun swipeStations(stationFromData: DataItem?, stationToData: DataItem?) {

        if (stationFromData != null && stationToData != null) {
            // Swap station names
            val tempStationName = stationFromData.stationname
            stationFromData.stationname = stationToData.stationname
            stationToData.stationname = tempStationName

            // Swap station IDs
            val tempStationID = stationFromData.stationid
            stationFromData.stationid = stationToData.stationid
            stationToData.stationid = tempStationID

            // The id fields must be refreshed here because the search button validates ids, not
            // the displayed names.
            stationFromID = stationFromData.stationid!!
            stationToID = stationToData.stationid!!

            Log.d("TAG", "swipeStations: $stationFromID stationToID $stationToID")
            // Update UI with the swapped values
            binding.tvSelectFromStationName.text = stationFromData.stationname
            binding.tvSelectToStationName.text = stationToData.stationname
        }
    }

    /**
     * Keeps the newest search first and at most five entries. Example: with five stored, adding F
     * gives six and drops the oldest last one. Repeating a route adds a second entry instead of
     * moving the first.
     */
    private fun addRecentStation(station: RecentStationDetail) {
        val currentStations = SharedPreferenceUtil.instance.recentStations.toMutableList()
        currentStations.add(0, station)  // Add new station at the beginning
        if (currentStations.size > 5) {  // Keep only 5 items
            currentStations.removeAt(currentStations.size - 1)
        }
        SharedPreferenceUtil.instance.saveRecentStations(currentStations)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearByFromToStationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiview()
    }

    /**
     * Saves the search to the recent list before navigating, so onResume shows it when the user
     * returns. The names sent are taken from the text views, which the pickers, swapping and
     * onItemClick keep in step with the ids.
     */
    private fun getSearchStation(stationFromID: Int, stationToID: Int, date: String) {
        addRecentStation(
            RecentStationDetail(
                binding.tvSelectFromStationName.text.toString(),
                binding.tvSelectToStationName.text.toString(),
                stationFromID, stationToID, date
            )
        )
        val intent = Intent(this, TripDetailsNewActivity::class.java)
        intent.putExtra("FromStationName", binding.tvSelectFromStationName.text.toString())
        intent.putExtra("ToStationName", binding.tvSelectToStationName.text.toString())
        intent.putExtra("FromStationId", stationFromID)
        intent.putExtra("ToStationId", stationToID)
        intent.putExtra("date_trip", date)
        startActivity(intent)
    }

    /**
     * Sets up the toolbar, prefills only the From station from the stored source model, and wires
     * every click listener.
     */
    private fun intiview() {
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.bus_ticket)

        // Removes the named back-stack entry and everything above it, then closes this screen.
        binding.llAppbar.imgBack.setOnClickListener {
            // This pops the named entry as well as everything above it.
            supportFragmentManager.popBackStack("SearchBusStopNearMeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            finish()
        }
        if (SharedPreferenceUtil.instance.getsourceStationModel != null) {
            stationFromData = SharedPreferenceUtil.instance.getsourceStationModel

            // The name is still shown when the stored id is null; in that case the search button
            // then asks for the From station.
            if (stationFromData?.stationid != null) {
                stationFromID = stationFromData?.stationid!!        // From
            }
            binding.tvSelectFromStationName.text = stationFromData?.stationname
        }

        binding.tvSaearchBus.setOnClickListener {
            // Passes only when both station ids and Date_trip are non-null.
            if ((stationFromID != null || stationToID != null) && (stationFromID != null && stationToID != null && Date_trip != null)) {
                // Int? values compare by value here, so picking the same station on both sides is
                // rejected.
                if (stationFromID != stationToID) {
                    getSearchStation(stationFromID!!, stationToID!!, Date_trip!!)
                } else {
                    Toast.makeText(
                        applicationContext,
                        "'From' and 'To' stations should not be same",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (stationFromID != null || stationToID != null) {

                // Reached when at least one id is set but the first test failed: a missing station
                // is reported first, and the date message appears only when both ids are present.
                if (stationFromID != null && stationToID == null) {
                    Toast.makeText(
                        applicationContext,
                        "Please also select 'To' station",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (stationToID != null && stationFromID == null) {
                    Toast.makeText(
                        applicationContext,
                        "Please also select 'From' station",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (Date_trip == null) {
                    Toast.makeText(
                        applicationContext,
                        "Please select 'Date' for trip",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Please select both 'From' and 'To' stations",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    "Please select both 'From' and 'To' stations",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Uses the DataItem fields, so it has no effect until both stations exist as objects.
        binding.ivStationExchange.setOnClickListener {
            swipeStations(stationFromData, stationToData)
        }
        binding.tvDate.setOnClickListener {
            getdate()
        }
        // Today's date, built through formatDate so it matches the picker's format.
        binding.tvDateToday.setOnClickListener {
            val calendar = Calendar.getInstance()
            val formattedDate = formatDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            binding.tvDate.text = formattedDate
            Date_trip = formattedDate
            println("Today's date: $Date_trip")

        }
        binding.tvDateTomorrow.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Adding to DAY_OF_YEAR rolls over month and year boundaries, so the last day of a
            // year moves to the first of the next.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val formattedDate = formatDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            binding.tvDate.text = formattedDate
            Date_trip = formattedDate
            println("Tomorrow's date: $Date_trip")
        }

        // The "false" flag marks this as the To picker; toStationResultLauncher only accepts
        // results carrying that value.
        binding.clTO.setOnClickListener {
            val intent = Intent(this, SearchBusStopNearMeToActivity::class.java)
            intent.putExtra("IsFromStation", "false")
            toStationResultLauncher.launch(intent)
        }
        // The "true" flag marks this as the From picker, matched by the check in
        // destinationStationResultLauncher.
        binding.clFromStation.setOnClickListener {
            val intent = Intent(this, SearchBusStopNearMeToActivity::class.java)
            intent.putExtra("IsFromStation", "true")
            destinationStationResultLauncher.launch(intent)

        }
    }

    /**
     * The default back handling finishes the activity, and the same named fragment entry as the
     * toolbar back button is then popped.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        supportFragmentManager.popBackStack("SearchBusStopNearMeFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Only taps on the card view R.id.cvMain count. Both DataItem objects are rebuilt so the swap
     * button also works after choosing a recent search; the entry's stored date is not restored,
     * so a date must still be picked.
     */
    override fun onItemClick(
        view: View?,
        postion: Int,
        obj: RecentStationDetail
    ) {
        if (view?.getId() == R.id.cvMain) {
            stationFromID = obj.getStationFromId()
            stationToID = obj.getStationToId()
            binding.tvSelectFromStationName.text = obj.getStationFrom()
            binding.tvSelectToStationName.text = obj.getStationTo()
            stationFromData = DataItem(stationname = obj.getStationFrom(), stationid = stationFromID)
            stationToData = DataItem(stationname = obj.getStationTo(), stationid = stationToID)

        }

    }


    // Method to format the selected date into "yyyy-MM-dd" format
    private fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day) with the 0-based month, so
        // month 0 is printed as 01 by the pattern below.
        calendar[year, month] = day // month is 0-indexed
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    /**
     * Opens a date picker that starts on today and only accepts dates from today up to one month
     * ahead.
     */
    private fun getdate() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // The year, month and day given to the dialog are read before the calendar is moved
        // forward inside apply, so the dialog still opens on today.
        val datePickerDialog = this.applicationContext?.let {
            DatePickerDialog(this,
                { view, selectedYear, selectedMonth, selectedDay ->
                    val formattedDate = formatDate(selectedYear, selectedMonth, selectedDay)
                    binding.tvDate.text = formattedDate
                    Date_trip = formattedDate
                    println("Selected date: $Date_trip")
                }, year, month, day
            ).apply {
                // Set minimum date to now
                datePicker.minDate = System.currentTimeMillis() - 1000
                // Set maximum date to next month
                calendar.add(Calendar.MONTH, 1)
                // The same calendar has just been moved one month ahead, so this limit is a month
                // from now.
                datePicker.maxDate = calendar.timeInMillis
            }
        }
        datePickerDialog?.show()
    }

    /**
     * The adapter is rebuilt on every resume so that a search saved just before opening
     * TripDetailsNewActivity appears when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        if (SharedPreferenceUtil.instance.recentStations.size > 0) {
            binding.tvTopSearch.visibility = View.VISIBLE
            binding.ivDashLine.visibility = View.VISIBLE
            binding.rvSearchList.visibility = View.VISIBLE
            Log.d("TAG", "intiView: " + SharedPreferenceUtil.instance.recentStations.size)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSearchList.layoutManager = layoutManager
            val sourcCodeAdapter = RecentSearchBusAdapter(this)
            sourcCodeAdapter.addItem(SharedPreferenceUtil.instance.recentStations)
            // set adapter on recyclerview
            binding.rvSearchList.adapter = sourcCodeAdapter
        } else {
            // With no stored searches, the header, the divider and the list are all hidden
            // together.
            binding.tvTopSearch.visibility = View.GONE
            binding.ivDashLine.visibility = View.GONE
            binding.rvSearchList.visibility = View.GONE
        }
    }

}
