package com.apps.osrtc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.CompletionInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.model.Response.SearchBusResponse
import com.apps.osrtc.ui.MainUi.activity.TrackVehicile.TrackABusActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Tracking a bus: bus numbers from SearchBus, the trip card and stops from TrackOnBus, against the
 * stand-in's network. OD02F1111 runs one trip a day, Bhubaneswar 19:00 - Puri 20:40.
 */
@Config(qualifiers = "h2000dp")
class TrackABusTest : AppTest() {

    private fun field(track: Activity) = track.view<AutoCompleteTextView>(R.id.atSearchFromStation)

    private fun buses(track: Activity) =
        (0 until field(track).adapter.count).map { (field(track).adapter.getItem(it) as SearchBusResponse.DataItem).busno }

    private fun shown(track: Activity, id: Int) = track.view<TextView>(id).text.toString()

    /** Waits for the trip card of [bus] to show. */
    private fun card(track: Activity, bus: String) = waitUntil("the trip card of $bus") {
        track.view<View>(R.id.llMain).visibility == View.VISIBLE && track.view<View>(R.id.clTripDetails).visibility == View.VISIBLE &&
            shown(track, R.id.tvVechileNo) == bus
    }

    @Test
    fun aBusPickedByItsNumberShowsItsTripCardStopsAndRoute() {
        val home = firstRunHome()
        home.view<BottomNavigationView>(R.id.btmNavigation).selectedItemId = R.id.nvMyAccount
        waitUntil { true }
        click(home.view(R.id.clTrackABus))
        val track = show(next(home))
        assertTrue(track is TrackABusActivity)

        type(field(track), "f111")
        waitUntil("the bus numbers") { buses(track) == listOf("OD02F1111") }
        field(track).showDropDown()
        waitUntil("the suggestions") { field(track).isPopupShowing }
        // Picks the first suggestion, as a tap on it does.
        field(track).onCommitCompletion(CompletionInfo(0, 0, null))
        card(track, "OD02F1111")
        show(track)
        assertEquals(listOf("R-101", "Bhubaneswar", "Puri", "01:40"),
            listOf(R.id.tvRouteNo, R.id.tvSourceName, R.id.tvDestinatonName, R.id.tvTotalTime).map { shown(track, it) })
        assertTrue(shown(track, R.id.tvSourceTime).endsWith(" 19:00:00") && shown(track, R.id.tvDestinatonTime).endsWith(" 20:40:00"))
        assertTrue(shown(track, R.id.tvLastTrack).startsWith("Last Tracked:- "))
        val stops = track.view<RecyclerView>(R.id.rvNearMeStop)
        assertEquals(listOf("Bhubaneswar 19:00", "Bhubaneswar Airport 19:15", "Pipili 19:50", "Puri 20:40"),
            (0 until stops.childCount).map { stops.getChildAt(it) }
                .map { it.findViewById<TextView>(R.id.tvStopName)!!.text.toString() + " " + it.findViewById<TextView>(R.id.tvTimeArrvial)!!.text })
        // What the map draws once it is ready: the route's way points (the map never becomes ready here).
        waitUntil("the route") { (track as TrackABusActivity).SubpathRoute.size == 7 }
    }

    @Test
    fun numbersAreLookedUpFromTwoCharactersAndABookingOpensItsBusDirectly() {
        val track = start(Intent(RuntimeEnvironment.getApplication(), TrackABusActivity::class.java))
        type(field(track), "9")
        answered(track)
        assertEquals(emptyList<String>(), buses(track))
        type(field(track), "90")
        waitUntil("the bus numbers") { buses(track) == listOf("OD15D9090") }
        type(field(track), "9")
        assertEquals(emptyList<String>(), buses(track))
        assertEquals(View.GONE, track.view<View>(R.id.llMain).visibility)

        // A booking's Track button passes the bus of the ticket.
        val booked = start(Intent(RuntimeEnvironment.getApplication(), TrackABusActivity::class.java)
            .putExtra("TRIP_VEHICLE_ID", 107).putExtra("VEHICLE_NAME", "OD02F1111"))
        assertEquals("OD02F1111", field(booked).text.toString())
        card(booked, "OD02F1111")
        click(booked.view(R.id.ivNearByBusStopActivityClearBtn))
        assertEquals("", field(booked).text.toString())
        assertEquals(View.GONE, booked.view<View>(R.id.llMain).visibility)

        val unknown = start(Intent(RuntimeEnvironment.getApplication(), TrackABusActivity::class.java)
            .putExtra("TRIP_VEHICLE_ID", 999).putExtra("VEHICLE_NAME", "OD00Z0000"))
        waitUntil("no trips") { unknown.view<View>(R.id.tvnoroutes).visibility == View.VISIBLE }
        assertEquals(View.GONE, unknown.view<View>(R.id.clTripDetails).visibility)
        assertEquals(unknown.getString(R.string.no_trips_for_this_bus), shown(unknown, R.id.tvnoroutes))
    }
}
