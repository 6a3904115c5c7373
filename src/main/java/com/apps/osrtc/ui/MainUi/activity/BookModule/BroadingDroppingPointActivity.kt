/*
 * Shows a two-tab pager for choosing boarding and dropping points for a trip item passed in the
 * intent, above a summary of the selected seat codes and the total amount. onCreate inflates the
 * binding and only then calls invtiView, which reads the lateinit binding and would fail if called
 * first. The seat codes come from stored ticket details, while the trip item and total come from
 * intent extras. The Next button steps from the first tab to the second, and on the last tab opens
 * PassengerInformationActivity with the seat and trip data.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.view.WindowCompat
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityBroadingDroppingPointBinding
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.apps.osrtc.util.getSerializableCompat
import com.google.android.material.tabs.TabLayoutMediator

class BroadingDroppingPointActivity : BaseActivity( ) {
    private lateinit var binding : ActivityBroadingDroppingPointBinding
    var pointData: GetTripsByFilterResponse.DataItem. LstPickupPointsItem? = null

    private fun invtiView() {
        binding?.llAppbar!!.txtToolbarTitle.text = getString(R.string.boarding_point_dropping_point)

        val activity = this
        binding?.llAppbar!!.imgBack.setOnClickListener {
            activity.finish()
        }
        // The order of this array sets the tab labels and the last index; with two titles, index 1
        // is the step that leaves this screen.
        val titles = arrayOf(getString(R.string.boarding_point),getString(R.string.dropping_point))
        // Custom Tabs

                val viewPager = binding?.viewPagerFeed!!
                val tabLayout = binding?.tabLayout!!
        if (intent !=null){
              val ticketDetail = SharedPreferenceUtil.getInstance()?.getInsertTicketDetails
            ticketDetail?.strCategoryWiseJSON?.let { ticketItems ->
                val seatCodes = ticketItems.map { it.strSelectedSeatCode ?: "" }
                val displayText = seatCodes.joinToString(", ")
                binding?.tvTotalSeatCount!!.text = displayText
            }
              Log.d("TAG", "onSeatItemClick: ${SharedPreferenceUtil.getInstance()?.getInsertTicketDetails?.strCategoryWiseJSON}")
              binding?.tvTotalSeatAmount?.text = (intent.getStringExtra("SEAT_DETAIL_TOTAL"))
              // If the extra is missing or not of this type, passDatas is null, so the adapter is
              // null, the pager has no pages and the tabs are not attached.
              val passDatas =  intent.getSerializableCompat("BROADING_POINT", GetTripsByFilterResponse.DataItem::class.java)
            Log.d("TAG", "invtiView: ${intent.getSerializableCompat("BROADING_POINT", GetTripsByFilterResponse.DataItem::class.java)}")
              val adapter =
                  passDatas?.let {
                      ViewPagerAdapter(
                          supportFragmentManager,
                          lifecycle,
                          getIntent(),
                          it
                      )
                  }
              viewPager.adapter = adapter
            // The mediator is attached only when an adapter exists; otherwise the tab layout stays
            // without the titled tabs.
            if (adapter != null) {
              TabLayoutMediator(tabLayout, viewPager)
              { tab, position -> tab.text = titles[position] }.attach()
              } else {
              Log.d("TAG", "Adapter is null")
              }

            binding?.tvNextBook?.setOnClickListener {

                // The selected tab position is the step. With two titles, position 0 moves the
                // pager to page 1, and position 1 opens the passenger screen.
                val currentItem = tabLayout.selectedTabPosition
                if (currentItem < titles.size - 1){
                    viewPager.setCurrentItem(currentItem + 1)
                    }
                    else{
                    Log.d("TAG", "tvNextBook:Passenger ${SharedPreferenceUtil.getInstance()?.getInsertTicketDetails}")
                    // Inside this lambda, this is still the activity. The local intent shadows the
                    // incoming one, which is why activity.intent is used on the next line to read
                    // its SEAT_DETAIL extra.
                    val intent = Intent(this, PassengerInformationActivity::class.java)
                    intent.putExtra("SEAT_DETAIL", activity.intent.getSerializableCompat("SEAT_DETAIL", ArrayList::class.java))
                    // passDatas can be null here, and then the extra is put as null.
                    intent.putExtra("TRIP_DETAILS",passDatas)
                    startActivity(intent)
                  }
                }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBroadingDroppingPointBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        invtiView()

    }
}
