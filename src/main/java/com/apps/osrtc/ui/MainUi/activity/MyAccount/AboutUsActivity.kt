/*
 * Shows an about-us page. onCreate inflates the binding and calls intiview, which reads a
 * serialized DataItem from the "APP_INFO" intent extra and passes its strAboutUs value to getInfo.
 * getInfo removes the portal prefix from that value, requests the info record asynchronously, and
 * renders the first record's HTML content in the web view. A null body, a network failure or a
 * thrown exception is logged and shown as a toast. binding must be set before intiview runs,
 * because both intiview and the response callback use it.
 */
package com.apps.osrtc.ui.MainUi.activity.MyAccount

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityAboutUsBinding
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.model.Response.GetInfosResponse
import com.apps.osrtc.service.CommonApiService
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.getSerializableCompat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding
    /**
     * The result arrives on the callback rather than as a return value. replace removes every
     * occurrence of the prefix, so a value that lacks it is sent unchanged as the request path.
     */
    private fun getInfo(strAboutUs: String) {
        val tempData = strAboutUs.replace("https://portal.example/","")
        try {

            CommonApiService().getApi().getInfo(tempData).enqueue(object : Callback<GetInfosResponse> {
                override fun onResponse(
                    call: Call<GetInfosResponse>,
                    response: Response<GetInfosResponse>
                ) {

                    if (response.body() != null) {
                        // Only the first data item is used. If data is empty or content is null,
                        // nothing is loaded and no message is shown. trimIndent strips the common
                        // leading indentation, and the HTML is then rendered with no base URL.
                        response.body()?.data?.firstOrNull()?.content?.trimIndent()?.let { content ->
                            binding.wvWebView.loadDataWithBaseURL(
                                null,
                                content,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }

                    } else {
                        Log.d("TAG", "onFailure: " + response.message())
                        Toast.makeText(applicationContext, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFailure(call: Call<GetInfosResponse>, t: Throwable) {
                    Log.d("TAG", "onFailure: " + t.message)
                    Toast.makeText(applicationContext, t.message, Toast.LENGTH_SHORT).show()
                }
            })
        } catch (e: Exception) {
            Log.d("TAG", "Exception: " + e.message)
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }


    private fun intiview() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.about_us))
        if (intent != null) {

            val dataItem: GetDynamicResourcesResponse.DataItem? =
                intent.getSerializableCompat(
                    "APP_INFO",
                    GetDynamicResourcesResponse.DataItem::class.java
                )
            // A missing extra or a null strAboutUs skips the request and leaves the web view
            // blank.
            dataItem?.strAboutUs?.let { getInfo(it) }

            Log.d("TAG", "intiview: " + dataItem?.strAboutUs)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiview()
    }


}
