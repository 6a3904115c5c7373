/*
 * Robolectric tests that drive the near-me flow from the outside. A stop prefix is typed into an
 * autocomplete field and a suggestion is chosen from its popup, which opens the departures at that
 * stop. A departure row then opens the trip's details, where the tests check the favourite heart,
 * the map and list toggle, and Book. Before login, the same row tap opens LoginActivity instead,
 * so each test signs in before it asks for details. Some screens are started directly with the
 * extras the app would pass (STATION_ID, STATION_NAME, TRIP_DETAILS), either to reach them without
 * the UI path or to feed them altered trips.
 */
package com.apps.osrtc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.ui.MainUi.SearchBusStopNearMe.SearchBusStopNearMeToActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.SeatSelectActivity
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.NearByStation.NearBYTripDetailsActivity
import com.apps.osrtc.ui.MainUi.activity.NearByStation.NearByFromToStationActivity
import com.apps.osrtc.ui.MainUi.activity.NearByStation.NearByRouteDeatilsActivity
import com.apps.osrtc.ui.MainUi.activity.NearByStation.TotalNoOfBusesActivity
import com.apps.osrtc.ui.MainUi.activity.SearchBusStopNearMe.SearchRotueBtwnTwoLocationActivity
import com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo.ServiceTypeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The near-me tab's stop-name search, departures at a stop, the nearby trip details with
 * Book, and the near-me screens that nothing in the app starts, against the stand-in's network.
 */
@Config(qualifiers = "h2000dp")
class NearbyTest : AppTest() {
    /**
     * ISO year-month-day string for the day after the JVM's current date, taken once per test
     * instance. It is compared with the details' date-time text and with the date_trip extra.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /**
     * Latest toast text, or null when none was shown since the last ShadowToast.reset(); a toast
     * from an earlier step stays readable until then.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Reads view id in each attached child only, so rows not yet laid out are missed; the tall
     * h2000dp qualifier lets whole lists lay out. The !! throws if a row lacks the view.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    /** The last row of [list] whose view [id] reads [text]. */
    private fun lastRow(list: RecyclerView, id: Int, text: String): View {
        // Waits first, because rows are bound only after the network answer arrives.
        waitUntil("a row $text") { texts(list, id).contains(text) }
        // Takes the last match, not the first: a code can appear for today and again for tomorrow,
        // and tomorrow's rows come last.
        return (0 until list.childCount).map { list.getChildAt(it) }.last { it.findViewById<TextView>(id)!!.text == text }
    }

    /** Picks the suggestion [name] of a stop-name field after typing [prefix], as a tap would. */
    private fun suggest(field: AutoCompleteTextView, prefix: String, name: String) {
        // The adapter is set only once the stations have loaded; typing before that would filter
        // nothing.
        waitUntil("the stations") { field.adapter != null && field.adapter.count > 0 }
        // The field must hold focus to take the typed text and to own its drop-down.
        field.requestFocus()
        type(field, prefix)
        // The list drops down as the filter ends, where the window has the focus (the test's has not).
        waitUntil("the suggestions") { (0 until field.adapter.count).any { field.adapter.getItem(it) == name } }
        // Forces the popup open explicitly, since the test window never gains focus.
        field.showDropDown()
        // The condition holds at once; it only lets pending main-thread work run before the popup
        // is read.
        waitUntil { true }
        // Robolectric's application shadow records the most recent ListPopupWindow, whose ListView
        // holds the shown suggestions.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        // first throws if name is not among the popup's items, which fails the test at this step.
        val at = (0 until list.count).first { list.getItemAtPosition(it) == name }
        // Fires the list's item-click listener with the row view, position and id, which is the
        // path a real tap takes.
        list.performItemClick(list.getChildAt(at)!!, at, list.getItemIdAtPosition(at))
        waitUntil { true }
    }

    /** Departures at a stop, as the near-me tab opens them. */
    private fun departures(id: Int, name: String): Activity = start(
        Intent(RuntimeEnvironment.getApplication(), NearByRouteDeatilsActivity::class.java)
            .putExtra("STATION_NAME", name).putExtra("STATION_ID", id))

    /** Tomorrow's trip [code] at the stop that [departures] shows, opened (the user is logged in). */
    private fun tripAt(departures: Activity, code: String): Activity {
        // clTripDetials is the tappable area inside a departure row.
        click(lastRow(departures.view(R.id.rvTripData), R.id.tvTripCode, code).findViewById(R.id.clTripDetials)!!)
        // Only a logged-in user gets the details screen here; otherwise the tap starts
        // LoginActivity.
        val details = next(departures)
        assertTrue(details is NearBYTripDetailsActivity)
        waitUntil("the stops") { details.view<RecyclerView>(R.id.rvTripList).childCount > 0 }
        return details
    }

    /** Logs in; the login screen then opens home, which these tests do not need. */
    private fun signedIn() {
        signIn()
        // nextStartedActivity removes one queued intent per call, so this loop empties the queue
        // and later next() calls do not see home.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    private fun stops(details: Activity) = details.view<RecyclerView>(R.id.rvTripList)

    private fun pickTo(details: Activity, stop: String) {
        val list = stops(details)
        // The radio button on that stop's row marks it as the To stop, which Book needs.
        click(lastRow(list, R.id.tvStopName, stop).findViewById(R.id.rbFromToStation)!!)
    }

    @Test
    fun aStopFoundByNameShowsItsDeparturesAndATripBooksFromThere() {
        val home = firstRunHome()
        val tabs = home.view<BottomNavigationView>(R.id.btmNavigation)
        // Index 2 of the bottom menu is the near-me tab; setting selectedItemId runs the tab's
        // listener.
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        waitUntil { true }
        show(home)
        // Choosing the suggestion is what starts the departures screen.
        suggest(home.view(R.id.atSearchFromStation), "jaj", "Jajpur Road")

        val departures = show(next(home))
        assertTrue(departures is NearByRouteDeatilsActivity)
        assertEquals("Jajpur Road", departures.view<TextView>(R.id.txt_toolbar_title).text)
        val list = departures.view<RecyclerView>(R.id.rvTripData)
        waitUntil("the departures") { list.childCount > 1 }
        // Today's that are still to come, then all of tomorrow's.
        assertEquals(listOf("OSR-404-0800", "OSR-404-1300"), texts(list, R.id.tvTripCode).takeLast(2))
        assertEquals(listOf("09:30", "15:00"), texts(list, R.id.tvArrivalTimeValue).takeLast(2))
        assertEquals(listOf("Cuttack", "Balasore"), texts(list, R.id.tvOrginRouteName).takeLast(2))
        assertEquals(listOf("Balasore", "Cuttack"), texts(list, R.id.tvDestination).takeLast(2))

        // Not yet logged in, so the tap leads to the login screen rather than the details.
        click(lastRow(list, R.id.tvTripCode, "OSR-404-0800").findViewById(R.id.clTripDetials)!!)
        assertTrue(next(departures) is LoginActivity)
        signedIn()
        // The same tap, repeated after login, now opens the details.
        val details = show(tripAt(departures, "OSR-404-0800"))
        val trip = details.intent.getSerializableExtra("TRIP_DETAILS") as GetTripsByFilterResponse.DataItem
        assertEquals(108, trip.intVehicleID)
        assertEquals("Jajpur Road", details.view<TextView>(R.id.tvSourceName).text)
        assertEquals("Balasore", details.view<TextView>(R.id.tvDestinationName).text)
        // Shows the trip's raw date-time, tomorrow at 08:00:00.
        assertEquals("${tomorrow}T08:00:00", details.view<TextView>(R.id.tvLastUpdateTime).text)
        assertEquals(listOf("Cuttack", "Jajpur Road", "Balasore"), texts(stops(details), R.id.tvStopName))
        assertEquals(listOf("08:00", "09:30", "11:30"), texts(stops(details), R.id.tvTimeArrvial))
        // The stop the user came from is marked From; To stays blank until chosen.
        assertEquals(listOf("", "From", ""), texts(stops(details), R.id.tvFromTo))

        // The heart: a route already a favourite is taken off by one tap.
        click(details.view(R.id.ivFavorite))
        waitUntil("the favourite") { toast() == "Route added to favourites" }
        // The details are reopened from the same departures screen to read the favourite state
        // afresh.
        val again = tripAt(departures, "OSR-404-0800")
        val heart = again.view<ImageView>(R.id.ivFavorite)
        // The heart is filled once the route's favourite check answers.
        waitUntil("the heart to be checked") { shadowOf(heart.drawable).createdFromResId == R.drawable.iv_favorite }
        click(heart)
        waitUntil("the removal") { toast() == "Route removed from favourites" }

        // Map and list take turns; a refresh keeps the one shown.
        click(details.view(R.id.btnView))
        // Holds the adapter shown now, because a reload sets a new adapter and only identity shows
        // that it happened.
        val shown = stops(details).adapter
        click(details.view(R.id.ivRefresh))
        waitUntil("the stops to reload") { stops(details).adapter !== shown }
        // The first toggle showed the map, so this second one must return to the list even after
        // the refresh.
        click(details.view(R.id.btnView))
        assertEquals(View.VISIBLE, stops(details).visibility)
        assertEquals(View.GONE, details.view<View>(R.id.stopNearMeMap).visibility)

        val book = details.view<View>(R.id.btnBook)
        click(book)
        // Book with no To stop chosen only toasts and starts nothing.
        assertEquals(details.getString(R.string.select_to_station), toast())
        pickTo(details, "Balasore")
        // Balasore is the third row, index 2, and takes the To mark.
        waitUntil("the To mark") { texts(stops(details), R.id.tvFromTo)[2] == "To" }
        click(book)
        var seats: Intent? = null
        // The seat screen starts only after Book's search answers, so the started intent is polled
        // for and captured.
        waitUntil("seat selection") { shadowOf(details).nextStartedActivity?.also { seats = it } != null }
        assertEquals(SeatSelectActivity::class.java.name, seats!!.component!!.className)
        assertEquals(trip.intServiceTripDepartureID, seats!!.getIntExtra("intServiceTripDepartureID", 0))
        // From is 10 (Jajpur Road, the stop opened) and To is 9 (Balasore, the stop picked).
        assertEquals(listOf(10, 9), listOf(seats!!.getIntExtra("intFromStationID", 0), seats!!.getIntExtra("intToStationID", 0)))
        // Book stays disabled while its search runs and is enabled again afterwards.
        waitUntil("Book to be ready again") { book.isEnabled }
        // The loader is gone for the return from the seats.
        assertNotEquals(true, (details as NearBYTripDetailsActivity).mProgressDialogs?.isShowing)
    }

    @Test
    fun bookChecksTheTripTheStopsAndTheDistanceAndStaysUsable() {
        signedIn()
        // Already logged in, so tripAt reaches the details directly; the loaded trip is then
        // reused with changed fields.
        val real = tripAt(departures(10, "Jajpur Road"), "OSR-404-0800")
        val trip = real.intent.getSerializableExtra("TRIP_DETAILS") as GetTripsByFilterResponse.DataItem
        // Restarts the details with an edited copy of the trip. A null station leaves STATION_ID
        // out of the intent.
        fun details(item: GetTripsByFilterResponse.DataItem, station: Int? = 10): Activity {
            val intent = Intent(real, NearBYTripDetailsActivity::class.java).putExtra("TRIP_DETAILS", item)
            station?.let { intent.putExtra("STATION_ID", it) }
            return start(intent).also { screen -> waitUntil("the stops") { stops(screen).childCount > 0 } }
        }
        fun book(screen: Activity): View = screen.view<View>(R.id.btnBook).also { click(it) }

        // bAllowBooking false stops Book at the 120-minute rule, and the button stays enabled.
        val late = book(details(trip.copy(bAllowBooking = false)))
        assertEquals(real.getString(R.string.sorry_seat_selection_is_only_available_before_120_minutes_of_departure), toast())
        assertTrue(late.isEnabled)

        // Cleared so that the null check below means no toast at all.
        ShadowToast.reset()
        // Without STATION_ID, Book shows nothing and stays enabled.
        val noStop = book(details(trip, null))
        assertNull(toast())
        assertTrue(noStop.isEnabled)

        // With bBookingAllowForKM set, Book shows the trip's own strMsgBookingAllowForKM text
        // instead of going on.
        val short = details(trip.copy(bBookingAllowForKM = true, strMsgBookingAllowForKM = "Booking on this trip is allowed for journeys of 30 km or more"))
        pickTo(short, "Balasore")
        assertTrue(book(short).isEnabled)
        assertEquals("Booking on this trip is allowed for journeys of 30 km or more", toast())

        // The trip does not run on the date asked for, so the search finds nothing.
        val other = details(trip.copy(dteTripDate = "${LocalDate.now().plusDays(2)}T08:00:00"))
        pickTo(other, "Balasore")
        val button = book(other)
        waitUntil("the search's answer") { toast() == "No trips found" }
        waitUntil("Book to be ready again") { button.isEnabled }
        // No seat screen was started after the empty search.
        assertNull(shadowOf(other).nextStartedActivity)

        // Only a special service leaves Kolkata, and a stop lists regular departures.
        val none = departures(12, "Kolkata")
        waitUntil("the no-trip text") { none.view<View>(R.id.tvNoTrip).visibility == View.VISIBLE }
        // The stop's no-trip text is nearby_no_trips_at_stop, not the trip list's general message.
        assertEquals(none.getString(R.string.nearby_no_trips_at_stop), none.view<TextView>(R.id.tvNoTrip).text)
    }

    @Test
    fun theNearMeScreensNothingStartsOpenAndDoWhatTheirCodeDoes() {
        // Started directly, with no extras.
        val form = show(start(Intent(RuntimeEnvironment.getApplication(), NearByFromToStationActivity::class.java)))
        // Each field starts a picker for a result. The picker is started from that recorded
        // intent, and its result is handed back with receiveResult, because Robolectric does not
        // deliver it itself.
        fun pick(field: Int, prefix: String, name: String) {
            click(form.view(field))
            val request = shadowOf(form).nextStartedActivity
            val picker = show(start(request))
            suggest(picker.view(R.id.atSearchFromStation), prefix, name)
            assertTrue(picker.isFinishing)
            shadowOf(form).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        pick(R.id.clFromStation, "jaj", "Jajpur Road")
        pick(R.id.clTO, "bal", "Balasore")
        assertEquals("Jajpur Road", form.view<TextView>(R.id.tvSelectFromStationName).text)
        assertEquals("Balasore", form.view<TextView>(R.id.tvSelectToStationName).text)
        // The tomorrow button sets the trip date that the search passes on.
        click(form.view(R.id.tvDateTomorrow))
        click(form.view(R.id.tvSaearchBus))
        val search = shadowOf(form).nextStartedActivity
        assertEquals(TripDetailsNewActivity::class.java.name, search.component!!.className)
        // Station ids 10 and 9 and the ISO date travel as FromStationId, ToStationId and
        // date_trip.
        assertEquals(listOf(10, 9, tomorrow), listOf(search.getIntExtra("FromStationId", 0), search.getIntExtra("ToStationId", 0), search.getStringExtra("date_trip")))

        // Both screens build their title from the two name extras joined by a hyphen.
        for (screen in listOf(SearchRotueBtwnTwoLocationActivity::class.java, TotalNoOfBusesActivity::class.java)) {
            val tabs = show(start(Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("FromStationName", "Cuttack").putExtra("ToStationName", "Balasore")))
            assertEquals("Cuttack-Balasore", tabs.view<TextView>(R.id.txt_toolbar_title).text)
        }
        val types = show(start(Intent(RuntimeEnvironment.getApplication(), ServiceTypeActivity::class.java)))
        // screen(types) is searched for the nearby_service_type string.
        assertTrue(screen(types).contains(types.getString(R.string.nearby_service_type)))
    }

    @Test
    fun theStationPickerKeepsItsStationsAfterDoneOnAnEmptyField() {
        // IsFromStation is passed as the string "true", not as a boolean.
        val picker = start(Intent(RuntimeEnvironment.getApplication(), SearchBusStopNearMeToActivity::class.java).putExtra("IsFromStation", "true"))
        val field = picker.view<AutoCompleteTextView>(R.id.atSearchFromStation)
        waitUntil("the stations") { field.adapter != null && field.adapter.count > 0 }
        field.requestFocus()
        // Done on the empty field comes first; the suggestions that follow show the station list
        // was kept.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        type(field, "jaj")
        waitUntil("the suggestions") { (0 until field.adapter.count).any { field.adapter.getItem(it) == "Jajpur Road" } }
    }
}
