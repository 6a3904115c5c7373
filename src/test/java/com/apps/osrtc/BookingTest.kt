/*
 * Drives ticket booking end to end through the app's own screens against StubServer: the trip
 * list, the seat map, the boarding and dropping point tabs, the passenger rows, the fare screen
 * and the Razorpay checkout intent. The private helpers build on each other in call order:
 * passengers() signs in and reaches the passenger screen, and checkout() fills that screen and
 * stops at the gateway. Each test therefore starts from the stage it needs. The checkout activity
 * never runs; tests answer it with receiveResult and check the screen that follows and
 * StubServer's log lines.
 */
package com.apps.osrtc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.model.Response.GetSeatAvailabilityResponse
import com.apps.osrtc.ui.MainUi.activity.BookModule.BroadingDroppingPointActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.FailedPaymentActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.PassengerInformationActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.SuccessFullBookingActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.time.LocalDate

/**
 * Booking a ticket, from the trip list through seats, boarding and dropping points,
 * passengers and fare details to the payment's end, against the stand-in's network. The payment
 * gateway's checkout is the host's: the tests hand back what it would return.
 */
@Config(qualifiers = "h2000dp")
class BookingTest : AppTest() {

    /**
     * Opens the trip list straight from an intent carrying station ids and names, with date_trip
     * set to tomorrow as an ISO date such as 2024-05-02.
     */
    private fun trips(from: Int, fromName: String, to: Int, toName: String): Activity =
        start(Intent(RuntimeEnvironment.getApplication(), TripDetailsNewActivity::class.java)
            .putExtra("FromStationName", fromName).putExtra("ToStationName", toName).putExtra("FromStationId", from)
            .putExtra("ToStationId", to).putExtra("date_trip", LocalDate.now().plusDays(1).toString()))

    /**
     * Only rows the RecyclerView has laid out as children are seen, so the tall h2000dp screen set
     * on the class gives room for every row.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun row(list: RecyclerView, id: Int, text: String): View {
        // Rows arrive after a network answer, so this waits until some row's TextView with the
        // given id reads the text, and the line below can then take the first match without a null
        // check failing.
        waitUntil("a row $text") { rows(list).any { it.findViewById<TextView>(id)?.text == text } }
        return rows(list).first { it.findViewById<TextView>(id)!!.text == text }
    }

    private fun text(screen: Activity, id: Int) = screen.view<TextView>(id).text.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Signed in; the home screen that the login then opens is left unstarted. */
    private fun signedIn() {
        signIn()
        // signIn leaves the HomeActivity intent queued on the application. Taking it off here
        // stops next(), which falls back to the application's queue, from returning home instead
        // of the screen a test expects.
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** The seat map of trip [code] in [list]. */
    private fun seats(list: Activity, code: String): Activity {
        click(row(list.view(R.id.rvTripData), R.id.tvBusName, code).findViewById(R.id.tvViewSeat)!!)
        val seats = next(list)
        // The seat map is drawn from a call's answer; a non-empty seater list marks it as loaded.
        waitUntil("the seats") { seats.view<RecyclerView>(R.id.rvSeater).childCount > 0 }
        return seats
    }

    /** The seat or berth that reads [code]. */
    private fun seat(seats: Activity, code: String): TextView =
        listOf(R.id.rvSeater, R.id.rvSleeper).flatMap { rows(seats.view(it)) }
            .flatMap { listOf(it.findViewById<TextView>(R.id.tvSeater)!!, it.findViewById(R.id.tvSleeper)!!) }
            .first { it.visibility == View.VISIBLE && it.text == code }

    /** The night sleeper from Cuttack to Berhampur, berths L1 and U2 picked, through the points to the passengers. */
    private fun passengers(): Activity {
        signedIn()
        val list = trips(2, "Cuttack", 6, "Berhampur")
        val seats = seats(list, "OSR-202-2200")
        assertEquals(View.VISIBLE, seats.view<View>(R.id.cvUpperBerth).visibility)
        click(seat(seats, "L1"))
        click(seat(seats, "U2"))
        assertEquals("L1, U2", text(seats, R.id.tvTotalSeatCount))
        // Two berths at 480 each give 960 here, before passenger categories change the fare on the
        // fare screen.
        assertEquals("₹ 960.0 + taxes", text(seats, R.id.tvTotalSeatAmount))
        click(seats.view(R.id.tvNextBook))
        val points = next(seats)
        assertTrue(points is BroadingDroppingPointActivity)
        val pages = points.view<TabLayout>(R.id.tabLayout)
        assertEquals(points.getString(R.string.dropping_point), pages.getTabAt(1)!!.text)
        // The boarding tab has loaded once the point's name and time appear together, and the
        // first address option starts checked.
        waitUntil("the boarding points") { screen(points).contains("Cuttack\n  22:00") }
        assertTrue(points.findViewById<RadioButton>(R.id.rbAddAddress)!!.isChecked)
        // On the boarding tab, Next moves to the dropping tab rather than leaving the screen, so a
        // second Next opens the passenger screen.
        click(points.view(R.id.tvNextBook))
        waitUntil("the dropping points") { pages.selectedTabPosition == 1 && screen(points).contains("Berhampur\n  02:30") }
        click(points.view(R.id.tvNextBook))
        val passengers = next(points)
        assertTrue(passengers is PassengerInformationActivity)
        // The picked seats travel in the intent as a serializable list of seat items, in the order
        // they were tapped.
        val picked = passengers.intent.getSerializableExtra("SEAT_DETAIL") as List<*>
        assertEquals(listOf("L1", "U2"), picked.map { (it as GetSeatAvailabilityResponse.Data.LstSeatsItem).seatCode })
        waitUntil("a row per seat") { passengers.view<RecyclerView>(R.id.rvAddPassengerList).childCount == 2 }
        return passengers
    }

    /** Fills passenger [index]'s row. */
    private fun passenger(screen: Activity, index: Int, name: String, age: String, category: Int = 0): View {
        val row = rows(screen.view(R.id.rvAddPassengerList))[index]
        type(row.findViewById<EditText>(R.id.etName)!!, name)
        type(row.findViewById<EditText>(R.id.etAge)!!, age)
        // setSelection only posts the spinner's change, so the idle below lets the app's listener
        // run before the caller reads the row.
        row.findViewById<Spinner>(R.id.categorySpinner)!!.setSelection(category)
        waitUntil { true }
        return row
    }

    /** The passengers filled in, up to the fare details and the gateway's checkout, which the app opens. */
    private fun checkout(): Pair<Activity, Intent> {
        val passengers = passengers()
        passenger(passengers, 0, "Asha Rout", "34")
        // Category 2 for the second passenger is what changes its base fare from 480 to 360 on the
        // fare screen.
        passenger(passengers, 1, "Bikash Rout", "66", 2)
        type(passengers.view(R.id.tvEmailAddress), "asha.rout@example.com")
        click(passengers.view(R.id.btnProccesTOPay))
        val fare = show(next(passengers))
        // A man's and a senior citizen's berth: base fare 480 + 360, reservation 2 x 10, GST 5%.
        waitUntil("the fare") { text(fare, R.id.tvTotalNum) == "INR 902" }
        assertTrue(screen(fare).contains("Base Fare\n  INR 840.0\n  Reservation Charge\n  INR 20.0\n  GST\n  INR 42.0"))
        click(fare.view(R.id.btnProccesTOPay))
        var checkout: Intent? = null
        // The checkout intent is polled from the fare screen's own queue, because the app starts
        // it after the booking call answers.
        waitUntil("the checkout") { checkout = shadowOf(fare).nextStartedActivity; checkout != null }
        assertEquals("Booking OSR105001 held for payment: OSR-202-2200 seats L1, U2, INR 902", StubServer.log().last())
        assertEquals("com.razorpay.CheckoutActivity", checkout!!.component!!.className)
        val options = JSONObject(checkout!!.getStringExtra("OPTIONS")!!)
        // The gateway takes the amount in paise, so INR 902 becomes 90200.
        assertEquals("order_OSRTC5001" to 90200, options.getString("order_id") to options.getInt("amount"))
        assertEquals("asha.rout@example.com", options.getJSONObject("prefill").getString("email"))
        return fare to checkout!!
    }

    @Test
    fun aTicketIsBookedFromTheTripListUpToThePaymentTheUserBacksOutOf() {
        val (fare, checkout) = checkout()
        click(fare.view(R.id.cvCancellationPassager))
        // The cancellation card opens a dialog whose policy table fills from a call, so it is
        // polled until it has five rows.
        val policy = latestDialog()!!.findViewById<TableLayout>(R.id.tbPolicies)
        waitUntil("the refund rules") { policy.childCount == 5 }
        assertTrue(screen(fare).contains("More than 48 hours before departure\n  90"))
        click(fare.view(R.id.cvTermCondition))
        assertTrue(text(fare, R.id.tvTermCondition).contains("Carry a valid photo ID"))

        // Cancelling the checkout makes the app open the failed-payment screen, and StubServer
        // logs the booking as failed.
        shadowOf(fare).receiveResult(checkout, Activity.RESULT_CANCELED, null)
        val failed = show(next(fare))
        assertTrue(failed is FailedPaymentActivity)
        assertEquals("Payment failed", text(failed, R.id.tvSuccessfully))
        assertEquals("ORDER ID :: order_OSRTC5001", text(failed, R.id.tvOrderID))
        assertEquals("TICKET AMOUNT :: INR 902", text(failed, R.id.tvOrderAmount))
        assertTrue(StubServer.log().last().startsWith("Booking OSR105001 failed"))
        // The unpaid booking holds no berth.
        assertTrue(seat(seats(trips(2, "Cuttack", 6, "Berhampur"), "OSR-202-2200"), "L1").isEnabled)
    }

    @Test
    fun aPaidTicketIsShownAndItsBerthsAreTaken() {
        val (fare, checkout) = checkout()
        // What the gateway's checkout returns for a payment made: never here, but in this test.
        val paid = """{"razorpay_payment_id":"pay_T1","razorpay_order_id":"order_OSRTC5001","razorpay_signature":"s"}"""
        // The test returns result code 1 with the payment JSON in the RESULT extra, and the app
        // then opens the ticket screen and confirms the booking.
        shadowOf(fare).receiveResult(checkout, 1, Intent().putExtra("RESULT", paid))
        val ticket = show(next(fare))
        assertTrue(ticket is SuccessFullBookingActivity)
        assertEquals("You have booked your ticket, PNR OSR105001. Your ticket and bus details will be sent to asha.rout@example.com.",
            text(ticket, R.id.tvSuccefullyNote))
        assertEquals("TICKET AMOUNT :: INR 902", text(ticket, R.id.tvOrderAmount))
        assertEquals("Booking OSR105001 confirmed, payment pay_T1", StubServer.log().last())
        click(ticket.view(R.id.btnDone))
        val home = shadowOf(ticket).nextStartedActivity
        // Done starts home with SCREEN_NUMBER set to true, and the test checks that intent without
        // starting it.
        assertEquals(HomeActivity::class.java.name to true, home.component!!.className to home.getBooleanExtra("SCREEN_NUMBER", false))

        val list = trips(2, "Cuttack", 6, "Berhampur")
        val trip = row(list.view(R.id.rvTripData), R.id.tvBusName, "OSR-202-2200")
        // This count is read after L1 and U2 were paid for in this test.
        assertEquals("28 Seats Available", trip.findViewById<TextView>(R.id.tvSeatLeft)!!.text)
        // Six amenities: five icons and "+1".
        val amenities = trip.findViewById<ViewGroup>(R.id.ivAmenties)!!
        // The amenities group has six children, and its sixth child is a TextView reading +1.
        assertEquals(6 to "+1", amenities.childCount to (amenities.getChildAt(5) as TextView).text)
        val seats = seats(list, "OSR-202-2200")
        // U2 is now taken, so tapping it selects nothing, and only L2 ends up picked.
        click(seat(seats, "U2"))
        click(seat(seats, "L2"))
        assertEquals("L2", text(seats, R.id.tvTotalSeatCount))
    }

    @Test
    fun seatsAreLimitedToSixAvailableGeneralSeats() {
        signedIn()
        // This day trip's seat map has a seater layout only.
        val seats = seats(trips(1, "Bhubaneswar", 3, "Puri"), "OSR-101-0600")
        click(seats.view(R.id.tvNextBook))
        // Next with no seat picked shows a toast and opens nothing.
        assertEquals(seats.getString(R.string.please_select_seat), toast())
        // Seats 1 and 2 are the staff's.
        click(seat(seats, "1"))
        assertEquals("", text(seats, R.id.tvTotalSeatCount))
        // Seats 3 to 8 are accepted; tapping the seventh seat, 9, is refused with the six-seat
        // toast.
        for (code in listOf("3", "4", "5", "6", "7", "8", "9")) click(seat(seats, code))
        assertEquals(seats.getString(R.string.the_maximum_number_of_seats_that_can_be_selected_is_6), toast())
        assertEquals("3, 4, 5, 6, 7, 8", text(seats, R.id.tvTotalSeatCount))
        // Tapping a picked seat again releases it: five seats at 90 each give 450.
        click(seat(seats, "8"))
        assertEquals("3, 4, 5, 6, 7" to "₹ 450.0 + taxes", text(seats, R.id.tvTotalSeatCount) to text(seats, R.id.tvTotalSeatAmount))
    }

    @Test
    fun passengersNeedANameAndAnAgeAndTheCategorySetsTheGender() {
        val passengers = passengers()
        val next = passengers.view<View>(R.id.btnProccesTOPay)
        click(next)
        // The toast text has two spaces before the passenger number.
        assertEquals("Please enter name for Passenger  1", toast())
        // An age of 0 passes the name check but fails the age check.
        passenger(passengers, 0, "Asha Rout", "0")
        click(next)
        assertEquals("Please enter age for Passenger  1", toast())
        // Category 1 checks Female and disables Male; category 0 does the reverse; category 2
        // leaves Male checked with both buttons enabled.
        val row = passenger(passengers, 0, "Asha Rout", "34", 1)
        val (male, female) = listOf(R.id.radioMale, R.id.radioFemale).map { row.findViewById<RadioButton>(it)!! }
        assertTrue(female.isChecked && !male.isEnabled)
        passenger(passengers, 0, "Asha Rout", "34", 0)
        assertTrue(male.isChecked && !female.isEnabled)
        passenger(passengers, 0, "Asha Rout", "34", 2)
        assertTrue(male.isChecked && female.isEnabled)
        // Passenger 1 is now complete, so validation moves on to the empty second row, and no
        // activity is started.
        click(next)
        assertEquals("Please enter name for Passenger  2", toast())
        assertEquals(null, shadowOf(passengers).nextStartedActivity)

        // The passenger screen opens the same cancellation-rules dialog, which fills to five rows.
        click(passengers.view(R.id.cvCancellationPassager))
        waitUntil("the refund rules") { latestDialog()!!.findViewById<TableLayout>(R.id.tbPolicies).childCount == 5 }
    }
}
