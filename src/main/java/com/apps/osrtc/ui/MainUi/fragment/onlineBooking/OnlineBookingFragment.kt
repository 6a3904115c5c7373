/*
 * Loads the logged-in user's ticket bookings and shows them in two lists, upcoming and other, each
 * with its own empty-state text. onCreateView must run first, since it creates the binding and the
 * activity-scoped view model that the later steps use. onResume checks for a stored user id and,
 * if there is one, calls getMyTicketDetails. That method fetches the booking history in a
 * coroutine, splits it with splitDataItems and gives each part its own OnlineBookingAdapter.
 * Empty, null or failed results go to setNoDataView, and a tap on a booking row opens
 * OnlineBookingDetailsActivity with that ticket.
 */
package com.apps.osrtc.ui.MainUi.fragment.onlineBooking

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.FragmentOnlineBookingBinding
import com.apps.osrtc.model.Request.MyTicketDetailsRequest
import com.apps.osrtc.model.Response.MyTicketDetailsResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.onlineBooking.OnlineBookingDetailsActivity
import com.apps.osrtc.ui.MainUi.fragment.onlineBooking.adapter.OnlineBookingAdapter
import com.apps.osrtc.util.BaseFragment
import com.apps.osrtc.util.SharedPreferenceUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class OnlineBookingFragment : BaseFragment(), KodeinAware,
    onRecyclerItemClickListener<MyTicketDetailsResponse.DataItem> {
    override val kodein by kodein()
    /**
     * Resolved lazily through kodein, and first read in onCreateView when the view model is built.
     */
    private val factory: NearByViewModelFactory by instance()
    /**
     * Assigned in onCreateView, so getMyTicketDetails throws if it runs before the view exists.
     */
    private lateinit var viewModel: NearByViewModel
    private var _binding: FragmentOnlineBookingBinding? = null
    /**
     * Non-null view of _binding that throws if it is read while _binding is still null.
     */
    private val binding get() = _binding!!

    /**
     * Runs in lifecycleScope, so the request suspends without blocking the main thread and the UI
     * updates run on it. Every branch ends by hiding the loader, either directly or through
     * setNoDataView.
     */
    private fun getMyTicketDetails() {
        lifecycleScope.launch {
            try {

                showLoading()
                val getMyTicketRequest = MyTicketDetailsRequest(
                    intUserID = SharedPreferenceUtil.getInstance().getLoginModel.userid
                )

                // A throw from this suspending call, or from any of the binding code below, is
                // caught by the Throwable handler, which shows both empty states.
                val response = viewModel.GetUserBookingHistory(getMyTicketRequest)
                if (response != null) {
                    hideLoading()
                    Log.d("TAG", "getTripsData: ${response.message}")
                    if (response.data != null) {
                        hideLoading()
                        if (response.data.size > 0) {
                            // The response list is cast unchecked to a non-null item list before
                            // splitting, and the pair is unpacked in the order that splitDataItems
                            // returns it.
                            val (upcomingTrips, pastTrips) =
                                splitDataItems(response.data as List<MyTicketDetailsResponse.DataItem>)

                            // Print results
                            println("Upcoming trips: ${upcomingTrips.joinToString("\n")}")
                            println("Past trips: ${pastTrips.joinToString("\n")}")

                            if (upcomingTrips.isNotEmpty()) {
                                binding.tvUpcomingNoTrip.visibility = View.GONE
                                binding.rvTicketList.visibility = View.VISIBLE
                                // A fresh adapter is built on each load, so reloading on every
                                // resume replaces the list contents rather than adding to them.
                                val tripAdapter = OnlineBookingAdapter(this@OnlineBookingFragment)
                                tripAdapter.addItem(upcomingTrips)
                                binding.rvTicketList.adapter = tripAdapter
                            } else {
                                binding.tvUpcomingNoTrip.visibility = View.VISIBLE
                                binding.rvTicketList.visibility = View.GONE
                            }
                            if (pastTrips.isNotEmpty()) {
                                binding.tvOtherNoTrip.visibility = View.GONE
                                binding.rvOtherTicketList.visibility = View.VISIBLE
                                val tripAdapter = OnlineBookingAdapter(this@OnlineBookingFragment)
                                tripAdapter.addItem(pastTrips)
                                binding.rvOtherTicketList.adapter = tripAdapter
                            } else {
                                binding.tvOtherNoTrip.visibility = View.VISIBLE
                                binding.rvOtherTicketList.visibility = View.GONE
                            }
                        } else {
                            setNoDataView()
                        }
                    } else {
                        setNoDataView()
                    }
                } else {
                    setNoDataView()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                setNoDataView()
            }
        }
    }

    /**
     * Shared fallback for a null response, null data, an empty list or an exception, which hides
     * both lists and shows both empty texts.
     */
    private fun setNoDataView() {
        hideLoading()
        binding.tvUpcomingNoTrip.visibility = View.VISIBLE
        binding.tvOtherNoTrip.visibility = View.VISIBLE
        binding.rvTicketList.visibility = View.GONE
        binding.rvOtherTicketList.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOnlineBookingBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        // Scoped to requireActivity(), so any other fragment of the same activity that asks this
        // provider for NearByViewModel gets the same instance.
        viewModel = ViewModelProvider(requireActivity(), factory).get(
            NearByViewModel::class.java
        )
        // The title lives in the host activity's toolbar, and each lookup is null-checked so that
        // a host layout without a toolbar or tvTitle is simply skipped.
        if (isAdded) {
            val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
                if (tvTitle != null) {
                    tvTitle.text = context?.getString(R.string.online_booking)
                }
            }
        }
        return root
    }


    /**
     * Only taps whose view id is clMainBooking are handled, and any other id or a null view is
     * ignored. The tapped item is sent under the key TICKET_DETAILS.
     */
    override fun onItemClick(view: View?, postion: Int, obj: MyTicketDetailsResponse.DataItem) {
        when (view?.id) {
            R.id.clMainBooking -> {
                val intent = Intent(activity, OnlineBookingDetailsActivity::class.java)
                intent.putExtra("TICKET_DETAILS", obj)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs on every resume, so returning from the details screen reloads the history. A null user
     * id shows only tvNoTrip and skips the request.
     */
    override fun onResume() {
        super.onResume()
        if (SharedPreferenceUtil.getInstance().getLoginModel.userid != null) {
            binding.clMainList.visibility = View.VISIBLE
            binding.tvNoTrip.visibility = View.GONE
            getMyTicketDetails()
        } else {
            binding.clMainList.visibility = View.GONE
            binding.tvNoTrip.visibility = View.VISIBLE
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    /**
     * Puts an item in the first list only when its departure parses, lies strictly after now and
     * has status ID 1. For example, a trip departing in one hour with status 1 is upcoming, the
     * same trip with status 2 or a null status goes to the second list, and a trip that departed
     * yesterday goes there whatever its status.
     */
    fun splitDataItems(dataItems: List<MyTicketDetailsResponse.DataItem>): Pair<List<MyTicketDetailsResponse.DataItem>, List<MyTicketDetailsResponse.DataItem>> {
        val upcomingDataItems = mutableListOf<MyTicketDetailsResponse.DataItem>()
        val pastDataItems = mutableListOf<MyTicketDetailsResponse.DataItem>()
        // Departure strings must match this pattern exactly, and the parser is built on each call
        // rather than shared.
        val dateFormat = SimpleDateFormat(
            "dd/MM/yyyy HH:mm:ss",
            Locale.getDefault()
        ) // Match the format in your data
        val currentDate =
            Date() // Current date and time
        for (dataItem in dataItems) {
            // Trips with an unparseable departure date count as past trips
            val tripDate = try {
                // A null or malformed string throws here, and the catch turns that into null.
                dateFormat.parse(dataItem.strDepartureDateTime)
            } catch (e: Exception) {
                null
            }
            // Because after() is strict, a departure equal to the current instant goes to the
            // second list.
            if (tripDate != null && tripDate.after(currentDate)) {
                if (dataItem.intTicketBookingStatusID != null) {
                    if (dataItem.intTicketBookingStatusID == 1) {// Status 1 for upcoming
                        upcomingDataItems.add(dataItem)
                    } else {
                        pastDataItems.add(dataItem)
                    }
                } else {
                    pastDataItems.add(dataItem)
                }
            } else {
                pastDataItems.add(dataItem)
            }
        }
        return Pair(upcomingDataItems, pastDataItems)
    }


}
