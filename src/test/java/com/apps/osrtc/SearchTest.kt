/*
 * Robolectric tests of the home search form, the trip list, a trip's details with its heart and
 * stop bells, and My Favourites, all answered by StubServer. Pickers and searches start activities
 * asynchronously, so startedBy polls for the intent. The picker's result is passed back to its
 * form with receiveResult. post() writes server state over HTTP directly, so a test can begin with
 * favourites already saved. The tests read only rows that are laid out, so the tall h2000dp
 * qualifier lets every list show in full.
 */
package com.apps.osrtc

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.SeatSelectActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.MyFavorite.FromToStationMyFavActivity
import com.apps.osrtc.ui.MainUi.activity.MyFavorite.MyFavoriteActivity
import com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.TripDetailsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/**
 * Searching buses between two stops, the trip list, a trip's details with its favourite
 * heart and stop alerts, and My Favourites, against the stand-in's network (network.json).
 */
@Config(qualifiers = "h2000dp")
class SearchTest : AppTest() {
    /**
     * ISO date of the day after today, as the form's tomorrow button and the date_trip extra carry
     * it.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /**
     * Polls because the start can follow a network answer. nextStartedActivity consumes the
     * intent, so each call returns the next one started.
     */
    private fun startedBy(from: Activity): Intent {
        var intent: Intent? = null
        waitUntil("an activity to start from ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The row of [list] whose view [id] reads [text]. */
    private fun row(list: RecyclerView, id: Int, text: String): View {
        // The ?. lets rows without the view be skipped while waiting; the !! below is reached only
        // once a match exists.
        waitUntil("a row $text") { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(id)?.text == text } }
        // first, unlike the near-me lists, because codes here are unique per list.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(id)!!.text == text }
    }

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    /** Picks a stop in the picker that [form] opened, filtering by [prefix], and hands it back. */
    private fun pick(form: Activity, prefix: String, name: String) {
        // The caller has already clicked the form's field, so the picker's intent is waiting.
        val request = startedBy(form)
        val picker = start(request)
        val list = picker.view<RecyclerView>(R.id.rvSearchList)
        // The picker loads its stops from the server: the full list is in before the user types.
        waitUntil("the stops") { list.childCount > 0 }
        type(picker.view(R.id.et_FilterStopsFromListActivity_FilterETxt), prefix)
        // The filter runs off the main thread: the list narrows to the prefix.
        waitUntil("the list to narrow to $prefix") { texts(list, R.id.tvRouteName).let { it.isNotEmpty() && it.all { t -> t.startsWith(prefix, ignoreCase = true) } } }
        // Tapping the row picks that stop and finishes the picker with a result.
        click(row(list, R.id.tvRouteName, name))
        assertTrue(picker.isFinishing)
        // Robolectric does not route the result, so it is delivered to the form by hand.
        shadowOf(form).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The drawable resource the stop row's bell was built from, compared with iv_bell_green and
     * iv_bell_grey.
     */
    private fun bell(view: View) = shadowOf((view.findViewById<ImageView>(R.id.ivBell)!!).drawable).createdFromResId

    /** Posts to the stand-in as the app would, to set up what an earlier session left there. */
    private fun post(endpoint: String, body: String) {
        // The endpoint is appended to the server base plus the commuter API path.
        val http = URL(StubServer.base() + "oprsapi/api/CommuterMobileAPI/" + endpoint).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // use closes the stream, which sends the body.
        http.outputStream.use { it.write(body.toByteArray()) }
        // A failed setup stops the test here rather than later with a misleading assertion.
        assertEquals(200, http.responseCode)
    }

    @Test
    fun searchesBusesBetweenTwoStopsAndListsTheirTrips() {
        val home = firstRunHome()
        click(home.view(R.id.clFromStation))
        pick(home, "Bhu", "Bhubaneswar")
        click(home.view(R.id.clTO))
        pick(home, "pu", "Puri")
        // The tomorrow button writes the ISO date into tvDate.
        click(home.view(R.id.tvDateTomorrow))
        assertEquals(tomorrow, home.view<TextView>(R.id.tvDate).text.toString())
        click(home.view(R.id.tvSaearchBus))

        val trips = show(next(home))
        assertTrue(trips is TripDetailsNewActivity)
        assertEquals("Bhubaneswar-Puri", trips.view<TextView>(R.id.txt_toolbar_title).text)
        val list = trips.view<RecyclerView>(R.id.rvTripData)
        waitUntil("the trips") { list.childCount > 0 }
        // Four trips in start-time order, with the partner operator's PVT trip last.
        assertEquals(listOf("OSR-101-0600", "OSR-101-1000", "OSR-101-1400", "PVT-101-1900"), texts(list, R.id.tvBusName))
        assertEquals(listOf("06:00", "10:00", "14:00", "19:00"), texts(list, R.id.tvStartTime))
        // Start dates show as a two-digit day, an English month abbreviation and a four-digit
        // year.
        val day = LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH))
        assertEquals(List(4) { day }, texts(list, R.id.tvStartDate))
        assertEquals(View.GONE, trips.view<View>(R.id.tvNoTrip).visibility)
        // The partner operator's trip (corporation 2) offers no seats here.
        assertEquals(View.GONE, row(list, R.id.tvBusName, "PVT-101-1900").findViewById<View>(R.id.tvViewSeat)!!.visibility)

        // The bus details link opens a sheet dialog; the two arrows then expand its boarding and
        // dropping lists.
        click(row(list, R.id.tvBusName, "OSR-101-0600").findViewById(R.id.tvBusDetails)!!)
        val sheet = latestDialog()!!
        click(sheet.findViewById(R.id.ivArrowBroading))
        click(sheet.findViewById(R.id.ivArrowDroping))
        show(trips)
        val boarding = sheet.findViewById<RecyclerView>(R.id.rvBroadingPoint)
        assertEquals(listOf("Baramunda Bus Stand", "Master Canteen"), texts(boarding, R.id.tvBroadingName))
        assertEquals(listOf("Puri Bus Stand", "Jagannath Ballav"), texts(sheet.findViewById(R.id.rvDropingPoint), R.id.tvBroadingName))
    }

    @Test
    fun theFormChecksItsFieldsAndKeepsFiveRecentSearches() {
        val home = firstRunHome()
        val search = home.view<View>(R.id.tvSaearchBus)
        click(search)
        // The checks run in order: both stations, then To, then date, then sameness; each case
        // below passes the earlier checks.
        assertEquals(home.getString(R.string.please_select_both_from_and_to_stations_), toast())
        click(home.view(R.id.clFromStation))
        pick(home, "Pu", "Puri")
        click(search)
        assertEquals(home.getString(R.string.please_also_select_to_station), toast())
        click(home.view(R.id.clTO))
        pick(home, "Pu", "Puri")
        click(search)
        assertEquals(home.getString(R.string.please_select_date_for_trip), toast())
        click(home.view(R.id.tvDate))
        val picker = latestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, hence monthValue - 1.
        picker.updateDate(LocalDate.now().year, LocalDate.now().monthValue - 1, LocalDate.now().dayOfMonth)
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE))
        assertEquals(LocalDate.now().toString(), home.view<TextView>(R.id.tvDate).text.toString())
        click(search)
        // Same stations are rejected only once a date is set.
        assertEquals(home.getString(R.string.from_and_to_stations_should_not_be_same), toast())

        // Six different pairs (a swap makes a new one) and one repeat: the newest five are kept.
        val searched = mutableListOf<Intent>()
        fun searchNow() {
            click(search)
            searched += startedBy(home)
        }
        // From is Puri. Khurda gives Puri-Khurda, then the swap gives Khurda-Puri, searched twice.
        // From Khurda, Cuttack gives Khurda-Cuttack and then Cuttack-Khurda. From Cuttack,
        // Bhubaneswar gives Cuttack-Bhubaneswar and then Bhubaneswar-Cuttack.
        for ((to, prefix) in listOf("Khurda" to "Kh", "Cuttack" to "Cu", "Bhubaneswar" to "Bhu")) {
            click(home.view(R.id.clTO))
            pick(home, prefix, to)
            searchNow()
            click(home.view(R.id.ivStationExchange))
            searchNow()
            if (to == "Khurda") searchNow()
        }
        // Puri is 3, Khurda 4, Cuttack 2 and Bhubaneswar 1, read from each search's FromStationId
        // in order.
        assertEquals(listOf(3, 4, 4, 4, 2, 2, 1), searched.map { it.getIntExtra("FromStationId", 0) })
        assertEquals(LocalDate.now().toString(), searched[0].getStringExtra("date_trip"))
        // Puri and Khurda share no route: that search finds no trip.
        val none = start(searched[0])
        waitUntil("the no-trip text") { none.view<View>(R.id.tvNoTrip).visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.no_bus_found), none.view<TextView>(R.id.tvNoTrip).text)

        // A relaunch shows whether the recent searches are kept.
        val again = launch()
        // The clock is moved 2000 ms before the next screen is taken.
        advance(2000)
        val later = show(next(again))
        val recent = later.view<RecyclerView>(R.id.rvSearchList)
        // Newest first: Puri-Khurda, the oldest, is dropped, and the repeated Khurda-Puri appears
        // once.
        assertEquals(listOf("Bhubaneswar-Cuttack", "Cuttack-Bhubaneswar", "Cuttack-Khurda", "Khurda-Cuttack", "Khurda-Puri"),
            texts(recent, R.id.tvFromToStation))
        click(row(recent, R.id.tvFromToStation, "Khurda-Puri"))
        assertEquals("Khurda", later.view<TextView>(R.id.tvSelectFromStationName).text)
        assertEquals("Puri", later.view<TextView>(R.id.tvSelectToStationName).text)
        // A recent search fills both stations but leaves the date empty.
        assertEquals("", later.view<TextView>(R.id.tvDate).text.toString())
    }

    /** The trip list between two stops tomorrow, as the home tab opens it. */
    private fun tripList(from: Int = 1, fromName: String = "Bhubaneswar", to: Int = 3, toName: String = "Puri"): Activity =
        start(Intent(org.robolectric.RuntimeEnvironment.getApplication(), TripDetailsNewActivity::class.java)
            .putExtra("FromStationName", fromName).putExtra("ToStationName", toName)
            .putExtra("FromStationId", from).putExtra("ToStationId", to).putExtra("date_trip", tomorrow))

    /** Opens a trip's details from the trip list (the user must be logged in). */
    private fun tripDetails(list: Activity, code: String = "OSR-101-0600"): Activity {
        // clTripDetials is the tappable area in a trip row.
        click(row(list.view(R.id.rvTripData), R.id.tvBusName, code).findViewById(R.id.clTripDetials)!!)
        val details = next(list)
        assertTrue(details is TripDetailsActivity)
        waitUntil("the stops") { details.view<RecyclerView>(R.id.rvTripList).childCount > 0 }
        return details
    }

    @Test
    fun aTripShowsItsStopsAfterLoginAndGoesOnToBooking() {
        val list = tripList()
        click(row(list.view(R.id.rvTripData), R.id.tvBusName, "OSR-101-0600").findViewById(R.id.clTripDetials)!!)
        val login = next(list)
        assertTrue(login is LoginActivity)
        type(login.view(R.id.etUsername), "9876500001")
        type(login.view(R.id.etNewPasword), "Travel@123")
        click(login.view(R.id.btnLogin))
        // After login, the login screen finishes and returns to the trip list rather than opening
        // home.
        waitUntil("the login to go back to the trips") { login.isFinishing }

        val details = show(tripDetails(list))
        assertEquals("OSR-101-0600", details.view<TextView>(R.id.tvRouteNoName).text)
        assertEquals("OD02AB1234", details.view<TextView>(R.id.tvVehicleNoName).text)
        val stops = details.view<RecyclerView>(R.id.rvTripList)
        assertEquals(listOf("Bhubaneswar", "Bhubaneswar Airport", "Pipili", "Puri"), texts(stops, R.id.tvStopName))
        assertEquals(listOf("06:00", "06:15", "06:50", "07:40"), texts(stops, R.id.tvTimeArrvial))
        // The first stop of tomorrow's trip reads Upcoming.
        assertEquals("Upcoming", texts(stops, R.id.tvStatusStop)[0])

        // Map and list take turns; a refresh keeps the one shown.
        val toggle = details.view<TextView>(R.id.btnView)
        click(toggle)
        assertEquals(View.VISIBLE, details.view<View>(R.id.stopNearMeMap).visibility)
        assertEquals(View.GONE, stops.visibility)
        click(details.view(R.id.ivRefresh))
        answered(details)
        click(toggle)
        assertEquals(View.VISIBLE, stops.visibility)
        assertEquals(View.GONE, details.view<View>(R.id.stopNearMeMap).visibility)
        // With the list shown, the toggle offers the map.
        assertEquals(details.getString(R.string.map_view), toggle.text)

        click(details.view(R.id.btnBook))
        val seats = startedBy(details)
        assertEquals(SeatSelectActivity::class.java.name, seats.component!!.className)
        // Book without a chosen stop sends the trip's end, Puri (3), as the To station.
        assertEquals(3, seats.getIntExtra("intToStationID", 0))
    }

    @Test
    fun theHeartAndTheBellsToggleBothWays() {
        firstRunHome()
        signIn()
        val details = tripDetails(tripList())
        val heart = details.view<ImageView>(R.id.ivFavorite)
        // The trip's own favourite check, started as the details load, answers before the tap.
        answered(details)
        click(heart)
        waitUntil("the favourite") { toast() == "Route added to favourites" }
        // The heart fills as soon as the add succeeds.
        assertEquals(R.drawable.iv_favorite, shadowOf(heart.drawable).createdFromResId)
        // Opened again, the trip knows its route is a favourite: one tap removes it.
        val again = tripDetails(tripList())
        val filled = again.view<ImageView>(R.id.ivFavorite)
        waitUntil("the heart to be checked") { shadowOf(filled.drawable).createdFromResId == R.drawable.iv_favorite }
        click(filled)
        waitUntil("the removal") { toast() == "Route removed from favourites" }
        assertEquals(R.drawable.iv_not_favorite, shadowOf(filled.drawable).createdFromResId)

        // Each answer re-checks the favourite, which also sets the bells: each bell tap waits for the last.
        answered(again)
        val stops = again.view<RecyclerView>(R.id.rvTripList)
        // A grey bell opens a dialog for the alert time.
        click(row(stops, R.id.tvStopName, "Pipili").findViewById(R.id.ivBell)!!)
        val dialog = latestDialog()!!
        assertTrue(screen(again).contains("Stop Name: Pipili"))
        // Spinner position 1 is the ten-minute choice the toast below confirms.
        dialog.findViewById<Spinner>(R.id.timeSpinner).setSelection(1)
        click(dialog.findViewById(R.id.btnSet))
        waitUntil("the alert") { toast() == "You will be alerted 10 minutes before the bus reaches Pipili" }
        answered(again)
        assertEquals(R.drawable.iv_bell_green, bell(row(stops, R.id.tvStopName, "Pipili")))
        // The server logs user 1001's alert with Pipili's 06:50 time on tomorrow's date.
        assertTrue(StubServer.log().any { it.startsWith("Alert set for user 1001: OSR-101-0600 at Pipili, 10 min before ${tomorrow}T06:50") })
        // Only the tapped stop's bell changes.
        assertEquals(R.drawable.iv_bell_grey, bell(row(stops, R.id.tvStopName, "Puri")))

        // Tapping a green bell removes the alert without a dialog.
        click(row(stops, R.id.tvStopName, "Pipili").findViewById(R.id.ivBell)!!)
        waitUntil("the alert to go") { toast() == "Alert removed" }
        assertTrue(StubServer.log().any { it == "Alert deleted for user 1001: OSR-101-0600 at Pipili" })
        assertEquals(R.drawable.iv_bell_grey, bell(row(stops, R.id.tvStopName, "Pipili")))
    }

    @Test
    fun myFavouritesListsDeletesAndSearchesAFavouriteRoute() {
        val home = firstRunHome()
        val tabs = home.view<BottomNavigationView>(R.id.btmNavigation)
        // The My Account tab holds the favourites entry.
        tabs.selectedItemId = R.id.nvMyAccount
        waitUntil { true }
        click(home.view(R.id.clMyFavorite))
        // Before login, the entry only toasts.
        assertEquals("Please Login First", toast())
        signIn()
        // Routes 1 and 2 are saved for user 1001 straight on the server.
        post("AddFavouriteRoute", """{"intUserID":1001,"intRouteID":1}""")
        post("AddFavouriteRoute", """{"intUserID":1001,"intRouteID":2}""")
        click(home.view(R.id.clMyFavorite))
        val favourites = show(next(home))
        assertTrue(favourites is MyFavoriteActivity)
        val list = favourites.view<RecyclerView>(R.id.rvMyFavroriteList)
        waitUntil("the favourites") { texts(list, R.id.tvTripName) == listOf("Bhubaneswar - Puri", "Cuttack - Berhampur") }
        // Deleting a row asks the server and reloads the list without it.
        click(row(list, R.id.tvTripName, "Bhubaneswar - Puri").findViewById(R.id.ivDelet)!!)
        waitUntil("the list without it") { texts(list, R.id.tvTripName) == listOf("Cuttack - Berhampur") }

        // Tapping a favourite opens a form prefilled with its stations, but not with a date.
        click(row(list, R.id.tvTripName, "Cuttack - Berhampur"))
        val form = next(favourites)
        assertTrue(form is FromToStationMyFavActivity)
        waitUntil("the form") { form.view<TextView>(R.id.txt_toolbar_title).text.isNotEmpty() }
        show(form)
        assertEquals("Cuttack", form.view<TextView>(R.id.tvSelectFromStationName).text)
        assertEquals("Berhampur", form.view<TextView>(R.id.tvSelectToStationName).text)
        click(form.view(R.id.tvSaearchBus))
        assertEquals("Please select 'Date' for trip", toast())
        click(form.view(R.id.tvDateTomorrow))
        click(form.view(R.id.tvSaearchBus))
        val trips = next(form)
        waitUntil("the trips") { trips.view<RecyclerView>(R.id.rvTripData).childCount > 0 }
        assertEquals(listOf("OSR-202-0530", "OSR-202-2200"), texts(trips.view(R.id.rvTripData), R.id.tvBusName))
        assertFalse(screen(trips).contains(favourites.getString(R.string.no_bus_found)))
    }

    @Test
    fun seatsAreOfferedOnlyWhereTheTripAllowsBooking() {
        val list = tripList()
        val trips = list.view<RecyclerView>(R.id.rvTripData)
        // OSR-101-1000 is past the booking window, which is checked before login.
        click(row(trips, R.id.tvBusName, "OSR-101-1000").findViewById(R.id.tvViewSeat)!!)
        val late = list.getString(R.string.sorry_seat_selection_is_only_available_before_120_minutes_of_departure)
        assertEquals(late, toast())
        click(row(trips, R.id.tvBusName, "OSR-101-0600").findViewById(R.id.tvViewSeat)!!)
        // A bookable trip needs login before seats.
        assertTrue(next(list) is LoginActivity)

        signIn()
        click(row(trips, R.id.tvBusName, "OSR-101-0600").findViewById(R.id.tvViewSeat)!!)
        assertEquals(SeatSelectActivity::class.java.name, startedBy(list).component!!.className)
        // The details' Book applies the same booking-window check as the list.
        click(tripDetails(list, "OSR-101-1000").view(R.id.btnBook))
        assertEquals(late, toast())
        // Cuttack to Bhubaneswar is 28 km, less than that trip books.
        val short = tripList(2, "Cuttack", 1, "Bhubaneswar")
        click(row(short.view(R.id.rvTripData), R.id.tvBusName, "OSR-202-0530").findViewById(R.id.tvViewSeat)!!)
        assertEquals("Booking on this trip is allowed for journeys of 30 km or more", toast())
    }
}
