/*
 * Shows one image from a web address in a WebView and lets the user download it with a long press.
 * onCreate inflates the binding and then calls initView, which wires the back button and title,
 * configures the WebView and loads the address from the "IMAGE_URL" extra. After each page load, a
 * WebViewClient injects script that scales the page's image to the view width. A long press on an
 * image asks for confirmation in a dialog and, on yes, queues a system DownloadManager request for
 * that image.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityGrmsImageShowBinding
import com.apps.osrtc.util.BaseActivity

class GrmsImageShowActivity : BaseActivity() {

    /**
     * Set in onCreate before initView runs, since every view access in initView goes through it.
     */
    private lateinit var binding : ActivityGrmsImageShowBinding

    private fun initView()
    {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        binding.llAppbar.txtToolbarTitle.text = getString(R.string.attach_image)

        if (intent!= null){
            // If the extra is missing this is null, so the setup still runs but nothing is loaded
            // and no toast is shown.
            val url = intent.getStringExtra("IMAGE_URL")

            binding.wvWebView.settings.javaScriptEnabled = true
            // With useWideViewPort, this zooms the page out so its full width fits the screen at
            // first.
            binding.wvWebView.settings.loadWithOverviewMode = true
            binding.wvWebView.settings.useWideViewPort = true
            binding.wvWebView.settings.builtInZoomControls = true
            binding.wvWebView.settings.displayZoomControls = false

            //  ADJUST IMAGE SIZE AFTER PAGE LOAD
            binding.wvWebView.webViewClient = object : WebViewClient() {
                // Only the first img element is matched; max-width 100% caps it at the view width
                // and height auto keeps its aspect ratio.
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.loadUrl(
                        "javascript:(function() {" +
                                "document.querySelector('img').style.maxWidth = '100%';" +
                                "document.querySelector('img').style.height = 'auto';" +
                                "})()"
                    )
                }
            }

            //  LONG PRESS DOWNLOAD FUNCTIONALITY
            binding.wvWebView.setOnLongClickListener {
                // Reports what lay under the last touch; for both image types checked, extra holds
                // the image's address.
                val result = binding.wvWebView.hitTestResult
                if (result.type == WebView.HitTestResult.IMAGE_TYPE ||
                    result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    val imgUrl = result.extra
                    if (imgUrl != null) {
                        // Show dialog to confirm download
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(getString(R.string.grievance_download_image))
                        builder.setMessage(getString(R.string.grievance_download_question))
                        builder.setPositiveButton(getString(R.string.grievance_yes)) { _, _ ->
                            val request = DownloadManager.Request(Uri.parse(imgUrl))
                            request.setDescription(getString(R.string.grievance_downloading_image))
                            request.setTitle(Uri.parse(imgUrl).lastPathSegment)
                            request.setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            )
                            request.setDestinationInExternalFilesDir(
                                this,
                                Environment.DIRECTORY_DOWNLOADS,
                                Uri.parse(imgUrl).lastPathSegment
                            )

                            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            // The returned id is discarded; the system service shows progress and
                            // a completion notification itself.
                            manager.enqueue(request)

                            Toast.makeText(this, getString(R.string.grievance_downloading_image), Toast.LENGTH_SHORT).show()
                        }
                        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.show()
                    }
                }
                // Returning true consumes every long press, image or not, so the WebView's default
                // long-press handling never runs.
                true
            }


            if (url != null) {
                binding.wvWebView.loadUrl(url)
            }

        }else{
            Toast.makeText(this, getString(R.string.grievance_image_url_not_found), Toast.LENGTH_SHORT).show()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before initView, which reads binding.
        binding = ActivityGrmsImageShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }
}
