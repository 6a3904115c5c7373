package com.apps.osrtc

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.job
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.StubServer
import java.time.Duration
import java.util.Locale

/**
 * Runs the app under Robolectric against the stand-in servers: each test starts from a fresh install
 * state and a fresh data set, and drives the app's own screens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        init {
            System.setProperty("osrtc.server", StubServer.start())
        }
    }

    @Before
    fun freshInstall() {
        // The device: online, with the manifest's Firebase start-up provider run as the system runs it.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.apps.osrtc.firebaseinitprovider")
        StubServer.reset()
        // FileProvider keeps each authority's folders for the life of the process; each test's app has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Locale.setDefault(Locale.ENGLISH)
        // As after an install: no preferences, and AppClass's start-of-process flag.
        SharedPreferenceUtil.getInstance().AllClearPrefernce()
        SharedPreferenceUtil.getInstance().isFristTime = true
    }

    /** Runs the main looper, and lets the app's network calls finish, until the condition holds. */
    fun waitUntil(what: String = "the screen to settle", timeoutMs: Long = 8000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Waits until every call that [screen] started in its lifecycle scope has answered and the answer
     * has been shown: for answers that change nothing on the screen, which the stand-in's own record
     * (written before the app has read the answer) cannot tell.
     */
    fun answered(screen: Activity) = waitUntil("the answers to ${screen.javaClass.simpleName}'s calls") {
        (screen as LifecycleOwner).lifecycleScope.coroutineContext.job.children.none()
    }

    /** Lets time pass on the main looper, as delays and timers see it. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the manifest's launcher activity, as the phone would. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return start(main.setClassName(context, info.name))
    }

    /** The app's start on a first run: the splash, the language screen's Continue, then home. */
    fun firstRunHome(): Activity {
        val splash = launch()
        advance(2000)
        val language = next(splash)
        click(language.view(R.id.btnLanguage))
        return next(language)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the activity that [from] asked for (waiting for it), as the system would. */
    fun next(from: Activity, timeoutMs: Long = 8000): Activity {
        var intent: Intent? = null
        waitUntil("an activity to start from ${from.javaClass.simpleName}", timeoutMs) {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
            // The system's permission prompts are not the app's screens.
            if (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) intent = null
            intent != null
        }
        return start(intent!!)
    }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(view: EditText, text: String) {
        view.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** What a screen shows: its texts, hints and images, in layout order, one per line. */
    fun screen(activity: Activity): String {
        val lines = mutableListOf("== ${activity.javaClass.simpleName}")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            when (view) {
                is EditText -> lines += "  [${name ?: "field"}: ${view.text.ifEmpty { view.hint ?: "" }}]"
                is TextView -> view.text.ifBlank { view.hint?.let { "($it)" } ?: "" }.takeIf { it.isNotBlank() }
                    ?.let { lines += "  " + if (view.isClickable) "<$it>" else it }
                is ImageView -> if (name != null && view.drawable != null) lines += "  (image $name)"
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        latestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            lines += "  -- dialog"
            dialog.window?.decorView?.let { walk(it, 1) }
        }
        return lines.joinToString("\n")
    }

    fun show(activity: Activity): Activity = activity.also { println(screen(it)) }

    /**
     * Logs in through the app's own login screen (as My Account's Login row opens it) with a user of
     * the stand-in's data set, and waits until the login is stored.
     */
    fun signIn(login: String = "9876500001", password: String = "Travel@123") {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("LOGIN_HOME", "LOGIN_HOME")
        val screen = start(intent)
        type(screen.view(R.id.etUsername), login)
        type(screen.view(R.id.etNewPasword), password)
        click(screen.view(R.id.btnLogin))
        waitUntil("the login to be stored") { SharedPreferenceUtil.getInstance().getLoginModel.userid != null }
    }

    /** The OTP that the stand-in "sent" to this mobile number, read from its log. */
    fun otpSentTo(mobile: String): String =
        StubServer.log().last { it.startsWith("SMS to $mobile") }.substringAfter("your OTP is ").take(6)

    fun fragmentActivity(activity: Activity) = activity as AppCompatActivity
}
