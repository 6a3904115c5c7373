/*
 * Shows the departure-station trips of a special service, which arrive through the fragment's
 * arguments. onCreateView inflates the binding and then calls intiView. intiView reads the list
 * stored under "depart" and passes it to getTripList, which hides the no-trip text, shows the
 * RecyclerView and attaches a new DepartStationBusAdapter holding the list. All view access goes
 * through binding, so it only works once onCreateView has assigned _binding.
 */
package com.apps.osrtc.ui.MainUi.activity.speacialCase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.apps.osrtc.databinding.FragmentSpecialServiceDepartStationBinding
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.ui.MainUi.activity.speacialCase.adapter.DepartStationBusAdapter
import com.apps.osrtc.util.BaseFragment

import java.util.ArrayList

class SpecialServiceDepartStationFragment : BaseFragment() {
    private var _binding: FragmentSpecialServiceDepartStationBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private fun getTripList(departureDetails: ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem>) {
        binding.tvNoTrip.visibility = View.GONE
        binding.rvTripList.visibility = View.VISIBLE
        val adapter = DepartStationBusAdapter()
        adapter.addItem(departureDetails)
        binding.rvTripList.adapter = adapter
    }

    private fun intiView() {
        if (arguments != null) {
            val data = arguments?.getSerializableCompat(
                "depart",
                ArrayList::class.java
            )
            // The is check confirms only the container type, and generic erasure means the cast
            // cannot verify the element type. If there are no arguments or no list, neither view's
            // visibility is changed.
            if (data is ArrayList<*>) {
                (data as ArrayList<GetSpecialServicelistResponse.DataItem.DepartureStationDetailsItem>).let {
                    getTripList(it)
                }

            }

        }
    }

    private fun setNoDataView() {
        binding.tvNoTrip.visibility = View.VISIBLE
        binding.rvTripList.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =
            FragmentSpecialServiceDepartStationBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        intiView()
        return root
    }


}
