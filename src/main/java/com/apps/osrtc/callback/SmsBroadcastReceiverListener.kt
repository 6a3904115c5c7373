/*
 * Reduces the broadcast to a Status taken from the retriever's extras and maps its code to one of
 * the two callbacks of the listener fixed at construction.
 */
package com.apps.osrtc.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast: on success it hands on the consent intent, on a time-out it
 * reports failure.
 */
class SmsBroadcastReceiverListener(private val listener: SmsReceiverListeners) : BroadcastReceiver() {

    interface SmsReceiverListeners {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Another action, missing extras or a missing Status ends the call with no callback.
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        // Status codes other than success and time-out reach neither callback.
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS ->
                @Suppress("DEPRECATION")
                listener.onSuccess(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT))
            CommonStatusCodes.TIMEOUT -> listener.onFailure()
        }
    }
}
