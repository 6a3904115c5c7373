/*
 * Shows a PDF, whose URL arrives in the launching intent, inside a WebView through the Google Docs
 * embedded viewer, and lets the user download and share that same file. onCreate reads the URL,
 * wires the app bar, and calls showPdfFile. showPdfFile configures the WebView and installs a new
 * WebViewClient on every call. That client calls showPdfFile again when a page finishes without a
 * matching start, or on the first load error. The share button runs a coroutine that streams the
 * PDF into app-specific external storage and hands it to a chooser through a FileProvider URI.
 */
package com.apps.osrtc.ui.MainUi.activity.onlineBooking

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import com.apps.osrtc.CustomView.SmartWebView
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityViewPdfactivityBinding
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewPDFActivity : BaseActivity() {
    lateinit var binding: ActivityViewPdfactivityBinding
    /**
     * Stored on the activity rather than on a client, so it survives the client swap done by each
     * showPdfFile call; it is never cleared, so errors trigger at most one reload per activity
     * instance.
     */
    private var errorReloadDone = false

    /**
     * onPageFinished strips the style tags and newlines and places the rule inside a single-quoted
     * JavaScript string, so this text must not contain single quotes.
     */
    val hidePdfToolbarCss = """
   <style>
       [role="toolbar"] {
           display: none !important;
       }
   </style>
""".trimIndent()

    /**
     * The file name is everything after the last slash, so ".../tickets/abc.pdf" becomes
     * "abc.pdf", and a URL with no slash uses the whole string. A null download result shares
     * nothing and shows no message.
     */
    private fun downloadAndSharePdf(pdfUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val fileName = pdfUrl.substringAfterLast("/")
            val downloadedFile = downloadPdf(pdfUrl, fileName)

            // After successful download, share the file using FileProvider
            downloadedFile?.let {

                sharePdfFile(it)
            }
        }
    }
    /**
     * Any exception during connect, read or write is printed and turns into a null result. A file
     * with the same name in getExternalFilesDir(null) is overwritten.
     */
    private suspend fun downloadPdf(pdfUrl: String, fileName: String): File? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(pdfUrl)
                val connection = url.openConnection()
                connection.connect()

                val inputStream: InputStream = connection.getInputStream()
                val file = File(getExternalFilesDir(null), fileName)
                inputStream.use {
                    FileOutputStream(file).use { outputStream ->

                        val buffer = ByteArray(4 * 1024) // 4 KB buffer
                        var bytesRead: Int

                        // The read count is captured so that only the bytes actually read are
                        // written; a final 1000-byte chunk writes 1000 bytes, not 4096.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }

                return@withContext file
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }
    private fun sharePdfFile(file: File) {
        // The authority must match a FileProvider registered by the app, and the file's directory
        // must be one of its configured paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            this,
            "com.apps.osrtc.fileprovider",
            file
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "application/pdf"
            // Without this grant, the receiving app could not open the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        startActivity(Intent.createChooser(shareIntent, "Share PDF"))
    }
    /**
     * Each call resets every setting and replaces the client, so calls from inside the client
     * restart the whole load with fresh per-client state.
     */
    fun showPdfFile(link: String) {
        showLoading()
        binding.wvWebView.settings.javaScriptEnabled = true
        binding.wvWebView.settings.setSupportZoom(true)
        binding.wvWebView.settings.builtInZoomControls = true

        binding.wvWebView.settings.loadWithOverviewMode = true
        binding.wvWebView.settings.useWideViewPort = true

        binding.wvWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        binding.wvWebView.settings.allowFileAccessFromFileURLs = false
        binding.wvWebView.settings.allowUniversalAccessFromFileURLs = false

        binding.wvWebView.settings.domStorageEnabled = true
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        binding.wvWebView.settings.allowContentAccess = true

        // Either flag enables this block; the override replaces the agent first, and the postfix
        // is then appended to whichever agent results.
        if (SmartWebView.OVERRIDE_USER_AGENT or SmartWebView.POSTFIX_USER_AGENT) {
            var UA: String = binding.wvWebView.settings.userAgentString
            if (SmartWebView.OVERRIDE_USER_AGENT) {
                UA =
                    "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.115 Mobile Safari/537.36"
            }
            if (SmartWebView.POSTFIX_USER_AGENT) {
                UA += " " + SmartWebView.USER_AGENT_POSTFIX
            }
            binding.wvWebView.settings.userAgentString = UA
            Log.d("TAG", "onCreate:userAgent $UA")
            Log.d("TAG", "onCreate:newagent ${binding.wvWebView.settings.userAgentString}")
        }
        if (!SmartWebView.ASWP_OFFLINE) {
            binding.wvWebView.settings.javaScriptEnabled = SmartWebView.ASWP_JSCRIPT
        }
        binding.wvWebView.settings.builtInZoomControls = true
        binding.wvWebView.settings.displayZoomControls = false
        // Later assignments win. JavaScript therefore ends up enabled whatever ASWP_JSCRIPT says,
        // and saveFormData is set to true further down whatever ASWP_SFORM says.
        binding.wvWebView.settings.javaScriptEnabled = true
        binding.wvWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.wvWebView.settings.databaseEnabled = true
        binding.wvWebView.settings.defaultTextEncodingName = "utf-8"
        binding.wvWebView.settings.saveFormData = SmartWebView.ASWP_SFORM
        binding.wvWebView.settings.setSupportZoom(true)
        binding.wvWebView.settings.setGeolocationEnabled(SmartWebView.ASWP_LOCATION)
        binding.wvWebView.settings.allowFileAccess = false
        binding.wvWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvWebView.settings.allowFileAccessFromFileURLs = false
        binding.wvWebView.settings.allowUniversalAccessFromFileURLs = false
        binding.wvWebView.settings.useWideViewPort = true
        binding.wvWebView.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        binding.wvWebView.settings.domStorageEnabled = true
        // This runs after the optional override and postfix, so it rewrites the final agent
        // string; on a second call there is no "Mobile" or "Android" left to replace.
        var UA: String = binding.wvWebView.settings.userAgentString
        UA = UA.replace("Mobile", "eliboM").replace("Android", "diordnA")
        binding.wvWebView.settings.userAgentString = UA
        binding.wvWebView.settings.textZoom = 100
        binding.wvWebView.settings.saveFormData = true
        binding.wvWebView.settings.loadsImagesAutomatically = true
        binding.wvWebView.settings.loadWithOverviewMode = true
        binding.wvWebView.settings.mediaPlaybackRequiresUserGesture = false
        binding.wvWebView.webViewClient = object : WebViewClient() {
            // A new client is created on every showPdfFile call, so this flag starts false for
            // each load attempt.
            var checkOnPageStartedCalled = false
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d("TAG", "onPageStarted:2 " + url)
                // If the page finished with no onPageStarted on this client, the spinner is hidden
                // and the load restarts through showPdfFile.
                if (checkOnPageStartedCalled) {
                    // The style element is added to the document head to hide elements with the
                    // toolbar role in the viewer.
                    binding.wvWebView.evaluateJavascript(
                        "(function() { var style = document.createElement('style'); style.innerHTML = '${hidePdfToolbarCss.replace("<style>", "").replace("</style>", "").replace("\n", " ")}'; document.head.appendChild(style); })();",
                        null
                    )
                    hideLoading()
                } else {
                    hideLoading()
                    showPdfFile(link);
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Set the flag to true
                checkOnPageStartedCalled = true
                Log.d("TAG", "onPageStarted:1 " + url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Runs once for each failed request, subresources included; the spinner is hidden
                // every time, even though a reload may follow.
                super.onReceivedError(view, request, error)
                Log.d("TAG", "onPageStarted:3 " + request)
                // Hide the spinner when an error occurs
               hideLoading()
                Log.d("TAG", "onPageStarted: "+error)
                // onReceivedError fires for each failed request, including subresources. Only the
                // first such failure rebuilds the settings and reloads the viewer.
                if (!errorReloadDone) {
                    errorReloadDone = true
                    showPdfFile(link);
                }
            }

            // Returning true stops the WebView from following any navigation itself. Instead it
            // loads the raw PDF link directly, not wrapped in the viewer URL.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return if (view != null) {
                    view.loadUrl(link)
                    true
                } else {
                    true
                }
            }
        }
        // The link is appended as the url parameter without encoding, so characters such as & in
        // it would split the query.
        binding.wvWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=$link")
    }

    /**
     * super finishes this screen, then HomeActivity is started with SCREEN_NUMBER set to true.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, HomeActivity::class.java).apply {
            putExtra("SCREEN_NUMBER", true)
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityViewPdfactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task instead of
        // stacking a new one.
        binding.llAppbar.imgBack.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("SCREEN_NUMBER",true)
            }
            startActivity(intent)
        }

        binding.llAppbar.txtToolbarTitle.text=getString(R.string.view_detail)
        binding.llAppbar.ivShare.visibility= View.VISIBLE

        if (intent!=null) {
            // This extra carries the PDF URL. When it is null, the WebView stays empty and the
            // share icon, although visible, does nothing.
            val link = intent.getStringExtra("TRIPBOOKINGID")

            binding.llAppbar.ivShare.setOnClickListener {


                link?.let {
                    downloadAndSharePdf(it)
                }
            }

           if (link!=null) {
               showPdfFile(link)
           }
        }


    }
}
