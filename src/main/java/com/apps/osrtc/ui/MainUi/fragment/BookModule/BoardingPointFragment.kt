/*
 * Lists the boarding points of a chosen trip. onCreateView inflates the binding and calls
 * intiview. intiview reads a GetTripsByFilterResponse.DataItem under "BROADING_POINTS", keeps only
 * the pickup points typed "Boarding Point", and sets them on rvCartAddress through a
 * BoardingStepPointAdapter. It then appends three fixed entries to broadingpointAddress, whether
 * or not arguments were present.
 */
package com.apps.osrtc.ui.MainUi.fragment.BookModule

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.apps.osrtc.databinding.FragmentBoardingPointBinding
import com.apps.osrtc.model.Response.BroadingDroppingPointModel
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.ui.MainUi.fragment.BookModule.adapter.BoardingStepPointAdapter
import com.apps.osrtc.util.BaseFragment

import java.util.ArrayList

class BoardingPointFragment : BaseFragment() {

    private var _binding: FragmentBoardingPointBinding? = null

    private val binding get() = _binding!!
    var broadingpointAddress: ArrayList<BroadingDroppingPointModel> = ArrayList()
    private fun intiview(savedInstanceState: Bundle?) {
        if (arguments != null) {
           val dataValue = arguments?.getSerializableCompat("BROADING_POINTS", GetTripsByFilterResponse.DataItem::class.java)
            // The match is exact and case-sensitive: point types Boarding Point, Dropping Point,
            // Boarding Point give two items. A null dataValue or lstPickupPoints makes data null
            // through the safe calls.
            val data = dataValue?.lstPickupPoints?.filter { it?.pickUpPointType=="Boarding Point" } as ArrayList<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>?
            Log.d("TAG", "invtiView:21 $dataValue")
            Log.d("TAG", "invtiView:31 $data")
            val adapter = BoardingStepPointAdapter()
            // data may be null here, so addItem takes a nullable list.
            adapter.addItem(data)
            binding.rvCartAddress.adapter=adapter
        }
        // broadingpointAddress belongs to the fragment, not its view, so every onCreateView call
        // appends three more entries.
        broadingpointAddress.add(
            BroadingDroppingPointModel(
                "Bhubaneswar BS 1",
                false,
                "14:15"
            )
        )
        broadingpointAddress.add(
            BroadingDroppingPointModel(
                "Bhubaneswar BS 2",
                false,
                "14:20"
            )
        )
        broadingpointAddress.add(
            BroadingDroppingPointModel(
                "Bhubaneswar BS 3",
                false,
                "14:30"
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBoardingPointBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        intiview(savedInstanceState)
        return root
    }


}
