/*
 * Shows the FAQ screen. intiview reads the DataItem from the "APP_INFO" extra and, if strFAQ is
 * present, showPdfFile loads that document through the embedded Google Docs viewer in a web view.
 * A fixed list of four question-and-answer pairs is handed to FaqListAdapter for the recycler
 * view, and the activity passes itself to the adapter as the item click listener. showPdfFile
 * shows a loading indicator, loads the viewer, and installs a WebViewClient that decides, when the
 * page finishes, whether to strip the viewer toolbar or reload.
 */
package com.apps.osrtc.ui.MainUi.activity.MyAccount

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityFaqBinding
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.getSerializableCompat

class FAQActivity : BaseActivity(), onRecyclerItemClickListener<addPassagerModel> {
    private lateinit var binding: ActivityFaqBinding
    /**
     * JavaScript run in the page after it loads: it removes the first element whose role attribute
     * is toolbar from the rendered viewer.
     */
    private val removePdfTopIcon =
        "javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()"

    private fun intiview() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.faqs))
        if (intent != null) {
            val dataItem: GetDynamicResourcesResponse.DataItem? =
                intent.getSerializableCompat(
                    "APP_INFO",
                    GetDynamicResourcesResponse.DataItem::class.java
                )

            Log.d("TAG", "intiview: " + dataItem?.strFAQ)
            dataItem?.strFAQ?.let { showPdfFile(it) }

        }

        val list = arrayListOf<addPassagerModel>()
        list.add(
            addPassagerModel(
                "How to book a ticket?",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries, but also the leap into electronic.",
                ""
            )
        )
        list.add(
            addPassagerModel(
                "Tellus dapibus?",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
                ""
            )
        )

        list.add(
            addPassagerModel(
                "How to book a ticket?",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries, but also the leap into electronic.",
                ""
            )
        )
        list.add(
            addPassagerModel(
                "Consectetur vestibulum",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
                ""
            )
        )


        // addItem copies these entries into the adapter's own list, so later changes to list do
        // not reach the adapter.
        val listAdapter = FaqListAdapter(this)
        listAdapter.addItem(list)
        binding.rvFAQList.adapter = listAdapter


    }

    /**
     * Uri.encode escapes the document address so it travels as a single url query parameter of the
     * viewer; characters such as & or ? inside it cannot split the query. JavaScript must be
     * enabled both for the viewer page and for the removePdfTopIcon script.
     */
    private fun showPdfFile(imageString: String) {
        showLoading()
        binding.wvWebView.invalidate()
        binding.wvWebView.getSettings().setJavaScriptEnabled(true)
        binding.wvWebView.getSettings().setSupportZoom(true)
        binding.wvWebView.getSettings().setBuiltInZoomControls(true)
        binding.wvWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(imageString)}")
        binding.wvWebView.webViewClient = object : WebViewClient() {
            // Every call to showPdfFile creates a new client, so this flag starts false for each
            // load attempt and records whether onPageStarted fired for that attempt.
            var checkOnPageStartedCalled = false
            override fun onPageFinished(view: WebView?, url: String?) {
                // Only a load that passed through onPageStarted counts as shown; in that case the
                // toolbar script runs and the loading indicator is hidden.
                if (checkOnPageStartedCalled) {
                    binding.wvWebView.loadUrl(removePdfTopIcon)
                    hideLoading()
                } else {
                    // The viewer finished without starting a page, so load it again
                    hideLoading()
                    // Calls showPdfFile again, which shows the indicator and installs a fresh
                    // client, so loading repeats until an attempt reports onPageStarted before
                    // finishing.
                    showPdfFile(imageString)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                checkOnPageStartedCalled = true
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiview()
    }

    override fun onItemClick(view: View?, postion: Int, obj: addPassagerModel) {
    }
}
