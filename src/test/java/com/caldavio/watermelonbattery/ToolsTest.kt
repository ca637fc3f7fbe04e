/*
 * Exercises the three Home tools (speed-up, cooling and battery saving) on a simulated phone.
 * phone() installs three user apps and one system app, lists them again into
 * App.instance.process30, and broadcasts a sticky battery intent with the chosen level and
 * temperature. open() pauses the Choreographer, taps a Home button and builds the CommonActivity
 * it started. run() moves the main looper on in 100 ms steps and collects each distinct bottom
 * text of the AnimBottomDescView. Tests compare those texts and the final top-left figure, and
 * check that the container is hidden and the end view shown.
 */
package com.caldavio.watermelonbattery

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.databinding.FragmentHomeBinding
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.fragment.HomeFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileCoolFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileSpeedFragment
import com.caldavio.watermelonbattery.ui.fragment.SaveBatteryFragment
import com.caldavio.watermelonbattery.ui.manager.ProcessManager
import com.caldavio.watermelonbattery.ui.view.AnimBottomDescView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestSupport.startBackend()
        }
    }

    /**
     * A getter, so each use fetches the shadow of the main looper afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var main: MainActivity
    private val userApps = mapOf("com.example.maps" to "地图", "com.example.music" to "音乐", "com.example.news" to "新闻")

    /** The main screen on a phone with [userApps] and one system app installed, at battery [level] and [temp] tenths of a degree. */
    private fun phone(level: Int = 45, temp: Int = 365) {
        main = TestSupport.launchMain()
        // Waits for the app's own first listing, so clearing the list below cannot race with it.
        TestSupport.waitUntil { App.instance.process30.isNotEmpty() } // the start has listed the apps
        (userApps + ("com.example.system" to "系统服务")).forEach { (pkg, label) ->
            shadowOf(App.instance.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply {
                    packageName = pkg
                    nonLocalizedLabel = label
                    // Flagged as a system app. The speed test expects it to be left out of the
                    // listing.
                    if (pkg.endsWith("system")) flags = ApplicationInfo.FLAG_SYSTEM
                }
            })
        }
        // listed again the way App.onCreate lists them
        App.instance.process30.apply { clear(); addAll(ProcessManager.instance.getAllAppInfosLimit30(App.instance)) }
        // Sticky, so a receiver registered later still gets it at once. With scale 100 the level
        // is a percentage, and temperature is in tenths of a degree: 365 means 36.5.
        App.instance.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
            .putExtra("temperature", temp).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        looper.idle()
    }

    /** Taps a Home button and returns the page it opens, its animation waiting for [run]. */
    private fun open(button: (FragmentHomeBinding) -> View): Fragment {
        ShadowChoreographer.setPaused(true) // frames only as the test moves the clock on, so the texts can be watched
        // Home must be the fragment in the main container, as it is straight after launch.
        val home = main.supportFragmentManager.findFragmentById(R.id.fl_container) as HomeFragment
        button(home.binding!!).performClick()
        return TestSupport.follow(main, CommonActivity::class.java).supportFragmentManager.fragments.single()
    }

    /** Runs the page's animation for [seconds], collecting the bottom texts it shows. */
    private fun run(page: Fragment, seconds: Int): List<String> {
        val abdv = page.requireView().findViewById<AnimBottomDescView>(R.id.abdv)
        // run(page, 10) takes 100 steps of 100 ms, which is 10 seconds of looper time. Blank texts
        // are dropped, and distinct keeps each text once, in the order it first appeared.
        return (1..seconds * 10).map { looper.idleFor(Duration.ofMillis(100)); abdv.bottomText }.filter { it.isNotBlank() }.distinct()
    }

    private fun Fragment.shows(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun speedUpScansThenReleasesTheUserAppsThenEnds() {
        phone()
        val names = App.instance.process30.map { it.appName }
        // The listing holds the user apps and this app, but not the system app.
        assertEquals(names.toSet(), userApps.values.toSet() + main.getString(R.string.app_name))
        val page = open(FragmentHomeBinding::llSpeed) as MobileSpeedFragment
        // Every app is named once while scanning, then once while its memory is released, in
        // listing order.
        assertEquals(names.map { main.getString(R.string.scanning_app, it) } + names.map { main.getString(R.string.release_memory_app, it) },
            run(page, 10))
        assertEquals("100", page.binding!!.abdv.leftTopText)
        // the release phase asked the system to kill the running background processes
        assertEquals(main.packageName, shadowOf(main.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).backgroundPackage)
        assertFalse(page.shows(R.id.cl_container_mobile_speed))
        assertTrue(page.shows(R.id.anim_end_view))
    }

    @Test
    fun coolingCountsToTheCpuTemperatureOverTheOptions() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false) // a phone without Bluetooth
        // 412 tenths is 41.2 degrees.
        phone(temp = 412)
        val page = open(FragmentHomeBinding::llCool) as MobileCoolFragment
        // The cooling options appear one by one within 7 seconds of animation.
        assertEquals(main.resources.getStringArray(R.array.mobile_cooling_options).toList(), run(page, 7))
        // 41.2 degrees, counted up to the next whole degree
        assertEquals("42" + main.getString(R.string.sheshidu_symbol), page.binding!!.abdv.leftTopText)
        assertFalse(page.shows(R.id.cl_container_mobile_cooling))
        assertTrue(page.shows(R.id.anim_end_view))
    }

    @Test
    fun savingFillsTheBatteryToItsLevel() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false) // a phone without Bluetooth
        // The battery view and the top-left figure both end at the broadcast level, 62.
        phone(level = 62)
        val page = open(FragmentHomeBinding::llSave) as SaveBatteryFragment
        assertEquals(main.resources.getStringArray(R.array.save_battery_options).toList(), run(page, 4))
        assertEquals(62, page.binding!!.batteryView.battery)
        assertEquals("62", page.binding!!.abdv.leftTopText)
        assertFalse(page.shows(R.id.cl_container_save_battery))
        assertTrue(page.shows(R.id.anim_end_view))
    }

    /**
     * Each tool runs once to its end; opening it again soon after shows the end view at once, with
     * the container hidden. Only looper time moves on here, so far less than 30 minutes passes.
     */
    @Test
    fun aToolRunAgainWithin30MinutesShowsTheEndAtOnce() {
        phone()
        val pages = listOf(FragmentHomeBinding::llSpeed to R.id.cl_container_mobile_speed,
            FragmentHomeBinding::llCool to R.id.cl_container_mobile_cooling, FragmentHomeBinding::llSave to R.id.cl_container_save_battery)
        // Runs each tool for 10 seconds, which is long enough for any of the three to finish.
        pages.forEach { run(open(it.first), 10) }
        Thread.sleep(500) // a Home button takes one tap per 500 ms
        pages.forEach { (button, container) ->
            val page = open(button)
            assertFalse(page.shows(container))
            assertTrue(page.shows(R.id.anim_end_view))
        }
    }
}
