/*
 * Shows a non-cancelable progress dialog whose content is an inflated layout with an image that
 * Glide fills with an animated GIF. The constructors only record the context and message; onCreate
 * does all the setup, centring the window horizontally, inflating the layout, loading the GIF and
 * blocking both back press and outside touch.
 */
package com.apps.osrtc.CustomView

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import com.apps.osrtc.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class DialogProgress : AlertDialog {
    var mContext: Context? = null
    var message = ""

    /**
     * This constructor leaves mContext null, so onCreate inflates the layout with the dialog's own
     * context and skips the Glide block, leaving the image without the GIF.
     */
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, theme: Int) : super(context, theme) {
        mContext = context
    }

    constructor(context: Context?, theme: Int, msg: String) : super(context, theme) {
        mContext = context
        message = msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER_HORIZONTAL
        window!!.attributes = lp
        setTitle(null)
        setCancelable(false)
        setOnCancelListener(null)
        val v = LayoutInflater.from(mContext ?: context).inflate(R.layout.progress_dialog, null)
        val progressLoader = v.findViewById<ImageView>(R.id.progressLoader)
        // Glide failures are caught and printed, so the dialog still shows without the animation.
        try {
            val requestOptions: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            mContext?.let {
                Glide.with(it)
                    .asGif()
                    .load(R.drawable.loading) // loading icon
                    .apply(requestOptions)
                    .into(progressLoader)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(v)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
