/*
 * Robolectric tests of the special service screens, run on a screen 2000dp high so that lists read
 * through their child views have room to lay out their rows. The helpers read row texts straight
 * from those attached children, not from the adapter. One test reaches the list from home, reads
 * both directions' stops from the route screen's two tab fragments, then picks From and To
 * stations and lands in the trip list. The other opens the list directly and checks the filter and
 * its cancel button in the From and To steps, then the search intent the picker sends.
 */
package com.apps.osrtc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.ui.MainUi.activity.BookModule.TripDetailsNewActivity
import com.apps.osrtc.ui.MainUi.activity.speacialCase.SearchSpecailServiceActivity
import com.apps.osrtc.ui.MainUi.activity.speacialCase.SpecialServiceBothRouteListActivity
import com.apps.osrtc.ui.MainUi.activity.speacialCase.SpecialServiceListActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Special services: the list, a service's stops both ways and the From/To picker that ends
 * in the trip list, against the stand-in's special trips (network.json: OSR-SPL-2030 with its
 * return OSR-SPL-R-2100, and the one-way weekend OSR-SPL-0600, all Bhubaneswar - Kolkata).
 */
@Config(qualifiers = "h2000dp")
class SpecialServiceTest : AppTest() {

    /**
     * Only rows attached as children count, so a row that is off screen or not yet laid out is
     * left out.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * The !! fails the test when a row lacks the view.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    private fun texts(list: RecyclerView, id: Int) = rows(list).map { text(it, id) }

    /** The special services as the list shows them, and the row of the service with a return trip. */
    private fun services(list: Activity): View {
        val rows = list.view<RecyclerView>(R.id.rvTripList)
        // The list must reach exactly two rows before a service is picked.
        waitUntil("the special services") { rows.childCount == 2 }
        // Only the two-way service has a return time, so single picks its row and fails if neither
        // row or both rows have one.
        return rows(rows).single { text(it, R.id.tvToReturnDateTime).isNotEmpty() }
    }

    private fun stations(picker: Activity) = texts(picker.view(R.id.rvSearchList), R.id.tvRouteName)

    /**
     * Fails unless exactly one shown station has this name.
     */
    private fun station(picker: Activity, name: String) =
        rows(picker.view(R.id.rvSearchList)).single { text(it, R.id.tvRouteName) == name }

    @Test
    fun aSpecialServiceShowsItsStopsBothWaysAndBooksIntoTheSpecialTripList() {
        val home = firstRunHome()
        click(home.view(R.id.ivSpecialCase))
        val list = show(next(home))
        assertTrue(list is SpecialServiceListActivity)
        val service = services(list)
        assertEquals(listOf("Bhubaneswar - Kolkata", "Bhubaneswar", "Kolkata", "Kolkata", "Bhubaneswar"),
            listOf(R.id.tvRouteName, R.id.tvFromStation, R.id.tvToStation, R.id.tvFromReturnStation, R.id.tvToReturnStation)
                .map { text(service, it) })
        // takeLast(5) keeps the HH:mm end of each date-time, so the check does not depend on the
        // date the service runs on.
        assertEquals(listOf("20:30", "04:30", "21:00", "05:00"),
            listOf(R.id.tvFromArrviedDateTime, R.id.tvToArrviedDateTime, R.id.tvFromReturnDateTime, R.id.tvToReturnDateTime)
                .map { text(service, it).takeLast(5) })
        // The one-way service has no return stops: its return times stay empty.
        val oneWay = rows(list.view(R.id.rvTripList)).single { it != service }
        // takeLast(5) of an empty text is empty, so the one-way row's return fields compare equal
        // to "".
        assertEquals(listOf("06:00", "", ""),
            listOf(R.id.tvFromArrviedDateTime, R.id.tvFromReturnDateTime, R.id.tvToReturnDateTime).map { text(oneWay, it).takeLast(5) })

        click(service.findViewById(R.id.tvViewRoute)!!)
        val route = show(next(list))
        assertTrue(route is SpecialServiceBothRouteListActivity)
        assertEquals("Bhubaneswar - Kolkata", route.view<TextView>(R.id.txt_toolbar_title).text)
        val tabs = route.view<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Depart", "Return"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Each tab page is a fragment found by its tag, f0 for Depart and f1 for Return. Until
        // that fragment has a view, stops gives an empty list, and the surrounding waitUntil keeps
        // checking.
        fun stops(page: String): List<String> {
            val stops = fragmentActivity(route).supportFragmentManager.findFragmentByTag(page)?.view?.findViewById<RecyclerView>(R.id.rvTripList)
            return stops?.let { rows(it).map { row -> text(row, R.id.tvStopName) + " " + text(row, R.id.tvTimeArrvial).takeLast(5) } }.orEmpty()
        }
        waitUntil("the depart stops") { stops("f0") == listOf("Bhubaneswar 20:30", "Cuttack 21:20", "Balasore 00:30", "Kolkata 04:30") }
        tabs.getTabAt(1)!!.select()
        waitUntil("the return stops") { stops("f1") == listOf("Kolkata 21:00", "Balasore 01:00", "Cuttack 04:10", "Bhubaneswar 05:00") }

        click(route.view(R.id.btnBook))
        val picker = show(next(route))
        assertTrue(picker is SearchSpecailServiceActivity)
        // Booking from the route opens the picker with Kolkata already set as the To station, and
        // the depart stops before it are offered as From stations.
        assertEquals("Kolkata", picker.view<TextView>(R.id.tvTostationName).text)
        assertEquals(listOf("Bhubaneswar", "Cuttack", "Balasore"), stations(picker))
        // Filtering with "cu" must leave only Cuttack. Picking Cuttack then switches the list to
        // the To stations, which here is Kolkata alone.
        type(picker.view(R.id.et_FilterStopsFromListActivity_FilterETxt), "cu")
        waitUntil("the filtered stations") { stations(picker) == listOf("Cuttack") }
        click(station(picker, "Cuttack"))
        assertEquals(listOf("Kolkata"), stations(picker))
        click(station(picker, "Kolkata"))

        val trips = show(next(picker))
        assertTrue(trips is TripDetailsNewActivity)
        // The trip list receives bSpecialService, and OSR-SPL-2030 must be among the buses it
        // finds for Cuttack-Kolkata.
        assertTrue(trips.intent.getBooleanExtra("bSpecialService", false))
        assertEquals("Cuttack-Kolkata", trips.view<TextView>(R.id.txt_toolbar_title).text)
        val found = trips.view<RecyclerView>(R.id.rvTripData)
        waitUntil("the special trips") { found.childCount > 0 }
        assertTrue("OSR-SPL-2030" in texts(found, R.id.tvBusName))
    }

    @Test
    fun thePickerOffersFromStationsOfOneStateAndToStationsOfTheOtherWhateverWasFiltered() {
        // Opens the list directly, without going through home.
        val list = start(Intent(RuntimeEnvironment.getApplication(), SpecialServiceListActivity::class.java))
        // Tapping the two-way service's row itself, rather than its route link, opens the picker
        // directly.
        click(services(list))
        val picker = next(list)
        val filter = picker.view<EditText>(R.id.et_FilterStopsFromListActivity_FilterETxt)
        assertEquals(picker.getString(R.string.select_from_station), filter.hint)
        type(filter, "b")
        // "b" keeps Bhubaneswar and Balasore and drops Cuttack, and cancel brings back the whole
        // From list.
        waitUntil("the filtered stations") { stations(picker) == listOf("Bhubaneswar", "Balasore") }
        click(picker.view(R.id.ivCancel))
        assertEquals(listOf("Bhubaneswar", "Cuttack", "Balasore"), stations(picker))

        type(filter, "bal")
        waitUntil("the filtered stations") { stations(picker) == listOf("Balasore") }
        click(station(picker, "Balasore"))
        // Picking Balasore moves the picker to its To step. The label and hint change, and the
        // list shows Kolkata even though "bal" was typed.
        assertEquals(picker.getString(R.string.to_station), picker.view<TextView>(R.id.tvStation).text)
        assertEquals(picker.getString(R.string.select_to_station), filter.hint)
        assertEquals(listOf("Kolkata"), stations(picker))
        // A filter that matches no To station empties the list, and cancel brings Kolkata back.
        type(filter, "b")
        waitUntil("no station") { stations(picker).isEmpty() }
        click(picker.view(R.id.ivCancel))
        assertEquals(listOf("Kolkata"), stations(picker))

        click(station(picker, "Kolkata"))
        val search = next(picker).intent
        // The intent carries the ids of both chosen stations; a missing extra would read 0 and
        // fail the check.
        assertEquals(listOf(9, 12), listOf(search.getIntExtra("FromStationId", 0), search.getIntExtra("ToStationId", 0)))
        // The bus leaves Balasore at 00:30, the day after it leaves Bhubaneswar.
        val service = search.getStringExtra("date_trip")!!
        // date_trip must parse as an ISO yyyy-MM-dd date later than today.
        assertTrue(java.time.LocalDate.parse(service).isAfter(java.time.LocalDate.now()))
    }
}
