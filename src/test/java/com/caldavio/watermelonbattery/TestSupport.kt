package com.caldavio.watermelonbattery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldavio.watermelonbattery.backend.BackendServer
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/**
 * Drives the app the way a user starts it, against the backend stand-in.
 */
object TestSupport {
    /** The port of the base_url setting (res/values/net.xml). */
    const val BACKEND_PORT = 18080
    private val devices = AtomicInteger()

    /** The controller of the activity [launchMain] returned. */
    lateinit var mainController: ActivityController<MainActivity>

    fun startBackend(): BackendServer = BackendServer.start(BACKEND_PORT)

    /** Runs the main looper until [condition] holds, giving the backend's answers time to arrive. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** A device of its own, so each test has its own account on the backend. */
    fun newDevice() {
        Settings.Secure.putString(App.instance.contentResolver, Settings.Secure.ANDROID_ID,
            "device-${System.nanoTime()}-${devices.incrementAndGet()}")
    }

    /** Starts the launcher and follows it to the main screen. */
    fun launchMain(): MainActivity {
        newDevice()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        waitUntil { next = shadowOf(splash.get()).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // the splash has finished itself: the system stops and destroys it
        splash.pause().stop().destroy()
        mainController = main
        return main.get()
    }

    /** Builds the activity [from] last started, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The text of the latest toast (utilcode shows it in a view of its own). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }

    /** Taps [v] as a user would: the app's click throttle drops taps within 500 ms of real time. */
    fun tap(v: View) {
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        v.performClick()
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
