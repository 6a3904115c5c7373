/*
 * Checks the app's start path as a user meets it. A first launch shows the splash, then the
 * language screen, then home with four bottom tabs, and home's From picker lists stations. A
 * second launch in the same test goes straight from the splash to home. A separate test puts an
 * executable su file on PATH and expects the splash to stop with a message. Each step prints the
 * screen it reached.
 */
package com.apps.osrtc

import com.apps.osrtc.ui.Auth.LoginLanguageActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.SplashActivity
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start path, as the README's start command runs it: the splash, the language screen on a first
 * run, then home with its four tabs; a later start goes straight home.
 */
class AppStartTest : AppTest() {

    @Test
    fun firstRunPicksTheLanguageThenOpensHomeAndLaterStartsGoStraightHome() {
        val splash = show(launch())
        assertTrue(splash is SplashActivity)
        // The splash opens its next screen only after main-looper time passes, so two seconds are
        // advanced here and again before each later next().
        advance(2000)
        val language = show(next(splash))
        assertTrue(language is LoginLanguageActivity)
        click(language.view(R.id.btnLanguage))
        val home = show(next(language))
        assertTrue(home is HomeActivity)
        val tabs = home.view<BottomNavigationView>(R.id.btmNavigation)
        assertEquals(listOf("Home", "Online Booking", "Nearby Bus Stop", "My Account"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        // Tabs 1, 2 and 3 are each visited and printed, and tab 0 comes last, so the home tab is
        // selected again when its From picker is clicked below.
        for (i in listOf(1, 2, 3, 0)) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            // A condition that is already true simply idles the main looper once, so the tab
            // switch is applied before the screen is printed.
            waitUntil { true }
            show(home)
        }
        // The home tab's From picker lists the stand-in's stations.
        click(home.view(R.id.clFromStation))
        val picker = next(home)
        val stations = picker.view<RecyclerView>(R.id.rvSearchList)
        // The picker fills from a network call, so the test waits until the adapter holds all 12
        // stations in StubServer's data set.
        waitUntil("the stations") { stations.adapter?.itemCount == 12 }
        show(picker)

        // No @Before runs between the two launches, so the preferences stored by the first run are
        // still there, and the splash skips the language screen.
        val again = launch()
        advance(2000)
        assertTrue(next(again) is HomeActivity)
    }

    @Test
    fun aRootedDeviceIsToldSoAndGoesNoFurther() {
        // The su file goes in the first PATH directory, which is created if it is missing, so a
        // lookup along PATH finds it.
        val su = File(System.getenv("PATH").split(File.pathSeparator).first(), "su")
        su.parentFile.mkdirs()
        su.writeText("#!/bin/sh\n")
        su.setExecutable(true)
        try {
            val splash = launch()
            advance(2000)
            assertTrue(screen(splash).contains("This application can't be run in rooted device!"))
            // After the message, neither the splash nor the application has a started activity
            // waiting.
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            // The file is deleted in finally, so a failed assertion cannot leave later tests
            // running on a device that looks rooted.
            su.delete()
        }
    }
}
