/*
 * Drives the Home tab under Robolectric against the local backend. Battery state comes from sticky
 * ACTION_BATTERY_CHANGED broadcasts. Time moves by idling the main looper, so countdowns and
 * charging ticks run without real waiting. BatteryManagerWrap lives for the whole JVM while
 * storage is fresh per test, so tests store today's value before relying on it.
 */
package com.caldavio.watermelonbattery

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.databinding.DialogSignInBinding
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.fragment.CheckInFragment
import com.caldavio.watermelonbattery.ui.fragment.HomeFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileCoolFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileSpeedFragment
import com.caldavio.watermelonbattery.ui.fragment.SaveBatteryFragment
import com.caldavio.watermelonbattery.ui.fragment.TaskFragment
import com.caldavio.watermelonbattery.ui.fragment.WebPolicyFragment
import com.caldavio.watermelonbattery.ui.manager.BatteryManagerWrap
import com.caldavio.watermelonbattery.ui.view.WaveFloatView
import com.caldavio.watermelonbattery.utils.KvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestSupport.startBackend()
        }
    }

    private val looper get() = shadowOf(Looper.getMainLooper())
    private fun MainActivity.home() = supportFragmentManager.findFragmentById(R.id.fl_container) as HomeFragment

    private fun battery(status: Int) {
        // Level 45 of scale 50 is 90%, which the card shows. The broadcast is sticky, so receivers
        // that register later still get it.
        App.instance.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45)
            .putExtra("scale", 50).putExtra("temperature", 365).putExtra(BatteryManager.EXTRA_STATUS, status))
        looper.idle()
    }

    /** Opens [packet]'s red wallet and waits until the claim has started its cool-down. */
    private fun claim(home: HomeFragment, packet: WaveFloatView) {
        packet.performClick()
        looper.idle()
        home.redWalletDialog.binding!!.tvOpen.performClick()
        // leftSeconds turning positive shows that the backend accepted the claim and the countdown
        // began; the wait covers the asynchronous request.
        TestSupport.waitUntil { packet.leftSeconds > 0 }
    }

    /** Switches to Home (a new page, as the tab bar does) and opens the sign-in dialog. */
    private fun openSignIn(main: MainActivity): Pair<HomeFragment, DialogSignInBinding> {
        main.changeTabPage(0)
        looper.idle()
        val home = main.home()
        home.binding!!.ivSignup.performClick()
        TestSupport.waitUntil { home.signInDialog.binding != null }
        return home to home.signInDialog.binding!!
    }

    /** Waits for the gains dialog to show [money], confirms it and lands on the Task tab. */
    private fun confirmGains(main: MainActivity, home: HomeFragment, money: String) {
        TestSupport.waitUntil { home.gainsDialog.binding?.tvMoney?.text?.toString() == money }
        home.gainsDialog.binding!!.tvConfirm.performClick()
        looper.idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fl_container) is TaskFragment)
    }

    @Test
    fun batteryCardShowsPowerOrLightningAndValueRisesWhileCharging() {
        val b = TestSupport.launchMain().home().binding!!
        // not charging first: this also stops a charging timer an earlier test's broadcast may have left
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals(View.GONE, b.ivHomeLighting.visibility)
        assertEquals(View.VISIBLE, b.tvBattery.visibility)
        assertEquals("90%", b.tvBattery.text.toString())
        // the battery object lives once per JVM, the storage once per test: store today as it does (a first day)
        BatteryManagerWrap.updateBatteryValue()
        // After updateBatteryValue on a first day the value is 2000, and without charging five
        // seconds change nothing.
        assertEquals("2000", b.tvBatteryValue.text.toString())
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals("2000", b.tvBatteryValue.text.toString())

        battery(BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals(View.VISIBLE, b.ivHomeLighting.visibility)
        assertEquals(View.GONE, b.tvBattery.visibility)
        looper.idleFor(Duration.ofSeconds(5))
        // Five seconds of charging raise the value from 2000 to 2005.
        assertEquals("2005", b.tvBatteryValue.text.toString())
        // a new day: the next tick starts again at 2000 (Rx times its later ticks by the real clock, so
        // under the test's looper clock it comes 10 s later)
        KvUtil.encodeString("key_day_time_date", "2000-01-01")
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals("2000", b.tvBatteryValue.text.toString())
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
    }

    @Test
    fun balanceLoadsOnResumeAndOnPullToRefresh() {
        val home = TestSupport.launchMain().home()
        val b = home.binding!!
        // A new user starts at 0.00; waiting for it ensures the first load has landed before the
        // claim.
        TestSupport.waitUntil { b.tvBalance.text.toString() == "0.00" }
        // a red packet pays 300 gold and leaves the balance to the next load
        claim(home, b.wfvOne)
        // 300 gold shows as 0.03 only after the pull refresh, and a second claim shows as 0.06
        // after the resume reload.
        assertEquals("0.00", b.tvBalance.text.toString())
        b.srl.autoRefresh()
        // Each poll also advances the looper one second, so the refresh header's animation and
        // load can run.
        TestSupport.waitUntil { looper.idleFor(Duration.ofSeconds(1)); b.tvBalance.text.toString() == "0.03" }
        claim(home, b.wfvTwo)
        TestSupport.mainController.pause().resume()
        TestSupport.waitUntil { b.tvBalance.text.toString() == "0.06" }
    }

    @Test
    fun signInPaysNormalAndVideoThenHasNoCountLeft() {
        val main = TestSupport.launchMain()
        var (home, d) = openSignIn(main)
        // A fresh user has one normal sign-in left. The day rewards run from 0.05元 on day 1 to
        // 0.20元 on day 7.
        assertEquals("1", d.tvNum.text.toString())
        assertEquals("0.00", d.tvTotalMoney.text.toString())
        assertEquals("1", d.tvSigninLeftCount.text.toString())
        assertEquals("0.05元", d.dayview1.text.toString())
        assertEquals("0.20元", d.dayview7.text.toString())
        assertEquals(View.VISIBLE, d.flLingqu.visibility)
        // The normal sign-in pays 0.05元 and hides its button. The video claim then pays 0.10元 and
        // the repeat claim pays 0.10元 again, after which no count is left.
        d.tvCommonSignin.performClick()
        confirmGains(main, home, "+0.05元")

        // Each round reopens Home, since confirming the gains dialog moved the app to the Task
        // tab.
        openSignIn(main).let { (h, dialog) -> home = h; d = dialog }
        assertEquals(View.GONE, d.flCommonSignin.visibility)
        assertEquals("0.05", d.tvTotalMoney.text.toString())
        d.tvLingqu.performClick()
        confirmGains(main, home, "+0.10元")
        openSignIn(main).let { (h, dialog) -> home = h; dialog.tvZaiciLingqu.performClick() }
        confirmGains(main, home, "+0.10元")

        main.changeTabPage(0)
        looper.idle()
        home = main.home()
        home.binding!!.ivSignup.performClick()
        // A fourth try is refused before any dialog opens: only the toast appears, and the sign-in
        // dialog has no binding.
        TestSupport.waitUntil { TestSupport.lastToast() == main.getString(R.string.no_left_sign_in_count) }
        assertNull(home.signInDialog.binding)
    }

    @Test
    fun redPacketPaysThenCoolsDownAndIsRefusedWithinTheCoolDown() {
        val main = TestSupport.launchMain()
        val home = main.home()
        val b = home.binding!!
        val ready = main.getString(R.string.linghongbao)
        // Both packets start ready. A claim pays 0.03元 and starts a 60-second countdown, which
        // shows 60s, then 30s after thirty seconds, and ready again after sixty.
        assertEquals(ready, b.wfvOne.text.toString())
        claim(home, b.wfvOne)
        TestSupport.waitUntil { home.gainsDialog.binding?.tvMoney?.text?.toString() == "+0.03元" }
        assertEquals("60s", b.wfvOne.text.toString())
        // A click during the countdown is not handled, so performClick returns false.
        assertFalse(b.wfvOne.performClick())
        assertEquals(ready, b.wfvTwo.text.toString())
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals("30s", b.wfvOne.text.toString())
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals(ready, b.wfvOne.text.toString())

        // a new Home page offers the packet at once; the backend refuses it within its cool-down
        confirmGains(main, home, "+0.03元")
        main.changeTabPage(0)
        looper.idle()
        val again = main.home()
        // The new page's packet looks ready, but the backend refuses it. The result is a toast
        // starting with "红包冷却中", no gains dialog, and the packet stays ready.
        again.binding!!.wfvOne.performClick()
        looper.idle()
        again.redWalletDialog.binding!!.tvOpen.performClick()
        TestSupport.waitUntil { TestSupport.lastToast()?.startsWith("红包冷却中") == true }
        assertNull(again.gainsDialog.binding)
        assertEquals(ready, again.binding!!.wfvOne.text.toString())
    }

    @Test
    fun exchangeTakesWholeBlocksOf2000AndRefusesBelow() {
        val main = TestSupport.launchMain()
        val b = main.home().binding!!
        // the battery object lives once per JVM, the storage once per test: store today as it does, then set the value
        BatteryManagerWrap.updateBatteryValue()
        // 4500 power holds two whole blocks of 2000, so the exchange takes 4000 and leaves 500. A
        // value of 500 is below one block and is refused.
        BatteryManagerWrap.batteryValue = 4500
        b.rlChange.performClick()
        TestSupport.waitUntil { BatteryManagerWrap.batteryValue == 500 }
        assertEquals(main.getString(R.string.exchange_success), TestSupport.lastToast())
        assertEquals("500", b.tvBatteryValue.text.toString())
        Thread.sleep(500) // the button takes one click per 500 ms
        b.rlChange.performClick()
        looper.idle()
        assertEquals(main.getString(R.string.battery_value_is_not_enough), TestSupport.lastToast())
        assertEquals(500, BatteryManagerWrap.batteryValue)
    }

    @Test
    fun toolsCheckInAndCoronaOpenThroughNavigator() {
        val main = TestSupport.launchMain()
        val b = main.home().binding!!
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        // The corona page's URL comes from the global config, so the test waits for the config
        // before tapping.
        TestSupport.waitUntil { InitManager.getGlobleBean() != null }
        mapOf(b.llSpeed to MobileSpeedFragment::class.java, b.llSave to SaveBatteryFragment::class.java,
            b.llCool to MobileCoolFragment::class.java, b.ivGetPhone to CheckInFragment::class.java,
            b.ivTurnable to WebPolicyFragment::class.java).forEach { (button, page) ->
            button.performClick()
            // Each tap starts one CommonActivity holding exactly one fragment, whose class
            // identifies the tool page.
            val fragment = TestSupport.follow(main, CommonActivity::class.java).supportFragmentManager.fragments.single()
            assertEquals(page, fragment.javaClass)
            if (fragment is WebPolicyFragment) {
                assertEquals(InitManager.getGlobleBean()!!.coronaUrl,
                    fragment.arguments!!.getString(WebPolicyFragment.KEY_WEB_URL))
            }
        }
    }
}
