/*
 * Sets up application-wide state when the process starts: it stores a static reference to itself,
 * applies the saved language, sets a first-run flag, starts Firebase analytics and saves the
 * messaging token when it arrives. It also declares a lazy Kodein container that builds the
 * interceptor, the two API services, the repositories and the view model factories as shared
 * singletons. The companion object gives global access to the application and the server base
 * URLs. All startup steps share one try block, so a failure skips every step after it.
 */
package com.apps.osrtc

import android.app.Application
import com.apps.osrtc.CustomView.LocaleUtil
import com.apps.osrtc.service.NetworkConnectionInterceptor
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.ViewModelFactory.GrievanceViewModelFactory
import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import com.apps.osrtc.service.repository.AuthRepository
import com.apps.osrtc.service.repository.GrievanceRepository
import com.apps.osrtc.service.repository.NaerByRepository
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class AppClass : Application(), KodeinAware {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()
        try {
            // Set first so instance works for anything called later in this method; until
            // then reading instance throws.
            instance = this
            val lauguage = SharedPreferenceUtil.getInstance().lauguage
            // The saved language is applied only when one exists; a null value leaves the system
            // locale in effect.
            if (lauguage != null)
                LocaleUtil.applyLocalizedContext(this, lauguage)

            // This flag is set to true on every process start, whatever value it held before.
            SharedPreferenceUtil.getInstance().isFristTime = true

            // firebaseAnalytics is lateinit, so if an earlier step in this try block throws, it
            // stays unset and reading it will throw.
            firebaseAnalytics = Firebase.analytics
            FirebaseApp.initializeApp(this)

            // The token arrives asynchronously after onCreate returns, and it is stored only from
            // the success callback.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(OnSuccessListener { token ->
                // Get new FCM registration token
                if(token!=null)
                    SharedPreferenceUtil.getInstance().setFmctoken(token)
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Kodein.lazy defers building the container until kodein is first read, and each singleton is
     * constructed on its first request and then reused.
     */
    override val kodein: Kodein = Kodein.lazy {
        import(androidXModule(this@AppClass))
        bind() from singleton {
            NetworkConnectionInterceptor(instance())
        }
        bind() from singleton {
            APIService(instance())
        }

        bind() from singleton {
            GRMSAPIService(instance())
        }
        bind() from singleton { NaerByRepository(instance()) }
        bind() from singleton { NearByViewModelFactory(instance()) }

        bind() from singleton { GrievanceRepository(instance()) }
        bind() from singleton { GrievanceViewModelFactory(instance()) }

        bind() from singleton { AuthRepository(instance()) }
        bind() from singleton { AuthViewModelFactory(instance()) }
    }

    companion object {
        // Throws if read before onCreate has run.
        lateinit var instance: AppClass
            private set

        /**
         * The osrtc.server setting, when given (for example http://127.0.0.1:8080/), takes the place
         * of each server's scheme and host; without it every URL stays as written.
         */
        fun hostUrl(url: String): String =
            System.getProperty("osrtc.server")?.let { url.replaceFirst(Regex("^https://[^/]+/"), it) } ?: url

        val baseURL: String
            get() = hostUrl("https://counter.example/oprsapi/")

        /**
         * This URL has no path after the host, so when the property is set the result is exactly
         * the property value.
         */
        val GRMSBaseURL: String
            get() = hostUrl("https://grms.example/")
    }
}
