/*
 * Checks the check-in flow end to end under Robolectric: fragments gained once a day, exchanging
 * them after binding a phone, and the record tabs. Pages started by startActivity are rebuilt by
 * hand from the last started intent. Results are awaited with TestSupport.waitUntil because the
 * backend answers asynchronously.
 */
package com.caldavio.watermelonbattery

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavio.watermelonbattery.backend.BackendServer
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.activity.TabRecordActivity
import com.caldavio.watermelonbattery.ui.fragment.CheckInFragment
import com.caldavio.watermelonbattery.ui.fragment.FragExchangeFragment
import com.caldavio.watermelonbattery.ui.fragment.HomeFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileBindFragment
import com.caldavio.watermelonbattery.ui.fragment.tab.FragGainsHistoryFragment
import com.caldavio.watermelonbattery.ui.fragment.tab.GoldGainsHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    companion object {
        /**
         * Set once per class in start() and kept so tests can read the verify code the backend
         * issued for a phone.
         */
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun start() {
            backend = TestSupport.startBackend()
        }
    }

    /** The page [from] started, built as the system would (its controller kept), and its fragment. */
    private inline fun <reified F : Fragment> follow(from: Activity): Pair<ActivityController<CommonActivity>, F> {
        // Robolectric does not start activities on its own, so the intent [from] last started is
        // built and set up by hand. The looper is then idled so the fragment is attached.
        val page = Robolectric.buildActivity(CommonActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return page to page.get().supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Home's "领取话费" opens the check-in page. */
    private fun checkInPage(main: MainActivity): CheckInFragment {
        val home = main.supportFragmentManager.findFragmentById(R.id.fl_container) as HomeFragment
        TestSupport.tap(home.binding!!.ivGetPhone)
        return follow<CheckInFragment>(main).second
    }

    private fun checkIn(page: CheckInFragment) {
        TestSupport.tap(page.binding!!.tvCheckIn)
        // Finishes only once the success toast for 10 fragments appears, which is the gain every
        // check-in here expects.
        TestSupport.waitUntil { TestSupport.lastToast() == page.getString(R.string.check_in_gained, 10) }
    }

    private fun rows(list: RecyclerView): List<String> {
        // A fixed measure and layout makes the RecyclerView create its rows now, so childCount
        // reflects the adapter's data. Each row becomes its texts joined by spaces.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { TestSupport.texts(list.getChildAt(it)).joinToString(" ") }
    }

    @Test
    fun checkingInTwiceOnOneDayGivesOneGainAndOneRefusal() {
        val page = checkInPage(TestSupport.launchMain())
        val frags = page.binding!!.tvFragCount
        // Waiting for 0 first makes sure the page's first load has shown before the check-in
        // changes it.
        TestSupport.waitUntil { frags.text == page.getString(R.string.check_in_frag_count, 0) }
        checkIn(page)
        TestSupport.waitUntil { frags.text == page.getString(R.string.check_in_frag_count, 10) }
        assertEquals(page.getString(R.string.check_in_done), page.binding!!.tvCheckInState.text)
        TestSupport.tap(page.binding!!.tvCheckIn)
        TestSupport.waitUntil { TestSupport.lastToast() == "今日已打卡" }
        assertEquals(page.getString(R.string.check_in_frag_count, 10), frags.text)
    }

    @Test
    fun exchangeNeedsABoundPhoneAndEnoughFragments() {
        val checkIn = checkInPage(TestSupport.launchMain())
        checkIn(checkIn)
        TestSupport.tap(checkIn.binding!!.tvExchange)
        val (host, page) = follow<FragExchangeFragment>(checkIn.requireActivity())
        TestSupport.waitUntil { page.checkInBean?.fragCount == 10 }
        TestSupport.tap(page.binding!!.tvExchange)
        // no bound phone: the bind page opens; bind with the code the "SMS" carried
        val bind = follow<MobileBindFragment>(host.get()).second
        // Builds an 11-digit number starting with 15 from the clock, so repeated runs are unlikely
        // to reuse a bound number. For example, a remainder of 42 pads to 000000042, giving
        // 15000000042.
        val phone = "15" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        bind.binding!!.run {
            etPhoneNum.setText(phone)
            TestSupport.tap(tvSendVerifyCode)
            // The send is asynchronous, so the code is read from the backend only after it has
            // recorded one for this phone.
            TestSupport.waitUntil { backend.lastVerifyCode(phone) != null }
            etVerifyCode.setText(backend.lastVerifyCode(phone))
            TestSupport.tap(tvConfirm)
        }
        TestSupport.waitUntil { bind.requireActivity().isFinishing }
        // Pausing and resuming the exchange page makes it reload its check-in data, which must now
        // carry the bound phone.
        host.pause().resume()
        TestSupport.waitUntil { page.checkInBean?.phone == phone }
        TestSupport.tap(page.binding!!.tvExchange)
        TestSupport.waitUntil { TestSupport.lastToast() == page.getString(R.string.exchange_success) }
        // A successful exchange takes all 10 fragments and leaves 0, so the next tap is refused
        // with "碎片不足".
        assertEquals(page.getString(R.string.check_in_frag_count, 0), page.binding!!.tvFragCount.text)
        TestSupport.tap(page.binding!!.tvExchange)
        TestSupport.waitUntil { TestSupport.lastToast() == "碎片不足" }
        assertEquals(0, page.checkInBean?.fragCount)
    }

    @Test
    fun recordTabsListWhatHappenedNewestFirst() {
        val main = TestSupport.launchMain()
        // two gold payments through Home's sign-in dialog: "放弃" signs in normally, then a video sign-in
        val home = main.supportFragmentManager.findFragmentById(R.id.fl_container) as HomeFragment
        // Each pass waits until the sign-in dialog has gone and the gains dialog has been added.
        // It then dismisses the gains dialog so the next pass can open sign-in again.
        for (video in listOf(false, true)) {
            TestSupport.tap(home.binding!!.ivSignup)
            TestSupport.waitUntil { home.signInDialog.binding != null }
            home.signInDialog.binding!!.run { TestSupport.tap(if (video) tvLingqu else tvGiveup) }
            TestSupport.waitUntil { home.signInDialog.binding == null && home.gainsDialog.isAdded }
            home.gainsDialog.dismissAllowingStateLoss()
        }
        val checkIn = checkInPage(main)
        checkIn(checkIn)
        TestSupport.tap(checkIn.binding!!.tvRecord)
        val intent = shadowOf(checkIn.requireActivity()).nextStartedActivity
        val records = Robolectric.buildActivity(TabRecordActivity::class.java, intent).setup().get()
        val frag = records.supportFragmentManager.findFragmentById(R.id.fl_container)
        assertTrue(frag is FragGainsHistoryFragment<*>)
        val fragList = records.findViewById<RecyclerView>(R.id.rv_list)
        TestSupport.waitUntil { rows(fragList).size == 1 }
        assertTrue(rows(fragList)[0].startsWith("每日打卡 "))
        assertTrue(rows(fragList)[0].endsWith(" +10"))
        // Switching tabs replaces the fragment; the looper is idled so the gold fragment is in
        // place before its list is read.
        records.findViewById<View>(R.id.tv_tab_gold).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(records.supportFragmentManager.findFragmentById(R.id.fl_container) is GoldGainsHistoryFragment<*>)
        val goldList = records.findViewById<RecyclerView>(R.id.rv_list)
        TestSupport.waitUntil { rows(goldList).size == 2 }
        // Newest first: the video sign-in paid last, so it heads the list with +1000, above the
        // plain sign-in's +500.
        assertEquals(listOf("视频签到", "签到"), rows(goldList).map { it.substringBefore(' ') })
        assertEquals(listOf("+1000", "+500"), rows(goldList).map { it.substringAfterLast(' ') })
    }
}
