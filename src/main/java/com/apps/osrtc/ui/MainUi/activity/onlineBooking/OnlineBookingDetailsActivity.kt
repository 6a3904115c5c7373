/*
 * Shows the details of one booked ticket, which arrives as the serialized "TICKET_DETAILS" intent
 * extra. onCreate inflates the binding and builds the view model, then initView fills the route,
 * dates, PNR, status, passenger list and fare breakdown. initView also decides whether the track,
 * cancel and download buttons are shown. The download button leads to getPdfApi, which asks the
 * view model for the ticket PDF; downloadFile then queues a system download and ViewPDFActivity
 * opens. initView is the only writer of fareList.
 */
package com.apps.osrtc.ui.MainUi.activity.onlineBooking

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityOnlineBookingDetailsBinding
import com.apps.osrtc.model.Response.MyTicketDetailsResponse
import com.apps.osrtc.model.Response.MyTicketDetailsResponse.DataItem.LstComponentWiseFareItem
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.TrackVehicile.TrackABusActivity
import com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter.FareDetailTicketAdapter
import com.apps.osrtc.ui.MainUi.activity.onlineBooking.adapter.PassangerOnlineBookingAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.BeforeTimeTrip
import com.apps.osrtc.util.formatticketTime
import com.apps.osrtc.util.getSerializableCompat
import com.apps.osrtc.util.isDateBeforeCurrentDate
import com.apps.osrtc.util.isDateSameCurrentDate
import com.apps.osrtc.util.SharedPreferenceUtil
import java.io.Serializable
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class OnlineBookingDetailsActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by kodein()
    /**
     * Resolved from the Kodein container and first read in onCreate to build NearByViewModel.
     */
    private val factory: NearByViewModelFactory by instance()
    private val netFares: MutableList<Double> = ArrayList()
    private lateinit var binding: ActivityOnlineBookingDetailsBinding
    private lateinit var viewModel: NearByViewModel
    private var passangerList: ArrayList<addPassagerModel> = ArrayList()
    /**
     * initView appends to this list: first a synthetic base-fare row, then each non-null fare
     * component from the ticket. The same list feeds the total and the fare adapter.
     */
    private var fareList: ArrayList<LstComponentWiseFareItem> = ArrayList()


    /**
     * The file name comes only from the URL, because no Content-Disposition or MIME type is
     * passed. The file goes to this app's external Downloads folder. enqueue returns at once, so
     * the toast means the download was queued, not finished. The system notification appears on
     * completion.
     */
    private fun downloadFile(url: String) {
        val fileName = URLUtil.guessFileName(url, null, null)
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle("Downloading PDF")
        request.setDescription("Downloading PDF file")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalFilesDir(
            this,
            Environment.DIRECTORY_DOWNLOADS, fileName
        )

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        Toast.makeText(this, "Download started", Toast.LENGTH_SHORT).show()

    }

    /**
     * status is true when the booking status is 3 or 4, as set by the download click in initView.
     */
    private fun getPdfApi(intTicketBookingID: Int?, status: Boolean) {

        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; any
        // exception, including a non-numeric user id in toInt(), is caught, printed and reported.
        lifecycleScope.launch {
            try {
                showLoading()
                // Null when either the booking id or the stored user id is null; in that case no
                // request is made and the loading indicator is hidden.
                val response = intTicketBookingID?.let { ticketBookingID ->
                    SharedPreferenceUtil.getInstance().getLoginModel.userid?.let { userId ->
                        viewModel.generateTicketPdf(userId.toInt(), ticketBookingID, status)
                    }
                }
                // Each branch hides the loading indicator, so it never stays on screen after a
                // reply or a skipped request.
                if (response != null) {
                    hideLoading()
                    // let runs even when data is null; the inner check decides between downloading
                    // and only hiding the loader.
                    response.data.let {
                        if (response.data != null) {
                            hideLoading()
                            // The data's string form is treated as the download URL. The same
                            // value is then passed unchanged to ViewPDFActivity, so the user gets
                            // both a saved copy and an in-app view.
                            downloadFile(it.toString())
                            val intent =
                                Intent(
                                    this@OnlineBookingDetailsActivity,
                                    ViewPDFActivity::class.java
                                )
                            intent.putExtra("TRIPBOOKINGID", it)
                            startActivity(intent)
                        } else {
                            hideLoading()

                        }
                    }
                } else {
                    hideLoading()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                hideLoading()
                Toast.makeText(this@OnlineBookingDetailsActivity, "Unable to download ticket", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Every view binding and click listener is set up here from the single ticket extra. The fare
     * and refund figures come only from that object, with no further request.
     */
    private fun initView() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.tickets_details)
        if (intent != null) {

            val ticketItem = getSerializableCompat(
                intent,
                "TICKET_DETAILS", MyTicketDetailsResponse.DataItem::class.java
            )
            // The result is null when the journey date is missing, and is used only in the log at
            // the past-trip branch.
            val isDateSameCurrentDate = ticketItem?.strJourneyDateTime?.let {
                isDateSameCurrentDate(
                    it
                )
            }
            // Requires the TICKET_DETAILS extra to be non-null, or this throws; a null
            // intVehicleID counts as no vehicle. Tracking is offered only when a vehicle is
            // assigned and the trip status is "1".
            if ((ticketItem!!.intVehicleID ?: 0) > 0) {
                if (ticketItem?.strAvlsTripStatus == "1") {
                    binding.btnTrackTicket.visibility = View.VISIBLE

                } else {
                    binding.btnTrackTicket.visibility = View.GONE
                }
            } else {
                binding.btnTrackTicket.visibility = View.GONE
            }

            // The listener captures ticketItem, so tracking uses the vehicle id and registration
            // number from the time the screen opened.
            binding.btnTrackTicket.setOnClickListener {
                Log.d("TAG", "initView: $ticketItem")
                val intent = Intent(this, TrackABusActivity::class.java)
                intent.putExtra("TRIP_VEHICLE_ID", ticketItem.intVehicleID)
                intent.putExtra("VEHICLE_NAME", ticketItem.strVehicleRegNo)
                startActivity(intent)
            }


            // The whole ticket object is forwarded under the same "TICKET_DETAILS" key this
            // activity reads.
            binding.btnCancelTicket.setOnClickListener {
                val intent = Intent(this, CancelTicketActivity::class.java)
                intent.putExtra("TICKET_DETAILS", ticketItem as Serializable)
                startActivity(intent)

            }
            val isCurrentDateBeforeTrip = ticketItem.strJourneyDateTime?.let {
                isDateBeforeCurrentDate(
                    it
                )
            }
            // When true, the cancel button is hidden regardless of status. A null result, from a
            // missing journey date, falls through to the status check.
            if (isCurrentDateBeforeTrip == true) {
                Log.d(
                    "TAG",
                    "inisDateSameCurrentDateitView: ${isDateSameCurrentDate}${ticketItem.strJourneyDateTime}"
                )
                binding.btnCancelTicket.visibility = View.GONE
            } else if (ticketItem.intTicketBookingStatusID == 1 || ticketItem.intTicketBookingStatusID == 4) {
                val isDateSameCurrentDate = ticketItem.strJourneyDateTime?.let {
                    isDateSameCurrentDate(
                        it
                    )
                }
                Log.d(
                    "TAG",
                    "inisDateSameCurrentDateitView: ${isDateSameCurrentDate}${ticketItem.strJourneyDateTime}"
                )
                // Example: status 1, journey not in the past and isCancelled false. The button is
                // then shown only if BeforeTimeTrip returns true for the departure time; a null
                // departure time hides it.
                if (isDateSameCurrentDate == true || !ticketItem.isCancelled) {
                    if (ticketItem.strDepartureDateTime?.let { BeforeTimeTrip(it) } == true) {
                        binding.btnCancelTicket.visibility = View.VISIBLE
                    } else {
                        binding.btnCancelTicket.visibility = View.GONE
                    }

                } else {
                    binding.btnCancelTicket.visibility = View.GONE
                }
            } else {
                binding.btnCancelTicket.visibility = View.GONE
                binding.btnTrackTicket.visibility = View.GONE

            }

            // Download is offered for every ticket status.
            binding.btnDownloadTicket.visibility = View.VISIBLE


            binding.tvRouteName.text = ticketItem.strJourneyFromStation
            binding.tvRouteDesnationName.text = ticketItem.strJourneyToStation
            binding.tvSourceDate.text =
                ticketItem.strDepartureDateTime?.let { formatticketTime(it) }
            binding.tvDestintionDate.text =
                ticketItem.strArrivalDateTime?.let { formatticketTime(it) }
            binding.tvBookingDate.text =
                ticketItem.strBookingDateTime?.let { formatticketTime(it) }
            binding.tvPnrNumb.text = ticketItem.strPNRNo
            binding.tvStatusName.text = ticketItem.strTicketTabName
            binding.tvRefundTotalNum.text = "INR " + "" + ticketItem.intRefundAmount
            // For status 3 the payment card is hidden without reading the fare list. For any other
            // status, the !! makes a null lstComponentWiseFare throw here.
            if (ticketItem.intTicketBookingStatusID == 3) {
                binding.cvPaymentDetail.visibility = View.GONE
            } else {
                if (ticketItem.lstComponentWiseFare?.size!! > 0) {
                    binding.cvPaymentDetail.visibility = View.VISIBLE
                } else {
                    binding.cvPaymentDetail.visibility = View.GONE
                }

            }
            // Status 1 is green, 3 or 5 is red and any other status is yellow. The refund card is
            // only toggled in the red and yellow branches, so for status 1 it keeps the visibility
            // set in the layout.
            if (ticketItem.intTicketBookingStatusID == 1) {
                if (resources != null) {
                    binding.tvStatusName.setTextColor(
                        resources.getColor(
                            R.color.green_pending,
                            theme
                        )
                    )
                }
            } else if (ticketItem.intTicketBookingStatusID == 3  ||  ticketItem.intTicketBookingStatusID == 5) {
                if (resources != null) {
                    binding.tvStatusName.setTextColor(
                        resources.getColor(
                            R.color.red ,
                            theme
                        )
                    )

                }
                if (ticketItem.intRefundAmount == 0 || ticketItem.intRefundAmount == null) {
                    binding.cvRefundDetail.visibility = View.GONE

                } else {
                    binding.cvRefundDetail.visibility = View.VISIBLE

                }

            } else {
                if (resources != null) {
                    binding.tvStatusName.setTextColor(
                        resources.getColor(
                            R.color.yellow_pending,
                            theme
                        )
                    )
                }
                if (ticketItem.intRefundAmount == 0 || ticketItem.intRefundAmount == null) {
                    binding.cvRefundDetail.visibility = View.GONE

                } else {
                    binding.cvRefundDetail.visibility = View.VISIBLE

                }



            }


            binding.btnDownloadTicket.setOnClickListener {

                // The flag is true for statuses 3 and 4 only.
                getPdfApi(
                    ticketItem.intTicketBookingID,

                    ticketItem.intTicketBookingStatusID == 3 || ticketItem.intTicketBookingStatusID == 4
                )

            }

            val passangerAdapter = PassangerOnlineBookingAdapter()
            // The passenger list is cast to ArrayList, so it must be an ArrayList instance or null
            // at runtime.
            passangerAdapter.addItem(ticketItem.passengerTicketDetails as ArrayList<MyTicketDetailsResponse.DataItem.PassengerTicketDetailsItem>?)
            binding.rvPassengerList.adapter = passangerAdapter

            binding.tvPaymentModeName.text = ticketItem.strPaymentMode

            // The row uses 0 for both ids. With 2 passengers the label reads "Base Fare (2
            // Travelers)". A null intBaseFare gives a null amount, which the total counts as 0.
            fareList.add(
                LstComponentWiseFareItem(
                    0,
                    0,
                    "Base Fare (" + ticketItem.passengerTicketDetails?.size + " Travelers)",
                    ticketItem.intBaseFare?.toDouble()
                )
            )

            // A null component list throws here through !!. Null entries inside the list are
            // skipped.
            for (i in ticketItem.lstComponentWiseFare?.indices!!) {
                ticketItem.lstComponentWiseFare?.get(i)?.let { fareList.add(it) }
            }
            // Null amounts count as 0, and the sum is rounded to the nearest whole number.
            // Example: 500.0 base + 25.5 + 10.0 = 535.5, which rounds to 536.
            val totalValue = fareList.sumOf { it.decComponentWiseTotalFare ?: 0.0 }.roundToInt()
            binding.tvTotalNum.text = "INR " + "" + totalValue


            val fareAdapter = FareDetailTicketAdapter()
            fareAdapter.addItem(fareList)
            binding.rvFareList.adapter = fareAdapter


        }

    }

    /**
     * The binding must exist before initView touches views. viewModel must be set before any
     * download click reaches getPdfApi.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnlineBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, factory)[NearByViewModel::class.java]
        initView()
    }
}
