/*
 * Drives the whole app under Robolectric against the local backend from TestSupport, covering cold
 * start, hot start and page navigation. Each test launches MainActivity, then waits on or idles
 * the main looper before asserting, because loading and fragment changes are asynchronous. The one
 * test that stops the backend restarts it in finally, so later tests can still reach it.
 */
package com.caldavio.watermelonbattery

import android.os.Looper
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.activity.Splash1Activity
import com.caldavio.watermelonbattery.ui.fragment.HomeFragment
import com.caldavio.watermelonbattery.ui.fragment.MineFragment
import com.caldavio.watermelonbattery.ui.fragment.SettingFragment
import com.caldavio.watermelonbattery.ui.fragment.TaskFragment
import com.caldavio.watermelonbattery.utils.KvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestSupport.startBackend()
        }
    }

    /**
     * Reads whichever fragment currently fills the main container; this is how the tab checks tell
     * which page is showing.
     */
    private fun MainActivity.page() = supportFragmentManager.findFragmentById(R.id.fl_container)

    @Test
    fun startReachesMainWithAppReadyAndTabsSwitch() {
        val main = TestSupport.launchMain()
        // Start-up counts as done only when both the global config and process30 have loaded;
        // asserting earlier would race the asynchronous init.
        TestSupport.waitUntil { InitManager.getGlobleBean() != null && App.instance.process30.isNotEmpty() }
        assertEquals(App.DEFAULT_CHANNEL, KvUtil.decodeString("key_channel_name"))
        assertTrue(KvUtil.decodeString("key_token").isNotEmpty())
        assertTrue(main.page() is HomeFragment)
        main.changeTabPage(1)
        // changeTabPage posts the fragment change, so the looper is idled before each check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.page() is TaskFragment)
        main.changeTabPage(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.page() is MineFragment)
        main.changeTabPage(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.page() is HomeFragment)
    }

    @Test
    fun unreachableServerIsReportedAndTheMainScreenStillOpens() {
        // Stops the server that startBackend returns, so the launch finds nothing listening.
        TestSupport.startBackend().stop()
        try {
            val main = TestSupport.launchMain()
            assertEquals("网络连接失败", TestSupport.lastToast())
            assertTrue(KvUtil.decodeString("key_token").isEmpty())
            assertTrue(main.page() is HomeFragment)
        } finally {
            TestSupport.startBackend()
        }
    }

    @Test
    fun navigatorOpensFragmentPagesInCommonActivity() {
        val main = TestSupport.launchMain()
        AppNavigator.navigation(main, PageType.Settings.redirectUrl)
        val common = TestSupport.follow(main, CommonActivity::class.java)
        assertNotNull(common.supportFragmentManager.fragments.singleOrNull { it is SettingFragment })
    }

    @Test
    fun comingBackFromBackgroundShowsHotSplashThenSameScreen() {
        TestSupport.launchMain()
        val controller = TestSupport.mainController
        // Pausing and stopping, then restarting the same controller, mimics leaving the app and
        // coming back; this is what opens the hot splash.
        controller.pause().stop()
        controller.start().resume()
        val hot = TestSupport.follow(controller.get(), Splash1Activity::class.java)
        assertFalse(hot.isFinishing)
        // Advancing the looper clock by exactly the splash's show time makes the splash finish,
        // while the main screen underneath stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash1Activity.SHOW_TIME_MILL))
        assertTrue(hot.isFinishing)
        assertFalse(controller.get().isFinishing)
    }
}
