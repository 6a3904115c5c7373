package com.apps.osrtc.CustomView

/**
 * The WebView settings that ViewPDFActivity reads: the user agent is kept as the WebView sets it,
 * JavaScript runs, forms are not saved and no location is shared.
 */
object SmartWebView {
    const val OVERRIDE_USER_AGENT = false
    const val POSTFIX_USER_AGENT = false
    const val USER_AGENT_POSTFIX = ""
    const val ASWP_OFFLINE = false
    const val ASWP_JSCRIPT = true
    const val ASWP_SFORM = false
    const val ASWP_LOCATION = false
}
