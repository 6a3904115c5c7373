/*
 * Drives the app in Robolectric from a home screen reached through the splash. One test goes from
 * the smart card search to the linked cards and then to the recharge screen. The other checks the
 * three answers the version check can give. home() sets the isHome preference, launches, advances
 * the clock 2000 ms and casts the next started activity to HomeActivity, so the test fails there
 * if the splash leads anywhere else. The update test calls home() three times and changes
 * ContentApi.version between launches, and each change stays in place for the launches after it.
 */
package com.apps.osrtc

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.ui.MainUi.activity.smartcard.LinkedSmartCardActivity
import com.apps.osrtc.ui.MainUi.activity.smartcard.SmartCardRechargeActivity
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.ui.MainUi.fragment.smartcard.SmartCardFragment
import com.apps.osrtc.util.SharedPreferenceUtil
import com.dradaria.checkappversion.activity.UpdateAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stub.ContentApi

class SmartCardAndUpdateTest : AppTest() {

    private fun home(): HomeActivity {
        SharedPreferenceUtil.getInstance().isHome = true
        val splash = launch()
        advance(2000)
        return next(splash) as HomeActivity
    }

    /**
     * A RecyclerView binds view holders only once it is measured and laid out. Measuring with 0, 0
     * (an unspecified spec) and laying out in a 1000x2000 box lets
     * findViewHolderForAdapterPosition return the row, and the !! fails the test if that row is
     * still not bound.
     */
    private fun RecyclerView.clickRow(row: Int, id: Int) {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        click(findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id))
    }

    @Test
    fun smartCardFromSearchThroughLinkedCardsToRecharge() {
        val host = home()
        // Nothing in the app hosts SmartCardFragment: the test puts it where the tabs go.
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, SmartCardFragment()).commitNow()
        show(host)
        click(host.view(R.id.btnSEARCHCARD))
        click(latestDialog()!!.findViewById(R.id.btnAddComment))
        val cards = show(next(host))
        assertTrue(cards is LinkedSmartCardActivity)
        // Row 0 is the first linked card, and tapping its clMain must open the recharge screen.
        cards.view<RecyclerView>(R.id.rvSmartCardList).clickRow(0, R.id.clMain)
        val recharge = show(next(cards))
        assertTrue(recharge is SmartCardRechargeActivity)

        // Top-up does nothing until an amount is given; a chip fills it, as typed text would.
        click(recharge.view(R.id.tvRechargeTopUp))
        // Passes when no dialog is showing, or when the dialog that is showing has no tvCONTINUE,
        // so an unrelated dialog does not fail the test.
        assertFalse(latestDialog()?.isShowing == true && latestDialog()!!.findViewById<View>(R.id.tvCONTINUE) != null)
        // Row 2 of the top-up list is expected to write "₹ 500" into the amount field.
        recharge.view<RecyclerView>(R.id.rvRechargeTopList).clickRow(2, R.id.clMain)
        assertEquals("₹ 500", recharge.view<EditText>(R.id.etRecharge).text.toString())
        click(recharge.view(R.id.tvRechargeTopUp))
        println(screen(recharge))
        assertTrue(screen(recharge).contains("₹ 500"))
        // CONTINUE in the confirmation dialog must end the recharge screen.
        click(latestDialog()!!.findViewById(R.id.tvCONTINUE))
        assertTrue(recharge.isFinishing)
    }

    @Test
    fun theUpdateCheckAnswersNoUpdateOptionalOrForced() {
        val current = home()
        // A "no update" answer shows nothing: the stand-in's count tells when it was given.
        waitUntil("the version check") { ContentApi.versionChecks == 1 }
        // Takes started activities off the shadow until it returns null, and none of them may be
        // the update screen.
        assertTrue(generateSequence { shadowOf(current).nextStartedActivity }.none { it.component?.className == UpdateAppActivity::class.java.name })

        // With latestVersion set to 1.6, the next launch must open UpdateAppActivity with the skip
        // link visible and home still running.
        ContentApi.version.addProperty("latestVersion", "1.6")
        val optional = home()
        val update = next(optional) as UpdateAppActivity
        assertEquals(View.VISIBLE, update.view<View>(R.id.tv_skip_update).visibility)
        assertFalse(optional.isFinishing)
        click(update.view(R.id.tv_update))
        // Update starts a VIEW intent on the market URI of the app's package.
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.apps.osrtc", store.dataString)

        // latestVersion keeps its 1.6 from before, so this launch sees both values at 1.6. The
        // update is then forced: the skip link is gone and home finishes.
        ContentApi.version.addProperty("minimumVersion", "1.6")
        val forced = home()
        val mustUpdate = next(forced) as UpdateAppActivity
        assertEquals(View.GONE, mustUpdate.view<View>(R.id.tv_skip_update).visibility)
        assertTrue(forced.isFinishing)
    }
}
