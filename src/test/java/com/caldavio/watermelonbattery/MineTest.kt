/*
 * Drives the Mine tab under Robolectric against the local backend: login entries, the yuan
 * balance, withdrawals with and without a WeChat login, and the icons that open other pages.
 * earnGold earns gold through Home's power exchange. Assertions wait on the Mine page until its
 * list and balance have loaded, because both arrive asynchronously.
 */
package com.caldavio.watermelonbattery

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.ui.activity.LoginActivity
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.activity.ShareActivity
import com.caldavio.watermelonbattery.ui.fragment.HomeFragment
import com.caldavio.watermelonbattery.ui.fragment.InviteFriendsFragment
import com.caldavio.watermelonbattery.ui.fragment.MineFragment
import com.caldavio.watermelonbattery.ui.fragment.SettingFragment
import com.caldavio.watermelonbattery.ui.fragment.WithdrawHistoryFragment
import com.caldavio.watermelonbattery.ui.manager.BatteryManagerWrap
import com.caldavio.watermelonbattery.viewmodel.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Earns [gold] on the Home tab: the phone has charged power (2000 power = 100 gold) that the user
 * exchanges with the exchange button.
 */
internal fun earnGold(main: MainActivity, gold: Int) {
    val home = main.tab(0) as HomeFragment
    // Power is bought in whole hundreds of gold: 1200 gold becomes 12 × 2000 = 24000 power.
    // Integer division drops any remainder, so 1250 would earn the same.
    val power = gold / 100 * 2000
    BatteryManagerWrap.batteryValue = power
    home.binding!!.rlChange.performClick()
    // the exchanged power is taken off once the backend has paid
    TestSupport.waitUntil { BatteryManagerWrap.batteryValue != power }
}

/** Taps withdraw amount [index] on the Mine tab. */
internal fun MineFragment.tapAmount(index: Int) {
    // Rows are read by position among the RecyclerView's laid-out children, so index must be a row
    // already on screen.
    binding!!.rvList.getChildAt(index).performClick()
}

@RunWith(RobolectricTestRunner::class)
class MineTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestSupport.startBackend()
        }
    }

    private fun MainActivity.mine(balance: String? = null): MineFragment {
        val mine = tab(2) as MineFragment
        // Waits for the amount list to have rows and, when [balance] is given, for the balance
        // text to match it, so callers get a loaded page.
        TestSupport.waitUntil { mine.binding!!.rvList.childCount > 0 && (balance == null || mine.binding!!.tvBalance.str() == balance) }
        return mine
    }

    @Test
    fun notLoggedInShowsLoginEntriesThatOpenLogin() {
        val main = TestSupport.launchMain()
        val b = main.mine().binding!!
        // Before a WeChat login the user name stays hidden and both login entries show; each tap
        // must start LoginActivity.
        assertEquals(View.GONE, b.tvUserName.visibility)
        for (entry in listOf(b.tvLoginNo, b.ivWechatLogin)) {
            assertEquals(View.VISIBLE, entry.visibility)
            entry.performClick()
            TestSupport.follow(main, LoginActivity::class.java)
        }
    }

    @Test
    fun balanceShowsInYuanAndReloadsOnResumeAndRefresh() {
        val main = TestSupport.launchMain()
        earnGold(main, 1200)
        // 1200 gold reads as 0.12 yuan, at 10000 gold to one yuan.
        val b = main.mine("0.12").binding!!
        assertEquals("元", b.tvYuan.str())
        // gold earned while the tab stays open shows after a resume, then after a pull to refresh
        val home = ViewModelProvider(main)[HomeViewModel::class.java]
        // Exchanging through the view model bypasses the page, so only the resume reload can show
        // the extra 100 gold as 0.13. The next 100 shows as 0.14 after a pull refresh.
        runBlocking { home.exchangeAmount("2000") }
        TestSupport.mainController.pause().resume()
        TestSupport.waitUntil { b.tvBalance.str() == "0.13" }
        runBlocking { home.exchangeAmount("2000") }
        b.srl.autoRefresh()
        // Runs two seconds of looper time so the refresh header can start the reload.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        TestSupport.waitUntil { b.tvBalance.str() == "0.14" }
    }

    @Test
    fun withdrawWithoutWechatLoginIsRefusedAndChangesNothing() {
        val main = TestSupport.launchMain()
        earnGold(main, 3000)
        val mine = main.mine("0.30")
        mine.tapAmount(0)
        TestSupport.waitUntil { TestSupport.lastToast() == "请先微信登录" }
        // Reloads the center directly to confirm the backend still holds 3000 gold and made no
        // withdrawal entry.
        runBlocking { mine.mineViewModel.center() }
        assertEquals(3000, mine.mineViewModel.datas.value!!.userAmount)
        assertEquals("0.30", mine.binding!!.tvBalance.str())
        assertTrue(runBlocking { mine.mineViewModel.withdrawList() }.data!!.list.isEmpty())
    }

    @Test
    fun wechatUserWithdrawalsLowerBalanceAndListNewestFirstShortBalanceRefused() {
        val main = TestSupport.launchMain()
        // 8000 gold is exactly the first two amounts, 3000 then 5000. The balance falls from 0.80
        // to 0.50 to 0.00, and a third withdrawal is refused for lack of gold.
        earnGold(main, 8000)
        loginWithWechat(main)
        val mine = main.mine("0.80")
        val b = mine.binding!!
        mine.tapAmount(0) // 3000 gold
        TestSupport.waitUntil { b.tvBalance.str() == "0.50" }
        mine.tapAmount(1) // 5000 gold
        TestSupport.waitUntil { b.tvBalance.str() == "0.00" }
        mine.tapAmount(0)
        TestSupport.waitUntil { TestSupport.lastToast() == "金币不足" }
        b.tvWithdrawRecord.performClick()
        val common = TestSupport.follow(main, CommonActivity::class.java)
        val history = common.supportFragmentManager.fragments.single() as WithdrawHistoryFragment
        val rv = history.binding!!.rvList
        TestSupport.waitUntil { rv.childCount == 2 }
        fun column(id: Int) = (0..1).map { rv.getChildAt(it).findViewById<TextView>(id).str() }
        // Newest first: the 5000-gold withdrawal shows as 0.50元 above the 3000-gold one as 0.30元,
        // both in state 审核中.
        assertEquals(listOf("0.50元", "0.30元"), column(R.id.tv_record_amount))
        assertEquals(listOf("审核中", "审核中"), column(R.id.tv_record_state))
        // Times are checked by prefix against today's date in the same yyyy-MM-dd format, so only
        // the day has to match.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        assertTrue(column(R.id.tv_record_time).toString(), column(R.id.tv_record_time).all { it.startsWith(today) })
        assertEquals("0.00", b.tvBalance.str())
    }

    @Test
    fun settingsInviteAndRedPacketIconsOpenTheirPages() {
        val main = TestSupport.launchMain()
        val b = main.mine().binding!!
        b.ivSettings.performClick()
        assertTrue(TestSupport.follow(main, CommonActivity::class.java).supportFragmentManager.fragments.single() is SettingFragment)
        b.ivInvite.performClick()
        assertTrue(TestSupport.follow(main, CommonActivity::class.java).supportFragmentManager.fragments.single() is InviteFriendsFragment)
        b.ivRedpackage.performClick()
        TestSupport.follow(main, ShareActivity::class.java)
    }
}
