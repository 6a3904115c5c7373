/*
 * Lets the user pick a FROM station and then a TO station for a special service, then opens
 * TripDetailsNewActivity with both. The route item arrives as the serializable extra
 * "DepartureStationDetailsItem". Its departureStationDetails list is filtered by intStateID into
 * copies shown by SearchDepartureStationDetailsAdapter. isFromStationSelected and
 * selectedFromStation hold the two-step state: onItemClick sets them on the first tap and reads
 * them on the second, and onResume resets them so each return to the screen starts again at FROM.
 * Typed text goes to the adapter's filter, and blank text reloads the list for the current step.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivitySearchSpecailServiceBinding
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.speacialCase.adapter.SearchDepartureStationDetailsAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.dateForTripData
import com.apps.osrtc.util.getSerializableCompat

/**
 * Gets row taps from the adapter, which is built with this activity as its listener.
 */
class SearchSpecailServiceActivity : BaseActivity(),
    onRecyclerItemClickListener<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem> {
    private lateinit var binding: ActivitySearchSpecailServiceBinding
    private lateinit var adapter: SearchDepartureStationDetailsAdapter
    /**
     * Route item from the launch intent; null if the extra is missing, and then every list load
     * below is skipped.
     */
    private var tripDetails: GetSpecialServicelistResponse.DataItem? = null

    private var selectedFromStation: GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem? = null
    /**
     * False while choosing FROM, true while choosing TO; only onItemClick sets it and only
     * onResume clears it.
     */
    private var isFromStationSelected = false

    /**
     * Shows the given list, or the no-data view when it is null or empty; callers pass an already
     * filtered copy, e.g. only stations with intStateID 76 during FROM selection.
     */
    private fun GetStationData(departureStationDetails: ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>?) {
        if (departureStationDetails.isNullOrEmpty()) {
            setNoDataView()
        } else {
            binding.tvNoTrip.visibility = View.GONE
            binding.rvSearchList.visibility = View.VISIBLE
            adapter.addItem(departureStationDetails)
        }
    }
    private fun intiView() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.search_station)
        tripDetails = getSerializableCompat(intent, "DepartureStationDetailsItem", GetSpecialServicelistResponse.DataItem::class.java)
        binding.tvTostationName.text = tripDetails?.toStationName
        // The adapter must exist before GetStationData, onResume or the text watcher use it, and
        // onCreate runs this before onResume.
        adapter = SearchDepartureStationDetailsAdapter(this)
        binding.rvSearchList.adapter = adapter
        Log.d("TAG", "intiView: $tripDetails")
        tripDetails?.departureStationDetails?.let {
            GetStationData(arrayListOf<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>().apply { addAll(it.filter { it?.intStateID == 76 }) })
        }
        binding.ivCancel.setOnClickListener {
            binding.etFilterStopsFromListActivityFilterETxt.setText("")
        }
        binding.etFilterStopsFromListActivityFilterETxt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // A blank query reloads the whole list for the current step instead of filtering,
                // so deleting the text brings back every station of that step.
                if (charSequence.isNullOrBlank()) {
                    tripDetails?.departureStationDetails?.let {
                        // As in onResume and onItemClick: FROM stations are in state 76, TO stations in 317.
                        var filteredList: List<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?> = it.filter { item -> item?.intStateID == 76 }
                        if (isFromStationSelected) {
                            // In the TO step this branch also drops rows whose intSrNo is null.
                            filteredList = it.filter { item -> item?.intSrNo != null && item.intStateID==317 }
                        }
                        GetStationData(arrayListOf<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>().apply {
                            addAll(
                                filteredList
                            )
                        })
                    }
                } else {
                    // Non-blank text is passed to the adapter's filter.
                    adapter.filter.filter(charSequence.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }
    private fun setNoDataView() {
        hideLoading()
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.rvSearchList.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySearchSpecailServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiView()
    }

    override fun onItemClick(
        view: View?,
        position: Int,
        obj: GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem
    ) {
        // Only taps reported for the clMain1 view act; taps reported for any other view id are
        // ignored.
        if (view?.id == R.id.clMain1) {
            if (!isFromStationSelected) {
                // Store FROM station and switch to TO selection
                isFromStationSelected = true
                // Set together with isFromStationSelected, so the else branch below always finds
                // the FROM station of the first tap.
                selectedFromStation = obj

                // Update filter data to show TO-states
                tripDetails?.departureStationDetails?.let { stations ->
                    GetStationData(ArrayList(stations.filter { it?.intStateID == 317 }))
                }

                // Update UI text
                binding.etFilterStopsFromListActivityFilterETxt.hint = getString(R.string.select_to_station)
                binding.tvStation.text = getString(R.string.to_station)
                // If the query held text, clearing it fires onTextChanged with blank text, which
                // takes the isFromStationSelected branch and reloads the TO list.
                binding.etFilterStopsFromListActivityFilterETxt.text?.clear()
            } else {
                // TO station selected, launch activity with both stations
                val intent = Intent(this@SearchSpecailServiceActivity, TripDetailsNewActivity::class.java)
                intent.putExtra("FromStationName", selectedFromStation?.strStationName)
                intent.putExtra("ToStationName", obj.strStationName)
                intent.putExtra("FromStationId", selectedFromStation?.intStationID)
                intent.putExtra("ToStationId", obj.intStationID)
                intent.putExtra("bSpecialService", true)
                // The trip date comes from the FROM station's departure time, formatted by
                // dateForTripData.
                intent.putExtra("date_trip", selectedFromStation?.dteDepatureDateTime?.dateForTripData())
                Log.d("TAG", "intiview: 1 "+selectedFromStation?.dteDepatureDateTime?.dateForTripData())
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again on returning from TripDetailsNewActivity, so the label,
        // hint, query and list always restart at FROM selection.
        isFromStationSelected = false
        selectedFromStation = null
        binding.tvStation.text = getString(R.string.from_station)
        binding.etFilterStopsFromListActivityFilterETxt.hint = getString(R.string.select_from_station)
        binding.etFilterStopsFromListActivityFilterETxt.text?.clear()
        tripDetails?.departureStationDetails?.let { stations ->
            GetStationData(stations.filter { it?.intStateID == 76 } as ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem?>)
        }
    }
}
