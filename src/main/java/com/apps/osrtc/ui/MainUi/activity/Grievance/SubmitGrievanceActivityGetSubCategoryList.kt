package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.util.Log
import android.widget.ArrayAdapter
import com.apps.osrtc.R
import com.apps.osrtc.model.Request.GetSubCategoryRequest
import com.apps.osrtc.model.Response.GetSubCategoryResponse

/**
 * Spinner positions index SubCategoryarray directly, because the adapter's display list is mapped
 * from that same array in the same order.
 */
internal suspend fun SubmitGrievanceActivity.fetchSubCategoryList(moduleid: Int, activity: SubmitGrievanceActivity) {

    try {
        val response = viewModel.GetSubCategoryList(GetSubCategoryRequest(moduleid))
        // A null response or null data leaves the spinner without an adapter or listener.
        if (response != null) {
            Log.d("TAG", "GetCategoryList: ${response.message}")
            if (response.data != null) {
                // The first spinner entry is the "select" prompt
                val selectspinner = getString(R.string.select_sub_category)
                // Id 0 marks the prompt entry, so the first real sub-category is at position 1.
                SubCategoryarray.add(GetSubCategoryResponse.DataItem(0, selectspinner))
                for (i in response.data.indices) {
                    SubCategoryarray.add(
                        GetSubCategoryResponse.DataItem(
                            response.data[i].itemid,
                            response.data[i].itemname
                        )
                    )
                }

                val displayValues = SubCategoryarray.map { it.itemname }

                SubCategoryadapter = ArrayAdapter(
                    this@fetchSubCategoryList,
                    R.layout.item_spinner_grievance,
                    displayValues
                )
                SubCategoryadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
                // Setting a new adapter can fire onItemSelected for position 0, which disables the
                // bus and PNR fields.
                binding!!.etSubCategory.adapter = SubCategoryadapter

                binding!!.etSubCategory.onItemSelectedListener = SubCategorySelectionListener(activity)
            }
        }
    } catch (e: Throwable) {
        // Any failure here, including from the view model call, is only printed, and the spinner
        // keeps its old state.
        e.printStackTrace()
    }
}
