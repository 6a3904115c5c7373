/*
 * Shows terms and conditions HTML in a WebView. intiview reads strTermsAndCondition from the
 * "APP_INFO" intent extra and passes it to getInfo, which sends it as the argument of an
 * asynchronous request through CommonApiService. When the response arrives, the first returned
 * item's content is loaded into the web view. Errors from the response, the network or call setup
 * appear as toasts. If the extra or the field is absent, no request is sent and the page stays
 * empty.
 */
package com.apps.osrtc.ui.MainUi.activity.MyAccount

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityTermConditionBinding
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.model.Response.GetInfosResponse
import com.apps.osrtc.service.CommonApiService
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.getSerializableCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TermConditionActivity : BaseActivity() {
    private lateinit var binding: ActivityTermConditionBinding

    private fun getInfo(strAboutUs: String) {
        try {

            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callbacks on the main thread, so they can touch the binding directly.
            val call: Call<GetInfosResponse> = CommonApiService().getApi().getInfo(strAboutUs)
            call.enqueue(object : Callback<GetInfosResponse?> {
                override fun onResponse(
                    call: Call<GetInfosResponse?>,
                    response: Response<GetInfosResponse?>
                ) {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so that case
                    // falls to the else branch, which shows the HTTP status message.
                    if (response.body() != null) {
                        val response = response.body()
                        // Only the first data item is used; an empty or null list yields null and
                        // nothing is loaded. trimIndent strips the common leading indentation and
                        // blank first and last lines.
                        val strcontent = response?.data?.getOrNull(0)?.content?.trimIndent()
                        if (strcontent != null) {
                            binding.wvWebView.loadDataWithBaseURL(null, strcontent, "text/html", "UTF-8", null);
                        }
                    } else {
                        Toast.makeText(applicationContext, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                // Called for network errors or when the response cannot be converted into
                // GetInfosResponse.
                override fun onFailure(call: Call<GetInfosResponse?>, t: Throwable) {
                    Log.d("TAG", "onFailure: " + t.message)
                    Toast.makeText(applicationContext, t.message, Toast.LENGTH_SHORT).show()
                }
            })

        } catch (  e: Exception) {
            // This catch only covers exceptions thrown while building or enqueuing the call, not
            // those raised later inside the callbacks.
            Log.d("TAG", "Exception: " + e.message)
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT)
                .show()

        }
    }

    private fun intiview() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.terms_conditions)

        if (intent != null) {
            var getInfo: GetDynamicResourcesResponse.DataItem? =intent.getSerializableCompat("APP_INFO",GetDynamicResourcesResponse.DataItem::class.java)
            getInfo?.strTermsAndCondition?.let { getInfo(it) }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiview()
    }

}
