/*
 * Shows the signed-in user's grievance tickets as a list, or an empty-data message when there are
 * none. onCreate inflates the layout, builds the view model from the Kodein-injected factory and
 * wires the back and add buttons. onResume then reloads the tickets every time the screen comes to
 * the front, so the list is fetched again after returning from the submit screen. getGrievanceList
 * runs the fetch in a lifecycle-bound coroutine and switches between the list and the empty view.
 * Tapping an item's open-issue area opens a details screen with that ticket attached.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityGrievanceBinding
import com.apps.osrtc.model.Request.GetRaiseTicketRequest
import com.apps.osrtc.model.Response.GetRaiseTicketResponse
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.service.ViewModelFactory.GrievanceViewModelFactory
import com.apps.osrtc.service.viewmodel.GrievanceViewModel
import com.apps.osrtc.ui.MainUi.activity.Grievance.adapter.GrievanceAdapter
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.NoInternetException
import com.apps.osrtc.util.SharedPreferenceUtil
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class GrievanceActivity : BaseActivity(), KodeinAware,
    onRecyclerItemClickListener<GetRaiseTicketResponse.DataItem> {

    private lateinit var binding: ActivityGrievanceBinding
    private lateinit var viewModel: GrievanceViewModel
    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container, so it is first read when onCreate builds the view
     * model.
     */
    private val factory: GrievanceViewModelFactory by instance()
    var grievanceList = ArrayList<addPassagerModel>()


    /**
     * Every path hides the loader and shows either the list or the empty view. Any failure is only
     * printed, so the user just sees the empty view.
     */
    private fun getGrievanceList() {
        lifecycleScope.launch {
            try {
                showLoading()
                val request =
                    SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                        GetRaiseTicketRequest(
                            it.toInt()
                        )
                    }
                val data = request?.let { viewModel.GetRaiseTicketList(it) }
                if (data != null) {
                    hideLoading()
                    // A fresh adapter is built on each non-empty load, replacing the previous one.
                    // For example, returning from the submit screen reloads the tickets into a new
                    // adapter.
                    if (data.data.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.rvGrivenaceList.visibility = View.VISIBLE
                        val adapter = GrievanceAdapter(this@GrievanceActivity)
                        adapter.addItem(data.data as ArrayList<GetRaiseTicketResponse.DataItem>)
                        binding.rvGrivenaceList.adapter = adapter
                        Log.d("TAG", "GetRaiseTicketList: ${data.message}")
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.rvGrivenaceList.visibility = View.GONE
                    }
                } else {
                    hideLoading()
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.rvGrivenaceList.visibility = View.GONE
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                hideLoading()
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvGrivenaceList.visibility = View.GONE
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                hideLoading()
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvGrivenaceList.visibility = View.GONE
            } catch (e: NoInternetException) {
                e.printStackTrace()
                hideLoading()
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvGrivenaceList.visibility = View.GONE
            } catch (e: Throwable) {
                e.printStackTrace()
                hideLoading()
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvGrivenaceList.visibility = View.GONE
            }
        }
    }

    private fun intiView() {

        // BACK BTN
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        // SET TOOLBAR TITLE
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.customer_grievance)

        // OPEN ADD GRIEVANCE SCREEN
        binding.btnADDGRIEVANCE.setOnClickListener {
            startActivity(Intent(this, SubmitGrievanceActivity::class.java))

        }


    }

    //CREATE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrievanceBinding.inflate(layoutInflater)
        // viewModel must be assigned here because onResume, which calls getGrievanceList, always
        // runs after onCreate.
        viewModel = ViewModelProvider(this, factory)
            .get(GrievanceViewModel::class.java)
        setContentView(binding.root)
        intiView()

    }

    /**
     * Only clicks whose view id is clOpenIssue are handled; clicks on any other view, or a null
     * view, do nothing.
     */
    override fun onItemClick(view: View?, postion: Int, obj: GetRaiseTicketResponse.DataItem) {
        when (view?.id) {

            R.id.clOpenIssue -> {
                startActivity(
                    Intent(this, GrievanceDetailsActivity::class.java)
                        .putExtra(
                            "data_grievance_details",
                            obj
                        )
                )
            }

        }
    }

    /**
     * Reloading here rather than in onCreate refreshes the list each time the activity becomes
     * visible again.
     */
    override fun onResume() {
        super.onResume()
        getGrievanceList()
    }
}
