/*
 * Lists the dropping points of a chosen trip. After onCreateView inflates the binding, intiview
 * first appends three fixed entries to broadingpointAddress. It then reads the
 * GetTripsByFilterResponse.DataItem stored under "BROADING_POINTS" and keeps the pickup points
 * whose type is exactly "Dropping Point". Finally it attaches a DroppingStepPointAdapter holding
 * them to rvCartAddress. It reads the same argument key as the boarding screen; only the type
 * filter differs.
 */
package com.apps.osrtc.ui.MainUi.fragment.BookModule

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.apps.osrtc.databinding.FragmentDroppingPointBinding
import com.apps.osrtc.model.Response.BroadingDroppingPointModel
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.ui.MainUi.fragment.BookModule.adapter.DroppingStepPointAdapter
import com.apps.osrtc.util.BaseFragment

import java.util.ArrayList

class DroppingPointFragment : BaseFragment() {

    private var _binding: FragmentDroppingPointBinding? = null

    private val binding get() = _binding!!
    var broadingpointAddress: ArrayList<BroadingDroppingPointModel> = ArrayList()
    private fun intiview(savedInstanceState: Bundle?) {
        // These additions run on each onCreateView call and are never cleared, so every recreation
        // of the view grows the list by three.
        broadingpointAddress.add(
            BroadingDroppingPointModel(
                "Puri BS 1",
                true,
                "14:15"
            )
        )

        broadingpointAddress.add(
            BroadingDroppingPointModel(
                "Puri BS 2",
                false,
                "14:20"
            )
        )
        broadingpointAddress.add(
            BroadingDroppingPointModel(
                "Puri BS 3",
                false,
                "14:30"
            )
        )
        if (arguments != null) {
            val dataValue = arguments?.getSerializableCompat(
                "BROADING_POINTS",
                GetTripsByFilterResponse.DataItem::class.java
            )
            // For example, point types Boarding Point, Dropping Point give one item. A missing
            // trip or a missing point list yields null.
            val data =
                dataValue?.lstPickupPoints?.filter { it?.pickUpPointType == "Dropping Point" } as ArrayList<GetTripsByFilterResponse.DataItem.LstPickupPointsItem>?
            Log.d("TAG", "invtiView:2$dataValue")
            Log.d("TAG", "invtiView:3$data")
            val adapter = DroppingStepPointAdapter()
            // When data is null, addItem is skipped but the adapter is still attached, so
            // rvCartAddress gets a new adapter either way.
            if (data != null) {
                adapter.addItem(data)
            }
            binding.rvCartAddress.adapter=adapter
        }

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDroppingPointBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        intiview(savedInstanceState)
        return root
    }

}
