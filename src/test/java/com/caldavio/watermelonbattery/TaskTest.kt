/*
 * Checks the task centre tab against the backend. Each test launches the main screen on a new
 * device, switches to tab 1 and waits for its four task rows. It then taps rows or calls the task
 * view model directly. A status cell is checked two ways: by its text and by the drawable resource
 * its background was built from. The page fetches again only on resume, so reloadUntil cycles the
 * main controller through pause and resume until the backend's new state shows.
 */
package com.caldavio.watermelonbattery

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.dialog.GainsDialog
import com.caldavio.watermelonbattery.ui.fragment.HomeFragment
import com.caldavio.watermelonbattery.ui.fragment.MineFragment
import com.caldavio.watermelonbattery.ui.fragment.TaskFragment
import com.caldavio.watermelonbattery.ui.fragment.WebPolicyFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A phone screen tall enough to show the whole task list. */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class TaskTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestSupport.startBackend()
        }
    }

    /**
     * Task web pages are expected under this URL, as the corona task shows.
     */
    private val base = App.instance.getString(R.string.base_url)

    private fun MainActivity.tasks(): TaskFragment {
        val task = tab(1) as TaskFragment
        TestSupport.waitUntil { task.binding!!.rvList.childCount == 4 }
        return task
    }

    /**
     * getChildAt takes an on-screen index. It equals the list position only because all four rows
     * fit without scrolling.
     */
    private fun TaskFragment.row(i: Int): View = binding!!.rvList.getChildAt(i)
    private fun TaskFragment.name(i: Int) = row(i).findViewById<TextView>(R.id.tv_task_name).str()
    private fun TaskFragment.status(i: Int) = row(i).findViewById<TextView>(R.id.tv_status)
    /**
     * Pairs the text with the resource id the background was created from, so one assertEquals
     * checks both.
     */
    private fun TextView.look() = str() to shadowOf(background).createdFromResId

    /**
     * Back on the task page: it reloads on resume, until the backend's answer shows [done]. Each
     * reload's answer is awaited, so no older answer lands after [done] holds.
     */
    private fun reloadUntil(done: () -> Boolean) = TestSupport.waitUntil {
        // Each pause and resume makes the page ask the backend again. The sleep lets that answer
        // arrive, and idling delivers it before the check.
        TestSupport.mainController.pause().resume()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    @Test
    fun centreShowsGoldTodayProgressListAndWithdrawMarquee() {
        val main = TestSupport.launchMain()
        earnGold(main, 8000)
        loginWithWechat(main)
        val mine = main.tab(2) as MineFragment
        TestSupport.waitUntil { mine.binding!!.rvList.childCount > 0 }
        mine.tapAmount(0)
        // The balance shown on the Mine tab after the tap, read before the task tab is opened.
        TestSupport.waitUntil { mine.binding!!.tvBalance.str() == "0.50" }
        val task = main.tasks()
        val b = task.binding!!
        assertEquals("0.50", b.tvTaskGoldcoinQty.str())
        assertEquals("0.80", b.tvTodayGoldcoinQty.str())
        assertEquals("每日任务(0/4)", b.tvTaskCompleteDesc.str())
        // The second task is already counted once toward its two steps. The other three have not
        // begun.
        assertEquals(listOf("每日签到(0/1)", "电量兑换金币(1/2)", "了解疫情防控(0/1)", "阅读用户协议(0/1)"), (0..3).map { task.name(it) })
        // All four rows show their reward and the not-done background.
        assertEquals(listOf("+0.05元", "+0.08元", "+0.03元", "+0.02元").map { it to R.mipmap.iv_task_weiwancheng },
            (0..3).map { task.status(it).look() })
        val marquee = (0 until b.viewflipper.childCount).map { (b.viewflipper.getChildAt(it) as TextView).str() }
        // The list is passed as the message, so a failure shows every marquee line.
        assertTrue(marquee.toString(), "微**成功提现0.30元" in marquee)
        // each task's logo loads from the backend
        TestSupport.waitUntil { (0..3).all { task.row(it).findViewById<ImageView>(R.id.iv_task_icon).drawable is BitmapDrawable } }
    }

    @Test
    fun hrefTaskOpensItsWebPageAndTheBackendCountsIt() {
        val main = TestSupport.launchMain()
        val task = main.tasks()
        // Row 2 is a web task: tapping it opens a CommonActivity that hosts the policy web page
        // with the task's own title and address.
        task.row(2).performClick()
        val common = TestSupport.follow(main, CommonActivity::class.java)
        val web = common.supportFragmentManager.fragments.single() as WebPolicyFragment
        assertEquals("了解疫情防控", web.binding!!.includeHeader.tvCommonTitle.str())
        assertEquals(base + "corona", shadowOf(web.binding!!.webView).lastLoadedUrl)
        // Visiting the page is enough for the backend to mark the task as done. The row turns
        // claimable only after a reload.
        reloadUntil { task.status(2).str() == "待领取" }
        assertEquals("了解疫情防控(1/1)", task.name(2))
        assertEquals("待领取" to R.mipmap.iv_task_dailingqu, task.status(2).look())
    }

    @Test
    fun claimableTaskPaysThroughGainsDialogAndListReloads() {
        val main = TestSupport.launchMain()
        val task = main.tasks()
        task.row(3).performClick() // reads the user agreement: the task becomes claimable
        reloadUntil { task.status(3).str() == "待领取" }
        task.row(3).performClick()
        // Waits until the dialog's view exists, which means it has been shown.
        TestSupport.waitUntil { task.gainsDialog.binding != null }
        val dialog = task.childFragmentManager.findFragmentByTag(GainsDialog.TAG) as GainsDialog
        assertEquals("+0.02元", dialog.binding!!.tvMoney.str())
        // Confirming claims the reward; the list is then fetched again, and the row turns to
        // claimed.
        dialog.binding!!.tvConfirm.performClick()
        TestSupport.waitUntil { task.status(3).str() == "已领取" }
        assertEquals("已领取" to R.mipmap.iv_task_yilingqu, task.status(3).look())
        assertEquals("0.02", task.binding!!.tvTaskGoldcoinQty.str())
        assertEquals("每日任务(1/4)", task.binding!!.tvTaskCompleteDesc.str())
        // Row 3 is task id 4. Claiming it a second time through the view model returns the
        // already-claimed message.
        assertEquals("奖励已领取", runBlocking { task.taskViewModel.taskGetById("4") }.desc)
    }

    @Test
    fun nativeTaskOpensItsPage() {
        val main = TestSupport.launchMain()
        // Row 1 is a task handled inside the app: it switches the main container to Home instead
        // of opening a page.
        main.tasks().row(1).performClick()
        TestSupport.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fl_container) is HomeFragment }
    }

    @Test
    fun withdrawIconSwitchesToMineTab() {
        val main = TestSupport.launchMain()
        main.tasks().binding!!.ivWithdraw.performClick()
        TestSupport.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fl_container) is MineFragment }
    }

    @Test
    fun claimOfTaskNotClaimableIsRefused() {
        val main = TestSupport.launchMain()
        val task = main.tasks()
        // An unfinished task (id 1) and an unknown id (99) each return their reason with no data,
        // and that reason is shown as a toast.
        for ((id, desc) in listOf("1" to "任务尚未完成", "99" to "任务不存在")) {
            val entity = runBlocking { task.taskViewModel.taskGetById(id) }
            assertEquals(desc, entity.desc)
            assertNull(entity.data)
            assertEquals(desc, TestSupport.lastToast())
        }
        // Neither refused claim may add gold.
        assertEquals(0, runBlocking { task.taskViewModel.taskCenter() }.data!!.goldCount)
    }
}
