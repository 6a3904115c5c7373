/*
 * Runs a bus-search screen where the user picks a From station, a To station and a trip date, then
 * opens trip details for that pair. Two activity-result launchers, registered in onAttach, open
 * the station picker, and their handlers read the chosen station back from SharedPreferenceUtil
 * into the station ID and data fields. The swap button, a tap on a recent pair and the date
 * setters all update those same fields and the bound text views. The search button checks the
 * fields, saves the pair to the stored recent list, and starts TripDetailsNewActivity. onResume
 * rebuilds the horizontal recent-search list from storage each time.
 */
package com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivitySearchBusBtnTwoStopBinding
import com.apps.osrtc.model.Response.GetStationDataResponse
import com.apps.osrtc.model.Response.RecentStationDetail
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.SearchBusListActivity
import com.apps.osrtc.ui.MainUi.activity.speacialCase.SpecialServiceListActivity
import com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter.RecentSearchBusAdapter
import com.apps.osrtc.util.BaseFragment
import com.apps.osrtc.util.SharedPreferenceUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SearchBusBtnTwoStopFragment : BaseFragment(), onRecyclerItemClickListener<RecentStationDetail> {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ActivitySearchBusBtnTwoStopBinding? = null

    /**
     * Launched by the To row with IsFromStation set to "false"; its result is routed to
     * handleDestinationStationResult, which fills the To side.
     */
    private lateinit var toStationResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Launched by the From row with IsFromStation set to "true"; its result is routed to
     * handleToStationResult, which fills the From side.
     */
    private lateinit var destinationStationResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Written with the same value as tvDate each time one of the three date setters runs.
     */
    private var Date_trip: String? = null

    /**
     * Calendar months are 0-based here, so month index 2 formats as "03". Year, month and day are
     * printed in the yyyy-MM-dd pattern.
     */
    private fun formatDate(year: Int, month: Int, dayOfMonth: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)

        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    /**
     * The search button validates these two IDs and passes them on. The result handlers,
     * swipeStations and onItemClick set them.
     */
    private var stationFromID: Int? = null
    private var stationToID: Int? = null
    /**
     * Kept so swipeStations has objects to exchange. Either stays null until its side is chosen.
     */
    private var stationFromData: GetStationDataResponse.DataItem? = null
    private var stationToData: GetStationDataResponse.DataItem? = null


    private val binding: ActivitySearchBusBtnTwoStopBinding get() = _binding!!



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering during attachment meets the result API's rule that launchers be registered
        // before the fragment is created.
        toStationResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleDestinationStationResult(result)
        }
        destinationStationResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleToStationResult(result)
        }

    }


    /**
     * The chosen station is not taken from the returned intent. It is read from
     * SharedPreferenceUtil's saved To model, and the intent only supplies the IsFromStation flag.
     */
    private fun handleDestinationStationResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // Extract data from result.data
            val data: Intent? = result.data
            if (data != null) {
                // You can access values using getStringExtra() or other appropriate methods
                val selectedFromStationType = data.getStringExtra("IsFromStation")
                val selectedToStationType = data.getStringExtra("IsFromStation")
                Log.d("TAG", "selectedToStationType: " + selectedToStationType + SharedPreferenceUtil.instance.getToStationModel!!.stationname)
                // Only a "false" flag, the value the To row sends, updates the To side.
                if (selectedFromStationType == "false") {
                    stationToData = SharedPreferenceUtil.instance.getToStationModel
                    stationToID = stationToData!!.stationid!!
                    binding.tvSelectToStationName.text = stationToData!!.stationname

                }
            }
        } else {
            // On cancellation or any other non-OK code, the current To selection is left
            // unchanged.
            if (result != null) {
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    // Handle cancellation if needed
                }
            }
        }
    }

    /**
     * Mirrors handleDestinationStationResult for the From side. It reads SharedPreferenceUtil's
     * saved From model when the echoed flag is "true".
     */
    private fun handleToStationResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // Extract data from result.data
            val data: Intent? = result.data
            if (data != null) {
                // You can access values using getStringExtra() or other appropriate methods
                val selectedFromStationType = data.getStringExtra("IsFromStation")
                Log.d("TAG", "selectedFromStationType: " + selectedFromStationType + SharedPreferenceUtil.instance.getFromStationModel!!.stationname)
                if (data.getStringExtra("IsFromStation") == "true") {
               stationFromData = SharedPreferenceUtil.instance.getFromStationModel
                    stationFromID = stationFromData!!.stationid!!
                    binding.tvSelectFromStationName.text = stationFromData!!.stationname
                }

            }
        } else {
            if (result != null) {
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    // Handle cancellation if needed
                }
            }
        }
    }


    private fun intiView() {

        // The title view belongs to the host activity's toolbar, so it is reached only while the
        // fragment is attached. A missing toolbar or title view is logged and skipped.
        if (isAdded) {
            val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                val titleTextView: TextView? = toolbar.findViewById(R.id.tvTitle)
                if (titleTextView != null) {
                    titleTextView.text = context?.getString(R.string.bus_stop)
                } else {
                    Log.d("TAG", "TextView with ID tvTitle not found in the Toolbar")
                }
            } else {
                Log.d("TAG", "Toolbar not found in the activity")
            }

        }
        binding.ivSpecialCase.setOnClickListener {
            val specialIntent = Intent(activity, SpecialServiceListActivity::class.java)
            startActivity(specialIntent)

        }

        // Passes the current station objects. If either side has not been chosen yet, the swap
        // does nothing.
        binding.ivStationExchange.setOnClickListener {
            swipeStations(stationFromData, stationToData)
        }

        val dateOnClickListener = View.OnClickListener { v ->
            // Handle click event here
            getdate()
        }

// Set the same OnClickListener for multiple views
        binding.tvDate.setOnClickListener(dateOnClickListener)
        binding.ivCalendar.setOnClickListener(dateOnClickListener)

        // Fills the date with today, bypassing the picker and its limits.
        binding.tvDateToday.setOnClickListener {
            val currentDate = Calendar.getInstance()
            val year = currentDate.get(Calendar.YEAR)
            val month = currentDate.get(Calendar.MONTH)
            val day = currentDate.get(Calendar.DAY_OF_MONTH)

            val selectedDate = formatDate(year, month, day)
            binding.tvDate.text = selectedDate
            Date_trip = selectedDate
            println("Today's date: $selectedDate")
        }

        binding.tvDateTomorrow.setOnClickListener {
            // Adding to DAY_OF_YEAR rolls across month and year ends, so the last day of a year
            // becomes the first day of the next.
            val tomorrowDate = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
            }

            val year = tomorrowDate.get(Calendar.YEAR)
            val month = tomorrowDate.get(Calendar.MONTH)
            val day = tomorrowDate.get(Calendar.DAY_OF_MONTH)

            val selectedDate = formatDate(year, month, day)
            binding.tvDate.text = selectedDate
            Date_trip = selectedDate
            println("Tomorrow's date: $selectedDate")
        }


        binding.clTO.setOnClickListener {
            val intent = Intent(requireContext(), SearchBusListActivity::class.java)
            intent.putExtra("IsFromStation", "false")
            toStationResultLauncher.launch(intent)
        }

        binding.clFromStation.setOnClickListener {
            val intent = Intent(requireContext(), SearchBusListActivity::class.java)
            intent.putExtra("IsFromStation", "true")
            destinationStationResultLauncher.launch(intent)
        }


        binding.tvSaearchBus.setOnClickListener {
            // The date check uses tvDate's text, so a date cleared by onItemClick must be picked
            // again before searching.
            if (stationFromID != null && stationToID != null && binding.tvDate.text.toString().isNotEmpty()) {
                // Equal IDs, including after a recent pair with identical ends, block the search
                // with a toast.
                if (stationFromID == stationToID) {
                    Toast.makeText(
                        context,
                        getString(R.string.from_and_to_stations_should_not_be_same),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    getSearchStation(stationFromID!!, stationToID!!, binding.tvDate.text.toString())


                }
            } else {
                // Branches are tried in order. When both IDs are set, the outer check failed only
                // on the date, so the date message is shown.
                val errorMessage = when {
                    stationFromID == null && stationToID == null -> R.string.please_select_both_from_and_to_stations_
                    stationFromID != null && stationToID == null -> R.string.please_also_select_to_station
                    stationToID != null && stationFromID == null -> R.string.please_also_select_from_station
                    binding.tvDate.text.toString().isEmpty() -> R.string.please_select_date_for_trip
                    else -> R.string.please_select_both_from_and_to_stations
                }
                Toast.makeText(
                    context,
                    getString(errorMessage),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    }

    /**
     * Records the pair in the recent list before navigating. Station names come from the visible
     * text views, not from the data objects.
     */
    private fun getSearchStation(stationFromID: Int, stationToID: Int, dateTrip: String) {
        Log.d("TAG", "swipeStations: " + stationFromID + " stationToID " + stationToID)

        addRecentStation(
            RecentStationDetail(
                binding.tvSelectFromStationName.text.toString(), binding.tvSelectToStationName.text.toString(),
                stationFromID,
                stationToID,
                dateTrip
            )
        )


        val inGoComp = Intent(activity, TripDetailsNewActivity::class.java)
        inGoComp.putExtra("FromStationName", binding.tvSelectFromStationName.text.toString())
        inGoComp.putExtra("ToStationName", binding.tvSelectToStationName.text.toString())
        inGoComp.putExtra("FromStationId", stationFromID)
        inGoComp.putExtra("ToStationId", stationToID)
        inGoComp.putExtra("date_trip", dateTrip)


        startActivity(inGoComp)
    }


    /**
     * Exchanges the name and ID fields inside the two passed objects rather than swapping
     * references. stationFromData therefore keeps pointing at the same object, which now holds the
     * former To values, and any other holder of those objects sees the change.
     */
    fun swipeStations(
        stationFromData: GetStationDataResponse.DataItem?,
        stationToData: GetStationDataResponse.DataItem?
    ) {
        // Swap selectedFromStation and selectedToStation
        if (stationFromData != null && stationToData != null) {
            // Swap station names
            val tempStationName = stationFromData.stationname
            stationFromData.stationname = stationToData.stationname
            stationToData.stationname = tempStationName

            // Swap station IDs
            val tempStationId = stationFromData.stationid
            stationFromData.stationid = stationToData.stationid
            stationToData.stationid = tempStationId
            // The ID fields are refreshed from the swapped objects so that the search button uses
            // the new direction.
            stationFromID = stationFromData.stationid
            stationToID = stationToData.stationid
            Log.d("TAG", "swipeStations: " + stationFromID + " stationToID " + stationToID)


            binding.tvSelectFromStationName.text = stationFromData.stationname
            binding.tvSelectToStationName.text = stationToData.stationname

        }
    }


    /**
     * The picker opens on today's date and writes its choice to both tvDate and Date_trip. No
     * dialog is shown if the fragment has no context.
     */
    private fun getdate() {
        // Date picker dialog
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dateDialog = context?.let {
            DatePickerDialog(
                it,
                { _, selectedYear, selectedMonth, selectedDay ->
                    val selectedDate = formatDate(selectedYear, selectedMonth, selectedDay)
                    binding.tvDate.text = selectedDate
                    Date_trip = selectedDate
                    println("Selected date: $selectedDate")
                },
                year,
                month,
                day
            )
        }

        if (dateDialog != null) {
            // Set minimum date to the current date
            dateDialog.datePicker.minDate = System.currentTimeMillis() - 1000

            // Calculate the maximum date (current month + 1, date - 1)
            val maxDate = Calendar.getInstance()
            // The maximum is one month ahead minus a day, so from the 15th it ends on the 14th of
            // the next month. Calendar clamps short months, so from the 31st of January it ends
            // one day before February's last day.
            maxDate.add(Calendar.MONTH, 1)
            maxDate.add(Calendar.DAY_OF_MONTH, -1)

            // Set maximum date
            dateDialog.datePicker.maxDate = maxDate.timeInMillis
        }

        if (dateDialog != null) {
            dateDialog.show()
        }
    }

    /**
     * Pairs are matched by From and To IDs only. An existing pair is neither moved nor updated, so
     * its stored names and date stay as first saved.
     */
    private fun addRecentStation(station: RecentStationDetail) {
        val currentRecentStations = SharedPreferenceUtil.instance.recentStations.toMutableList()
        // A new pair goes to the front. If that makes six entries, the oldest, at the end, is
        // dropped, keeping at most five.
        if (!currentRecentStations.any { it.stationFromId == station.stationFromId && it.stationToId == station.stationToId }) {
            // Add the new station pair to the beginning of the list
            currentRecentStations.add(0, station)
            // Keep only the first five items
            if (currentRecentStations.size > 5) {
                currentRecentStations.removeAt(currentRecentStations.size - 1)
            }
            // Save the updated list
            SharedPreferenceUtil.instance.saveRecentStations(currentRecentStations)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before intiView, because intiView attaches every click listener
        // through it.
        _binding = ActivitySearchBusBtnTwoStopBinding.inflate(inflater, container, false)
        val root: View = binding.root




        intiView()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding getter is not used after the view is gone.
        _binding = null
    }

    //rv recent
    override fun onItemClick(view: View?, postion: Int, obj: RecentStationDetail) {
        // Only a tap on the card view restores a pair; other child views are ignored.
        when (view?.id) {
            R.id.cvMain -> {
                // Handle single click
                stationFromID = obj.stationFromId
                stationToID = obj.stationToId
                binding.tvSelectFromStationName.text = obj.stationFrom
                binding.tvSelectToStationName.text = obj.stationTo
                // The date is cleared because a restored trip must get a fresh date, even though
                // the stored entry carries one.
                binding.tvDate.text=""
                // Fresh station objects are built from the stored names and IDs so that
                // swipeStations has non-null items to exchange after a recent pick.
                stationFromData = GetStationDataResponse.DataItem(obj.stationFrom,stationFromID)
                stationToData = GetStationDataResponse.DataItem(obj.stationTo,stationToID)
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume, so a pair saved just before opening trip details appears when
        // the user returns. An empty store hides the heading, divider and list.
        if(SharedPreferenceUtil.instance.recentStations.size>0){
            binding.tvTopSearch.visibility= View.VISIBLE
            binding.ivDashLine.visibility= View.VISIBLE
            binding.rvSearchList.visibility= View.VISIBLE
            Log.d("TAG", "intiView: " + SharedPreferenceUtil.instance.recentStations.size)
            binding.rvSearchList.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
            val adapter =
                RecentSearchBusAdapter(this@SearchBusBtnTwoStopFragment)
            adapter.addItem(SharedPreferenceUtil.instance.recentStations)
            binding.rvSearchList.adapter = adapter

        }
        else{
            binding.tvTopSearch.visibility= View.GONE
            binding.ivDashLine.visibility= View.GONE
            binding.rvSearchList.visibility= View.GONE
        }

    }
}
