/*
 * Lets the user pick a station from the full station list, which the view model loads in a
 * lifecycle coroutine and the adapter displays. Typing in the filter field narrows the adapter's
 * items, and clearing the field reloads the whole list. Tapping a row saves the station through
 * SharedPreferenceUtil as the origin or the destination, depending on the IsFromStation extra. It
 * then returns RESULT_OK to the caller. The view model must be created before initView, because
 * initView starts the first load.
 */
package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivitySearchBusListBinding
import com.apps.osrtc.model.Response.GetStationDataResponse.DataItem
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.SearchBusBtnTwoStopFragment
import com.apps.osrtc.ui.MainUi.fragment.SearchStationFromTo.adapter.SearchBusAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SearchBusListActivity : BaseActivity(), KodeinAware, onRecyclerItemClickListener<DataItem> {
    override val kodein: Kodein by kodein()
    private val factory: NearByViewModelFactory by instance()
    private lateinit var viewModel: NearByViewModel
    private lateinit var binding: ActivitySearchBusListBinding
    lateinit var adapter: SearchBusAdapter
    /**
     * Holds the extra as a string, and only the exact values "true" and "false" lead to a station
     * being saved in onItemClick.
     */
    private var isFromStattion: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBusListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, factory).get(NearByViewModel::class.java)
        initView()
    }

    /**
     * Replaced by each successful load and left as it was when a load fails or comes back empty.
     */
    var list = ArrayList<DataItem>()
    private fun GetStationData() {
        lifecycleScope.launch {
            try {
                showLoading()
                // A null response, or an empty data list, falls through to the no-data view.
                val response = viewModel.GetStationData()
                if (response != null) {
                    hideLoading()
                    // A null data list throws here, and the catch block turns that into the
                    // no-data view.
                    if (response.data!!.size > 0) {
                        hideLoading()
                        list = response.data!!
                        binding.tvNoTrip.visibility = View.GONE
                        binding.rvSearchList.visibility = View.VISIBLE
                        adapter.addItem(response.data)
                        // Returning here skips the setNoDataView call that follows.
                        return@launch
                    }
                }

                setNoDataView()
            } catch (e: Throwable) {
                e.printStackTrace()
                setNoDataView()
            }
        }
    }

    private fun initView() {
        binding.llAppbar.imgBack.setOnClickListener { finish() }
        // A missing extra becomes the string "null", so neither branch in onItemClick saves
        // anything.
        isFromStattion = intent.getStringExtra("IsFromStation").toString()
        Log.d("TAG", "onItemClick: $isFromStattion")
        // The activity passes itself as the click listener, so row taps arrive in onItemClick.
        adapter = SearchBusAdapter(this)
        binding.rvSearchList.adapter = adapter
        // The adapter must already be attached, because a successful load pushes its items into
        // it.
        GetStationData()

        binding.ivCancel.setOnClickListener {
            binding.etFilterStopsFromListActivityFilterETxt.setText("");
        }

        binding.etFilterStopsFromListActivityFilterETxt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty filter reloads the full station list
                if (s.isNullOrBlank()) {
                    // Runs again every time the text becomes blank, including after the cancel
                    // icon clears it.
                    GetStationData()
                } else {
                    adapter.filter.filter(s.toString())
                }
            }
        })
    }


    private fun setNoDataView() {
        hideLoading()
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.rvSearchList.visibility = View.GONE
    }

    override fun onItemClick(view: View?, postion: Int, obj: DataItem) {
        when (view?.id) {
            R.id.clMain1 -> {
                // This intent only carries result extras through setResult and is never started.
                val intent = Intent(
                    this@SearchBusListActivity,
                    SearchBusBtnTwoStopFragment::class.java
                )
                // For example, "false" stores the tapped station as the destination and "true"
                // stores it as the origin. Any other value returns OK with no extra and saves
                // nothing.
                if (isFromStattion == "false") {
                    intent.putExtra("IsFromStation", "false")
                    SharedPreferenceUtil.getInstance().saveToStationData(obj)
                } else {
                    if (isFromStattion == "true") {
                        intent.putExtra("IsFromStation", "true")
                        SharedPreferenceUtil.getInstance().saveFromStationData(obj)
                    }
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Removes the entry named SearchBusBtnTwoStopFragment and every entry above it.
        supportFragmentManager.popBackStack(
            "SearchBusBtnTwoStopFragment",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

}
