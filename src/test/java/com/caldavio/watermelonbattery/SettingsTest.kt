/*
 * Drives the settings area end to end under Robolectric, against a backend started once for the
 * class. Each test launches the main screen through TestSupport and asks AppNavigator for a page
 * by its redirect URL. It then builds the CommonActivity that was started and checks the one
 * fragment it hosts. Rows are tapped through TestSupport.tap, which waits out the app's 500 ms
 * click throttle. Toasts and backend answers are awaited with waitUntil, so every check runs after
 * the main looper has drained.
 */
package com.caldavio.watermelonbattery

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Switch
import androidx.fragment.app.Fragment
import com.caldavio.watermelonbattery.ad.bean.AdPositonType
import com.caldavio.watermelonbattery.backend.BackendServer
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.constants.BaseProtocolUrlConstants
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.ui.fragment.CustomerServiceFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileBindFragment
import com.caldavio.watermelonbattery.ui.fragment.SettingFragment
import com.caldavio.watermelonbattery.ui.fragment.UserFeedbackFragment
import com.caldavio.watermelonbattery.ui.fragment.WebPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The server is kept in the companion so tests can read back what it recorded, such as verify
     * codes and stored feedback.
     */
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun start() {
            // Listens on the fixed port that the app's base_url points to, so the app's requests
            // reach it unchanged.
            backend = TestSupport.startBackend()
        }
    }

    /** The page [from] started, built as the system would, and the fragment it hosts. */
    private inline fun <reified F : Fragment> follow(from: Activity): F {
        // Throws if [from] started nothing, or started something other than CommonActivity.
        val page = TestSupport.follow(from, CommonActivity::class.java)
        // Idling runs the fragment transactions queued while the page was created, so the fragment
        // is attached before the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails on zero or several matches, so this also asserts that the page hosts
        // exactly one fragment of type F.
        return page.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * The navigator must start the page from [main], because follow reads the next activity that
     * [main] started.
     */
    private inline fun <reified F : Fragment> open(main: Activity, type: PageType): F {
        AppNavigator.navigation(main, type.redirectUrl)
        return follow(main)
    }

    /** The row of the settings list that carries [flag]. */
    private fun row(settings: SettingFragment, flag: Int): View = settings.binding!!.rvList
        .findViewHolderForAdapterPosition(settings.datas.indexOfFirst { it.flag == flag })!!.itemView

    /**
     * Later pages are started by the settings host, not by main, so each row's result is followed
     * from host. The notification row is the exception: it starts nothing.
     */
    @Test
    fun eachRowOpensItsPage() {
        val main = TestSupport.launchMain()
        // The global bean must be loaded first, because its contact value is compared against the
        // customer service page.
        TestSupport.waitUntil { InitManager.getGlobleBean() != null }
        val settings = open<SettingFragment>(main, PageType.Settings)
        val host = settings.requireActivity()
        TestSupport.tap(row(settings, SettingFragment.BIND_MOBILE))
        follow<MobileBindFragment>(host)
        TestSupport.tap(row(settings, SettingFragment.SERVICE_INFO))
        assertEquals(InitManager.getGlobleBean()!!.contact,
            follow<CustomerServiceFragment>(host).binding!!.tvContact.text.toString())
        // Every earlier start was consumed by follow, so null here shows that the notification row
        // opens no page.
        TestSupport.tap(row(settings, SettingFragment.NOTIFICATION))
        assertNull(shadowOf(host).nextStartedActivity)
        // Both policy rows go through the same checks: the web view loads that row's protocol URL,
        // and the header title is the row's own label.
        for ((flag, url) in listOf(SettingFragment.USER_POLICY to BaseProtocolUrlConstants.USE_POLICY,
                SettingFragment.PRIVACY_POLICY to BaseProtocolUrlConstants.PRIVATE_POLICY)) {
            TestSupport.tap(row(settings, flag))
            val web = follow<WebPolicyFragment>(host).binding!!
            assertEquals(url, shadowOf(web.webView).lastLoadedUrl)
            // The expected title is the string resource of the settings entry with this flag, so
            // the row text and the page title must agree.
            assertEquals(settings.getString(settings.datas.first { it.flag == flag }.stringRes), web.includeHeader.tvCommonTitle.text)
        }
        TestSupport.tap(row(settings, SettingFragment.USER_FEEDBACK))
        follow<UserFeedbackFragment>(host)
    }

    /**
     * Expects the switch to start on. The first pass taps it off and the second taps it back on.
     * After each tap the page is closed and opened again, to show the state was kept.
     */
    @Test
    fun notificationSwitchTurnsOffAndOnAndIsRemembered() {
        val main = TestSupport.launchMain()
        for (expected in listOf(false, true)) {
            val settings = open<SettingFragment>(main, PageType.Settings)
            // The tap goes to the helper view in the row, not to the Switch. After idling, the
            // Switch is read back from the rebuilt row.
            TestSupport.tap(row(settings, SettingFragment.NOTIFICATION).findViewById(R.id.tv_switch_helper))
            shadowOf(Looper.getMainLooper()).idle()
            val switch = row(settings, SettingFragment.NOTIFICATION).findViewById<Switch>(R.id.switch_setting)
            assertEquals(expected, switch.isChecked)
            // The first page is finished before the second opens, so the reopened row must take
            // its state from what was saved.
            settings.requireActivity().finish()
            val reopened = open<SettingFragment>(main, PageType.Settings)
            assertEquals(expected,
                row(reopened, SettingFragment.NOTIFICATION).findViewById<Switch>(R.id.switch_setting).isChecked)
        }
    }

    @Test
    fun settingsPageShowsTheFeedAd() {
        val main = TestSupport.launchMain()
        val container = open<SettingFragment>(main, PageType.Settings).binding!!.flAdContainer
        // Exactly one child is expected: the feed ad view, labelled with this page's ad position.
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0).isShown)
        assertEquals("ad:" + AdPositonType.AD_XXL_SETTING, container.getChildAt(0).contentDescription)
    }

    @Test
    fun bindingTakesTheSentCodeAndRefusesWrongCodeAndBadNumber() {
        val main = TestSupport.launchMain()
        val page = open<MobileBindFragment>(main, PageType.BindMoblilephone)
        // Builds an 11-digit number from "13" plus the last nine digits of nanoTime, padded with
        // zeros. For example, ...000042 gives 13000000042. The number changes between runs, so its
        // code is not mixed up with an earlier one.
        val phone = "13" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        page.binding!!.run {
            // Four digits must be refused before any code is sent, with the malformed-number
            // toast.
            etPhoneNum.setText("1234")
            TestSupport.tap(tvSendVerifyCode)
            TestSupport.waitUntil { TestSupport.lastToast() == "手机号格式不正确" }
            etPhoneNum.setText(phone)
            TestSupport.tap(tvSendVerifyCode)
            TestSupport.waitUntil { TestSupport.lastToast() == page.getString(R.string.bind_code_sent) }
            // Reads the code the backend holds for this number; !! fails the test if there is
            // none.
            val code = backend.lastVerifyCode(phone)!!
            // Picks a code that is sure to differ from the real one, even when the real one is
            // 000000.
            etVerifyCode.setText(if (code == "000000") "000001" else "000000")
            TestSupport.tap(tvConfirm)
            TestSupport.waitUntil { TestSupport.lastToast() == "验证码错误" }
            assertFalse(page.requireActivity().isFinishing)
            etVerifyCode.setText(code)
            TestSupport.tap(tvConfirm)
        }
        TestSupport.waitUntil { TestSupport.lastToast() == page.getString(R.string.bind_success) }
        assertTrue(page.requireActivity().isFinishing)
    }

    /**
     * A description is required: a contact alone is refused and the page stays open. Once a
     * description is added, the pair is stored on the backend and the page closes.
     */
    @Test
    fun feedbackIsStoredAndEmptyDescriptionRefused() {
        val main = TestSupport.launchMain()
        val page = open<UserFeedbackFragment>(main, PageType.UserFeedBack)
        // The nanoTime suffix makes the text unique, so the contains check below can only match
        // this run's entry.
        val content = "耗电太快 ${System.nanoTime()}"
        page.binding!!.run {
            assertEquals(page.getString(R.string.feedback_version, BuildConfig.VERSION_NAME), tvVersion.text)
            etContactChannel.setText("a@b.cn")
            TestSupport.tap(tvSubmit)
            TestSupport.waitUntil { TestSupport.lastToast() == "反馈内容不能为空" }
            assertFalse(page.requireActivity().isFinishing)
            etDesQuestion.setText(content)
            TestSupport.tap(tvSubmit)
        }
        TestSupport.waitUntil { TestSupport.lastToast() == page.getString(R.string.feedback_success) }
        // The backend is expected to keep each entry as contact, a bar, then the description.
        assertTrue(backend.feedbacks().contains("a@b.cn|$content"))
        assertTrue(page.requireActivity().isFinishing)
    }
}
