/*
 * Shows the logged-in user's favourite routes in a list, using a NearByViewModel built from a
 * Kodein-injected factory. onCreate inflates the binding and creates the view model, then calls
 * intiview. intiview sets up the toolbar, attaches an adapter that reports clicks back to this
 * activity, and starts the first fetch. Tapping a row opens the route's from/to screen, and
 * tapping its delete icon removes the favourite and fetches again. Each call runs in
 * lifecycleScope between showLoading and hideLoading, and a missing, empty or failed result
 * switches to the no-data view.
 */
package com.apps.osrtc.ui.MainUi.activity.MyFavorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityMyFavoriteBinding
import com.apps.osrtc.model.Request.AddFavouriteRouteRequest
import com.apps.osrtc.model.Request.GetFavouriteRouteRequest
import com.apps.osrtc.model.Response.AddRemoveFavouriteRouteResponse
import com.apps.osrtc.model.Response.GetFavouriteRouteResponse
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.viewmodel.NearByViewModel
import com.apps.osrtc.ui.MainUi.activity.MyFavorite.adapter.MyFavoriteListAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MyFavoriteActivity : BaseActivity(), KodeinAware,
    onRecyclerItemClickListener<GetFavouriteRouteResponse.DataItem> {

    private lateinit var binding: ActivityMyFavoriteBinding
    /**
     * The factory is resolved lazily from the closest Kodein container, so it is first read in
     * onCreate when the view model is built.
     */
    override val kodein by closestKodein()
    private val factory: NearByViewModelFactory by instance()
    private lateinit var viewModel: NearByViewModel
    lateinit var adapter: MyFavoriteListAdapter
    var passangerList: ArrayList<addPassagerModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is scoped to this activity and must exist before intiview, because
        // getFavorite calls into it.
        viewModel = ViewModelProvider(this, factory).get(NearByViewModel::class.java)
        intiview()
    }


    /**
     * Dispatches on the clicked view's id. A null view or any other id does nothing, and postion
     * is only passed on to the delete path.
     */
    override fun onItemClick(view: View?, postion: Int, obj: GetFavouriteRouteResponse.DataItem) {
        when (view?.id) {
            R.id.clMainFav -> {

                // Route ids and names travel as extras under plain string keys, so a rename here
                // must be matched wherever they are read.
                val intent = Intent(this, FromToStationMyFavActivity::class.java)
                intent.putExtra("FromStation", obj.intFromStation)
                intent.putExtra("ToStation", obj.intToStation)
                intent.putExtra("routeName", obj.strRouteName)
                intent.putExtra("FromStationName", obj.strFromStation)
                intent.putExtra("ToStationName", obj.strToStation)
                startActivity(intent)

            }
            R.id.ivDelet -> {
                deletFavRotue(obj, postion)
            }
        }

    }

    // Removes the route from the user's favourites and reloads the list, whether or not that worked
    private fun deletFavRotue(
        obj: GetFavouriteRouteResponse.DataItem,
        postion: Int
    ) = lifecycleScope.launch {
        try {
            showLoading()
            // With no stored userid the request stays null, so the response is null and the else
            // branch runs. A non-numeric userid makes toInt throw, and the catch below handles it.
            val request: AddFavouriteRouteRequest? = SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                AddFavouriteRouteRequest(
                    it.toInt(),
                    obj.intRouteID
                )
            }

            val response: AddRemoveFavouriteRouteResponse? =
                request?.let { viewModel.RemoveFavouriteRoute(it) }
            // Every branch, including the catch, ends in getFavorite, so the list is reloaded
            // after any delete attempt.
            if (response != null) {
                hideLoading()
                if (response.data != null) {
                    getFavorite()
                } else {
                    hideLoading()
                    getFavorite()
                }
            } else {
                hideLoading()
                getFavorite()

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            hideLoading()
            getFavorite()
        }

    }

    /**
     * Fetches the favourites for the stored userid and returns the launched Job. A list with at
     * least one item goes to the adapter, and a null, empty or failed response shows the no-data
     * view.
     */
    private fun getFavorite() = lifecycleScope.launch {
        try {
            showLoading()
            val request: GetFavouriteRouteRequest? = SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                GetFavouriteRouteRequest(
                    it.toInt()
                )
            }

            val response: GetFavouriteRouteResponse? = request?.let { viewModel.GetFavouriteRoute(it) }
            if (response != null) {
                hideLoading()
                // Only a non-null list with one or more entries reaches the adapter. For example,
                // a response holding 2 routes is passed whole to addItem.
                if (response.data != null && response.data.size > 0) {
                    adapter.addItem(response.data)
                } else {
                    hideLoading()
                    setNoDataView()
                }
            } else {
                hideLoading()
                setNoDataView()

            }
        } catch (e: Throwable) {
            e.printStackTrace()
            hideLoading()
            setNoDataView()
        }

    }

    private fun intiview() {
        binding.llAppbar.imgBack.setOnClickListener { finish() }
        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.my_favorite))

        passangerList.add(addPassagerModel("Bhubaneswar - Pipili", "Bhubaneswar", "Pipili",))
        passangerList.add(
            addPassagerModel(
                "Gajapati(Parlakhamundi) - Rayagada",
                "Gajapati(Parlakhamundi)",
                "Rayagada"
            )
        )
        passangerList.add(addPassagerModel("Bhubaneswar - Pipili", "Bhubaneswar", "Pipili"))
        // The adapter has to be assigned before getFavorite runs, since the fetch writes into this
        // lateinit field.
        adapter = MyFavoriteListAdapter(this)
        binding.rvMyFavroriteList.adapter = adapter
        getFavorite()

    }

    /**
     * Shows the empty-state text and removes the list from layout with GONE rather than just
     * hiding it.
     */
    private fun setNoDataView() {
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.rvMyFavroriteList.visibility = View.GONE
    }
}
