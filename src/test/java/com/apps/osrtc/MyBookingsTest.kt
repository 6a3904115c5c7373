/*
 * Robolectric tests of the home screen's Online booking tab, a ticket's details, its PDF download
 * and share, and cancelling seats, against StubServer's bookings for the signed-in user. home()
 * signs in and builds HomeActivity from the intent the login started. upcoming() switches tab,
 * waits for the other bookings to load and opens the one upcoming row. The row helpers read
 * TextView texts, colours and visibility by id. The cancellation test changes the server's data:
 * afterwards the booking lists as partially cancelled and its seat shows as free on the trip list.
 * The h2000dp qualifier gives a 2000dp-tall screen, so the lists lay out more rows as child views
 * for the helpers to read.
 */
package com.apps.osrtc

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.model.Response.MyTicketDetailsResponse
import com.apps.osrtc.ui.MainUi.activity.BookModule.FailedPaymentActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.TrackVehicile.TrackABusActivity
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.ui.MainUi.activity.onlineBooking.CancelTicketActivity
import com.apps.osrtc.ui.MainUi.activity.onlineBooking.OnlineBookingDetailsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * My bookings: the Online booking tab, a ticket's details, its PDF and cancelling seats,
 * against the stand-in's bookings. User 1001's data set holds a trip made a week ago (OSR104001,
 * Bhubaneswar - Puri), a failed booking (OSR104003) and an upcoming trip (OSR104002: two seats
 * Bhubaneswar 07:00 - Sambalpur 12:30 in three days, INR 902 paid, 90% refunded until 48 hours before).
 */
@Config(qualifiers = "h2000dp")
class MyBookingsTest : AppTest() {
    /**
     * A getter, so each access returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only laid-out child views, in display order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * The !! fails the test at once if a row lacks one of the ids.
     */
    private fun texts(row: View, vararg ids: Int) = ids.map { row.findViewById<TextView>(it)!!.text.toString() }

    private fun colour(row: View, id: Int) = row.findViewById<TextView>(id)!!.currentTextColor

    private fun shown(screen: Activity, vararg ids: Int) = ids.map { screen.view<View>(it).visibility == View.VISIBLE }

    /**
     * The data set's dates are relative to today, so expected dates are built the same way, e.g.
     * day(3) is three days ahead as dd-MMM-yyyy with English month names.
     */
    private fun day(days: Long) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH))

    /**
     * The safe call covers a tab whose views are not inflated yet; null never equals the count, so
     * the wait continues.
     */
    private fun loaded(home: Activity, others: Int) = waitUntil("the bookings") {
        home.findViewById<RecyclerView>(R.id.rvOtherTicketList)?.childCount == others
    }

    /** Signed in; home as the login opens it. */
    private fun home(): ActivityController<HomeActivity> {
        signIn()
        // signIn left the login's started home intent on the application, and this controller
        // builds home from it.
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** The details of the upcoming trip, from its row on the Online booking tab. */
    private fun upcoming(home: Activity): Activity {
        home.view<BottomNavigationView>(R.id.btmNavigation).selectedItemId = R.id.nvOnlineBook
        // The upcoming list is read only after the two other bookings are in.
        loaded(home, 2)
        // single() also asserts that there is exactly one upcoming trip.
        click(rows(home.view(R.id.rvTicketList)).single())
        return next(home)
    }

    @Test
    fun theBookingsTabShowsUpcomingTripsApartFromTheRest() {
        val out = start(Intent(app, HomeActivity::class.java))
        out.view<BottomNavigationView>(R.id.btmNavigation).selectedItemId = R.id.nvOnlineBook
        // Opened without signing in, the tab shows the no-trip text and hides the lists.
        waitUntil("the no-trip text") { out.findViewById<View>(R.id.tvNoTrip)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, out.view<View>(R.id.clMainList).visibility)

        // A payment's result screen returns to the running home, still on its search tab: it shows the bookings.
        val home = home()
        val failed = start(Intent(app, FailedPaymentActivity::class.java))
        click(failed.view(R.id.btnHome))
        // The Home button's intent is delivered to the running home, which then shows the
        // bookings.
        home.newIntent(shadowOf(failed).nextStartedActivity)
        loaded(home.get(), 2)
        show(home.get())
        val upcoming = rows(home.get().view(R.id.rvTicketList)).single()
        // The duration is 07:00 to 12:30, i.e. 05:30; the booking was made yesterday.
        assertEquals(listOf("Bhubaneswar", "Sambalpur", "${day(3)} 07:00", "${day(3)} 12:30", "05:30", "PNR: OSR104002",
            "Booking Date: ${day(-1)} 10:15", "2", "Upcoming"), texts(upcoming, R.id.tvSourceName, R.id.tvDestinatonName,
            R.id.tvSourceTime, R.id.tvDestinatonTime, R.id.tvTotalTime, R.id.tvPnrNum, R.id.tvBookingDate, R.id.tvTotalPassenger, R.id.tvStatusName))
        assertEquals(app.getColor(R.color.green_pending), colour(upcoming, R.id.tvStatusName))
        // A failed booking of a trip yet to come is not upcoming; the newest booking comes first.
        val (unpaid, past) = rows(home.get().view(R.id.rvOtherTicketList))
        assertEquals(listOf("PNR: OSR104003", "${day(2)} 14:00", "Failed"), texts(unpaid, R.id.tvPnrNum, R.id.tvSourceTime, R.id.tvStatusName))
        assertEquals(app.getColor(R.color.red), colour(unpaid, R.id.tvStatusName))
        assertEquals(listOf("PNR: OSR104001", "Puri", "${day(-7)} 06:00", "Completed"),
            texts(past, R.id.tvPnrNum, R.id.tvDestinatonName, R.id.tvSourceTime, R.id.tvStatusName))
    }

    @Test
    fun aBookingOpensItsTicketWithPassengersAndFares() {
        val details = show(upcoming(home().get()))
        assertTrue(details is OnlineBookingDetailsActivity)
        assertEquals(listOf("Bhubaneswar", "Sambalpur", "${day(3)} 07:00", "OSR104002", "Upcoming", "Online", "INR 902"),
            texts(details.window.decorView, R.id.tvRouteName, R.id.tvRouteDesnationName, R.id.tvSourceDate, R.id.tvPnrNumb,
                R.id.tvStatusName, R.id.tvPaymentModeName, R.id.tvTotalNum))
        assertEquals(listOf(listOf("Priya Das", "34", "5(Seater)"), listOf("Anil Das", "38", "6(Seater)")),
            rows(details.view(R.id.rvPassengerList)).map { texts(it, R.id.tvName, R.id.tvAge, R.id.tvSeatNo) })
        // 840 + 20 + 42 = 902, the INR 902 shown as paid.
        assertEquals(listOf("Base Fare (2 Travelers)", "INR 840.0", "Reservation Charge", "INR 20.0", "GST", "INR 42.0"),
            rows(details.view(R.id.rvFareList)).flatMap { texts(it, R.id.tvBaseFare, R.id.tvBaseFareNumber) })
        // An upcoming trip can be cancelled but not tracked, and shows no refund card.
        assertEquals(listOf(false, true, false), shown(details, R.id.btnTrackTicket, R.id.btnCancelTicket, R.id.cvRefundDetail))
    }

    @Test
    fun trackShowsWhileTheBusRunsAndCancelForSeatsNotYetLeft() {
        val time = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
        // Opens the details screen directly with a built ticket, skipping the server; both times
        // use the dd/MM/yyyy HH:mm:ss format the screen reads.
        fun ticket(status: Int, tracked: String, departs: LocalDateTime, refund: Int? = null, vehicle: Int? = 107) = start(
            Intent(app, OnlineBookingDetailsActivity::class.java).putExtra("TICKET_DETAILS", MyTicketDetailsResponse.DataItem(
                intTicketBookingStatusID = status, strAvlsTripStatus = tracked, intVehicleID = vehicle, strVehicleRegNo = "OD02F1111",
                strJourneyDateTime = time.format(departs), strDepartureDateTime = time.format(departs), intRefundAmount = refund,
                lstComponentWiseFare = arrayListOf(), passengerTicketDetails = arrayListOf())))
        val now = LocalDateTime.now()
        val running = ticket(1, "1", now.minusMinutes(30))
        // Departed 30 minutes ago with trip status "1" and a vehicle: only Track is shown.
        assertEquals(listOf(true, false, false), shown(running, R.id.btnTrackTicket, R.id.btnCancelTicket, R.id.cvRefundDetail))
        click(running.view(R.id.btnTrackTicket))
        val track = shadowOf(running).nextStartedActivity
        // The track screen gets the ticket's vehicle id and registration number as extras.
        assertEquals(listOf(TrackABusActivity::class.java.name, 107, "OD02F1111"),
            listOf(track.component!!.className, track.getIntExtra("TRIP_VEHICLE_ID", 0), track.getStringExtra("VEHICLE_NAME")))
        // No bus assigned yet: the ticket opens with nothing to track.
        assertEquals(listOf(false, false, false), shown(ticket(1, "1", now.minusMinutes(30), vehicle = null), R.id.btnTrackTicket, R.id.btnCancelTicket, R.id.cvRefundDetail))
        // Departed three hours ago with trip status "2": neither Track nor Cancel is shown.
        assertEquals(listOf(false, false, false), shown(ticket(1, "2", now.minusHours(3)), R.id.btnTrackTicket, R.id.btnCancelTicket, R.id.cvRefundDetail))
        // Part cancelled: the rest can still be cancelled. All cancelled: nothing to track or cancel.
        val part = ticket(4, "0", now.plusDays(1), 406)
        // Status 4 with a refund of 406 shows Cancel and the refund card, and the refund total
        // below.
        assertEquals(listOf(false, true, true), shown(part, R.id.btnTrackTicket, R.id.btnCancelTicket, R.id.cvRefundDetail))
        assertEquals("INR 406", part.view<TextView>(R.id.tvRefundTotalNum).text.toString())
        // A refund of 0 on a cancelled ticket shows no refund card.
        assertEquals(listOf(false, false, false, false),
            shown(ticket(3, "1", now.plusHours(1), 0), R.id.btnTrackTicket, R.id.btnCancelTicket, R.id.cvRefundDetail, R.id.cvPaymentDetail))
    }

    @Test
    fun downloadHandsTheTicketPdfToDownloadManagerAndTheViewerAndShareSendsIt() {
        val details = upcoming(home().get())
        click(details.view(R.id.btnDownloadTicket))
        // Download opens the viewer, whose TRIPBOOKINGID extra holds the PDF's URL, and at the
        // same time queues the file with DownloadManager.
        val viewer = next(details)
        val url = StubServer.base() + "oprsapi/TicketPdf/Ticket_OSR104002.pdf"
        assertEquals(url, viewer.intent.getStringExtra("TRIPBOOKINGID"))
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse(url), request.uri)
        // The request saves under the public Download folder with the ticket's file name.
        assertTrue(request.destination.toString().endsWith("/Download/Ticket_OSR104002.pdf"))
        // The outside document viewer is asked for it (the WebView loads nothing here).
        assertEquals("https://docs.google.com/gview?embedded=true&url=$url", shadowOf(viewer.view<WebView>(R.id.wv_webView)).lastLoadedUrl)

        click(viewer.view(R.id.ivShare))
        var chooser: Intent? = null
        // Each poll consumes one started intent, so intents before the chooser are skipped.
        waitUntil("the share sheet") { chooser = shadowOf(viewer).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val pdf = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The PDF is shared as a FileProvider content Uri, not as a file path.
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf", "content://com.apps.osrtc.fileprovider/files/Ticket_OSR104002.pdf"),
            listOf(send.action, send.type, pdf.toString()))
        // ISO_8859_1 maps each byte to one character, so the PDF's text operators can be matched
        // as strings.
        val content = app.contentResolver.openInputStream(pdf)!!.use { it.readBytes() }.toString(Charsets.ISO_8859_1)
        assertTrue(content.startsWith("%PDF-1.4") && content.endsWith("%%EOF\n"))
        assertTrue(content.contains("(PNR: OSR104002    Status: Confirmed) Tj") && content.contains("(  Seat 6  Anil Das  38  Male  Men) Tj"))
    }

    @Test
    fun cancellingASeatRefundsItByTheRulesAndFreesIt() {
        val home = home()
        val details = upcoming(home.get())
        click(details.view(R.id.btnCancelTicket))
        val cancel = show(next(details))
        assertTrue(cancel is CancelTicketActivity)
        click(cancel.view(R.id.btnCancelTicket))
        // With no seat chosen, Cancel shows the toast and no confirm dialog.
        assertEquals(cancel.getString(R.string.please_select_the_seat_number), ShadowToast.getTextOfLatestToast())
        assertEquals(null, latestDialog()?.findViewById<View>(R.id.btnYesCancel))

        val (priya, anil) = rows(cancel.view(R.id.rvCancelPassengerList))
        val refund = cancel.view<RecyclerView>(R.id.rvFareList)
        // Waits until the last fare row, the total, shows the expected refund.
        fun refund(total: String) = waitUntil("a refund of $total") { rows(refund).lastOrNull()?.let { texts(it, R.id.tvBaseFareNumber) } == listOf(total) }
        click(priya)
        // One seat of two: base 840 / 2 = 420 at 90% is 378.0, reservation 10 becomes 9.0, GST 21
        // becomes 18.9, and 378 + 9 + 18.9 = 405.9.
        refund("INR 405.9")
        assertEquals(listOf("Base Fare", "INR 378.0", "Reservation Charge", "INR 9.0", "GST", "INR 18.9", "Total Refund (90%)", "INR 405.9"),
            rows(refund).flatMap { texts(it, R.id.tvBaseFare, R.id.tvBaseFareNumber) })
        click(anil)
        // Both seats double the refund: 2 × 405.9 = 811.8; a second tap deselects a seat again.
        refund("INR 811.8")
        click(anil)
        refund("INR 405.9")

        click(cancel.view(R.id.btnCancelTicket))
        click(latestDialog()!!.findViewById(R.id.btnYesCancel))
        waitUntil("the cancellation") { latestDialog()?.findViewById<View>(R.id.btnViewDetail) != null }
        // The server's log shows that only seat 5 was cancelled, with the single-seat refund.
        assertEquals("Booking OSR104002 seats 5 cancelled, refund INR 405.9", StubServer.log().last())
        click(latestDialog()!!.findViewById(R.id.btnViewDetail))
        val back = shadowOf(cancel).nextStartedActivity
        // CLEAR_TOP with SINGLE_TOP returns to the running home, which gets the intent through
        // newIntent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, back.flags)
        home.newIntent(back)
        // The partly cancelled booking joins the other list, making three, and leaves the upcoming
        // list empty.
        loaded(home.get(), 3)
        val part = rows(home.get().view(R.id.rvOtherTicketList)).first()
        assertEquals(listOf("PNR: OSR104002", "Partially Cancelled"), texts(part, R.id.tvPnrNum, R.id.tvStatusName))
        assertEquals(app.getColor(R.color.yellow_pending), colour(part, R.id.tvStatusName))
        assertEquals(View.VISIBLE, home.get().view<View>(R.id.tvUpcomingNoTrip).visibility)

        // The seat is free again: 36 seats, Anil's still taken.
        val trips = start(Intent(app, TripDetailsNewActivity::class.java).putExtra("FromStationName", "Bhubaneswar")
            .putExtra("ToStationName", "Sambalpur").putExtra("FromStationId", 1).putExtra("ToStationId", 8)
            .putExtra("date_trip", LocalDate.now().plusDays(3).toString()))
        // The trip list for the same route three days ahead loads asynchronously, so it is polled
        // until bus OSR-303-0700 appears.
        waitUntil("the trip") { rows(trips.view(R.id.rvTripData)).any { texts(it, R.id.tvBusName) == listOf("OSR-303-0700") } }
        assertEquals(listOf("35 Seats Available"), texts(rows(trips.view(R.id.rvTripData)).first { texts(it, R.id.tvBusName) == listOf("OSR-303-0700") }, R.id.tvSeatLeft))
    }
}
