/*
 * Shows a list of special services fetched through NearByViewModel, and sends taps on list rows to
 * a booking or route screen. onCreate binds the layout, builds the view model from the injected
 * factory and wires the toolbar, then starts the fetch. The fetch coroutine fills a
 * SpecialServiceListAdapter whose click callbacks come back to onItemClick, which forwards the
 * tapped item to the next activity as an intent extra.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivitySpecialServiceListBinding
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.speacialCase.adapter.SpecialServiceListAdapter
import com.apps.osrtc.util.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SpecialServiceListActivity : BaseActivity(), KodeinAware,
    onRecyclerItemClickListener<GetSpecialServicelistResponse.DataItem> {
    override val kodein by closestKodein()
    private val factory: NearByViewModelFactory by instance()

    private lateinit var binding: ActivitySpecialServiceListBinding
    private lateinit var viewModel: NearByViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialServiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModel must be assigned before getListApi runs, because the coroutine calls it.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(NearByViewModel::class.java)

        binding.llAppbar.imgBack.setOnClickListener { finish() }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.special_service)


        getListApi()
    }



    private fun getListApi() {
        // The coroutine is tied to this activity's lifecycle, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            try {
                showLoading()
                val responce=viewModel.GetSpecialServicelist();
                // Only a non-null response with returnCode 200 and a non-empty data list fills the
                // list; any other result shows the response message as a toast.
                if (responce!=null&&responce.returnCode==200&&responce.data!=null&&responce.data.isNotEmpty()){
                    hideLoading()
                    // A new adapter is built on each successful call, with this activity as its
                    // click listener.
                    val adapter = SpecialServiceListAdapter(this@SpecialServiceListActivity)
                    // Null entries are dropped, so a data list of three items with one null gives
                    // two rows.
                    adapter.addItem(responce.data.filterNotNull())
                    binding .rvTripList. adapter = adapter
                }
                else{
                    hideLoading()
                    Toast.makeText(this@SpecialServiceListActivity,responce?.message,Toast.LENGTH_SHORT).show()
                }

            }catch (e:Throwable){
                hideLoading()
                e.printStackTrace()
                // Loading is hidden first, then cancellation is rethrown so that leaving the
                // screen ends the coroutine without a toast.
                if (e is CancellationException) throw e
                Toast.makeText(this@SpecialServiceListActivity,e.localizedMessage ?: e.toString(),Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onItemClick(
        view: View?,
        postion: Int,
        obj: GetSpecialServicelistResponse.DataItem
    ) {
        var intent: Intent? = null
        // Both clMains and tvBookNow open the search screen, and tvViewRoute opens the route list;
        // any other id or a null view leaves intent null, so nothing starts.
        when (view?.id) {
            R.id.clMains -> {
                intent = Intent(this, SearchSpecailServiceActivity::class.java)
            }
            R.id.tvBookNow -> {
                intent = Intent(this, SearchSpecailServiceActivity::class.java)
            }
            R.id.tvViewRoute -> {
                intent = Intent(this, SpecialServiceBothRouteListActivity::class.java)
            }
        }
        if (intent != null) {
            // The whole tapped item is passed under the same key, whichever screen is opened.
            intent.putExtra("DepartureStationDetailsItem",obj);
            startActivity(intent)
        }
    }


}
