package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.apps.osrtc.R
import com.apps.osrtc.model.Request.GetSubCategoryRequest
import com.apps.osrtc.model.Response.GetSubCategoryResponse

/**
 * Spinner positions index subCategoryarray directly, because the adapter's display list is mapped
 * from that same array in the same order.
 */
internal suspend fun SubmitGrievanceActivity.getSubCategoryList(moduleid: Int) {

    try {
        val response = viewModel.GetSubCategoryList(GetSubCategoryRequest(moduleid))
        // A null response or null data leaves the spinner without an adapter or listener.
        if (response != null) {
            Log.d("TAG", "GetCategoryList: ${response.message}")
            if (response.data != null) {
                // The first spinner entry is the "select" prompt
                val selectspinner = getString(R.string.select_sub_category)
                // Id 0 marks the prompt entry, so the first real sub-category is at position 1.
                subCategoryarray.add(GetSubCategoryResponse.DataItem(0, selectspinner))
                for (i in response.data.indices) {
                    subCategoryarray.add(
                        GetSubCategoryResponse.DataItem(
                            response.data[i].itemid,
                            response.data[i].itemname
                        )
                    )
                }

                val displayValues = subCategoryarray.map { it.itemname }

                SubCategoryadapter = ArrayAdapter(
                    this@getSubCategoryList,
                    R.layout.item_spinner_grievance,
                    displayValues
                )
                SubCategoryadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
                // Setting a new adapter can fire onItemSelected for position 0, which only greys
                // the prompt.
                binding!!.etSubCategory.adapter = SubCategoryadapter

                binding!!.etSubCategory.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Choosing the prompt does not reset subCategoryid, so any earlier
                            // choice stays.
                            if (position == 0) {
                                (binding!!.etSubCategory.selectedView as TextView).setTextColor(
                                    ContextCompat.getColor(
                                        this@getSubCategoryList,
                                        R.color.gray_order
                                    )
                                )

                            } else {
                                subCategoryid = subCategoryarray[position].itemid
                                (binding!!.etSubCategory.selectedView as TextView).setTextColor(
                                    ContextCompat.getColor(
                                        this@getSubCategoryList,
                                        R.color.black
                                    )
                                )
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
            }
        }
    } catch (e: Throwable) {
        // Any failure here, including from the view model call, is only printed, and the spinner
        // keeps its old state.
        e.printStackTrace()
    }
}
