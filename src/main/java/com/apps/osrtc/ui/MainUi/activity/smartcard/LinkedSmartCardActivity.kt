/*
 * Lists the user's linked smart cards and opens the recharge screen when a card row is tapped.
 * onCreate inflates the layout before initView fills the list with two fixed HomeListModel
 * entries. The activity itself is passed to SmartCardAdapter as the click listener, so taps come
 * back through onItemClick.
 */
package com.apps.osrtc.ui.MainUi.activity.smartcard

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityLinkedSmartCardBinding
import com.apps.osrtc.model.Response.HomeListModel
import com.apps.osrtc.ui.MainUi.activity.smartcard.adapter.SmartCardAdapter
import com.apps.osrtc.util.BaseActivity


class LinkedSmartCardActivity : BaseActivity(), onRecyclerItemClickListener<HomeListModel> {
    private lateinit var binding: ActivityLinkedSmartCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkedSmartCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()


    }

    private fun initView() {
        val dummy = arrayListOf<HomeListModel>()
        dummy.add(HomeListModel(1, 0, "adc dfg"))
        dummy.add(HomeListModel(2, 0, "asfc dfg"))

        val smartCardAdapter = SmartCardAdapter(this)
        smartCardAdapter.addItem(newList = dummy)

        binding.rvSmartCardList.adapter=smartCardAdapter

    }

    /**
     * Only clicks on the view with id clMain start SmartCardRechargeActivity; any other id falls
     * through the when and does nothing.
     */
    override fun onItemClick(view: View?, postion: Int, obj: HomeListModel) {
        when (view?.id) {
            R.id.clMain->{
                startActivity(Intent(this,SmartCardRechargeActivity::class.java))
            }
        }
    }
}
