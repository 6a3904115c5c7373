/*
 * Blocks every request made through an OkHttp client when the device reports no usable connection,
 * throwing NoInternetException with a localized message instead of reaching the network.
 */
package com.apps.osrtc.service

import android.content.Context
import android.util.Log
import com.apps.osrtc.AppClass
import com.apps.osrtc.R
import com.apps.osrtc.util.NoInternetException
import com.apps.osrtc.util.isInternetAvailable
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor( context: Context) : Interceptor{
    /**
     * Holding the application context rather than the given one keeps the interceptor from holding
     * on to a shorter-lived context.
     */
    private val applicationContext = context.applicationContext
    override fun intercept(chain: Interceptor.Chain): Response {


        Log.d("TAG","internet interceptor")
        // Code to check internet through app context
        if(!isInternetAvailable(applicationContext)){

            // Throwing here means chain.proceed below never runs, so nothing is sent.
            throw NoInternetException(AppClass.instance.getString(R.string.connection_error))
        }
        return chain.proceed(chain.request())
    }
}
