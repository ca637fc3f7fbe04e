/*
 * Covers WeChat login and sharing. answerWechatAuth sends an auth response through the SDK's
 * message channel, from a context that reports the WeChat package, and builds WXEntryActivity from
 * the intent that was started. loginWithWechat chains that response through LoginActivity; it and
 * the tab and str helpers are also used by the other test classes. The tests check that an
 * accepted answer logs the user in and fills the Mine tab, that a denied or foreign intent changes
 * nothing, and that the share and invite pages show a link under base_url and report when WeChat
 * is missing.
 */
package com.caldavio.watermelonbattery

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.ui.activity.LoginActivity
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.activity.ShareActivity
import com.caldavio.watermelonbattery.ui.fragment.InviteFriendsFragment
import com.caldavio.watermelonbattery.ui.fragment.MineFragment
import com.caldavio.watermelonbattery.utils.KvUtil
import com.caldavio.watermelonbattery.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * WeChat's answer to the app's auth request, sent the way the WeChat app sends it: through the SDK's
 * own message channel (MMessageActV2: content, sdk version, sender package, checksum) from the
 * package com.tencent.mm, with the answer's bundle (SendAuth.Resp.toBundle) and the token key
 * IWXAPI.handleIntent looks for. Returns WXEntryActivity built with the intent the channel started.
 */
internal fun answerWechatAuth(code: String, errCode: Int = BaseResp.ErrCode.ERR_OK): WXEntryActivity {
    // The error code defaults to success. Passing a denial code lets a test show that the entry
    // page then starts nothing.
    val resp = SendAuth.Resp().also { it.errCode = errCode; it.code = code; it.state = "wx_login" }
    val args = MMessageActV2.Args().apply {
        targetPkgName = BuildConfig.APPLICATION_ID
        content = "weixin://sendresp?appid=" + BuildConfig.WX_APP_ID
        bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
    }
    // Only the package name is replaced, so the channel marks WeChat as the sender while
    // everything else goes to the app context.
    val wechat = object : ContextWrapper(App.instance) {
        override fun getPackageName() = MMessageActV2.MM_ENTRY_PACKAGE_NAME
    }
    // send returns false if the message could not be sent, and the test then stops here.
    assertTrue(MMessageActV2.send(wechat, args))
    // The wrapper passes startActivity on to App.instance, so that is where the started intent is
    // recorded.
    val intent = shadowOf(App.instance).nextStartedActivity
    return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
}

/** Logs the account in with WeChat (answer → WXEntryActivity → LoginActivity) and returns to [main]. */
internal fun loginWithWechat(main: MainActivity, code: String = "code-${System.nanoTime()}") {
    // follow throws unless the entry page went on to start LoginActivity.
    val login = TestSupport.follow(answerWechatAuth(code), LoginActivity::class.java)
    TestSupport.waitUntil { login.isFinishing }
    // Resuming main makes its screens fetch the logged-in state again.
    TestSupport.mainController.pause().resume()
}

/**
 * Switching tabs commits a fragment transaction. Idling runs it, so the container holds the new
 * tab when it is read; !! fails if the container is empty.
 */
internal fun MainActivity.tab(index: Int): androidx.fragment.app.Fragment {
    changeTabPage(index)
    ShadowLooper.idleMainLooper()
    return supportFragmentManager.findFragmentById(R.id.fl_container)!!
}

internal fun TextView.str() = text.toString()

@RunWith(RobolectricTestRunner::class)
class WxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestSupport.startBackend()
        }
    }

    private val base = App.instance.getString(R.string.base_url)

    // The login button on the Mine tab starts LoginActivity. It is built from the intent main
    // recorded, and its controller is returned so a test can send it a new intent.
    private fun openLogin(main: MainActivity) =
        (main.tab(2) as MineFragment).binding!!.tvLoginNo.performClick().let {
            Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        }

    @Test
    fun answeredWechatLoginShowsUserOnMineTab() {
        val main = TestSupport.launchMain()
        val login = openLogin(main)
        val entry = answerWechatAuth("code-wx-test")
        // The entry page finishes itself once it has handed the answer on.
        assertTrue(entry.isFinishing)
        // the login page is on top: the single-top start hands it the code
        login.newIntent(shadowOf(entry).nextStartedActivity)
        // The login page closes only after the backend has accepted the code.
        TestSupport.waitUntil { login.get().isFinishing }
        assertEquals(App.instance.getString(R.string.login_success), TestSupport.lastToast())
        TestSupport.mainController.pause().resume()
        val b = (main.supportFragmentManager.findFragmentById(R.id.fl_container) as MineFragment).binding!!
        TestSupport.waitUntil { b.tvUserName.visibility == View.VISIBLE }
        assertTrue(b.tvUserName.str().startsWith("微信用户"))
        // The name shown is the nickname stored at login.
        assertEquals(KvUtil.decodeString("key_nick_name"), b.tvUserName.str())
        assertEquals(View.GONE, b.tvLoginNo.visibility)
        assertEquals(View.GONE, b.root.findViewById<View>(R.id.tv_wechat_login).visibility)
        // the avatar the backend handed out loads and shows
        TestSupport.waitUntil { b.ivUserIcon.drawable is BitmapDrawable }
        // Checks one pixel of the decoded bitmap, so the image itself is compared, not only the
        // drawable's type.
        assertEquals(0xFFFF9800.toInt(), (b.ivUserIcon.drawable as BitmapDrawable).bitmap.getPixel(24, 24))
    }

    @Test
    fun withoutWechatAnswerNothingChanges() {
        val main = TestSupport.launchMain()
        val login = openLogin(main).get()
        // No WeChat is installed under Robolectric, so the button only shows its message and the
        // page stays open.
        login.findViewById<TextView>(R.id.btn_wx_login).performClick()
        assertEquals(login.getString(R.string.login_wx_not_installed), login.findViewById<TextView>(R.id.tv_login_message).str())
        assertFalse(login.isFinishing)
        // a denied answer and an intent not from WeChat only close the entry page
        val denied = answerWechatAuth("code-denied", BaseResp.ErrCode.ERR_AUTH_DENIED)
        // A bare intent, not sent through the channel.
        val stray = Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).setup().get()
        for (entry in listOf(denied, stray)) {
            assertTrue(entry.isFinishing)
            assertNull(shadowOf(entry).nextStartedActivity)
        }
        // Neither entry may mark the account as logged in through WeChat.
        assertFalse(KvUtil.decodeBoolean("key_is_wx_login"))
        val b = (main.tab(2) as MineFragment).binding!!
        // Waits for the Mine list to load, so the login views are read after the page has its
        // data.
        TestSupport.waitUntil { b.rvList.adapter!!.itemCount > 0 }
        assertEquals(View.VISIBLE, b.tvLoginNo.visibility)
        assertEquals(View.VISIBLE, b.root.findViewById<View>(R.id.tv_wechat_login).visibility)
    }

    @Test
    fun sharePageShowsShareLinkAndSaysWhenWechatIsMissing() {
        val main = TestSupport.launchMain()
        AppNavigator.navigation(main, PageType.SHARE.redirectUrl)
        val share = TestSupport.follow(main, ShareActivity::class.java)
        val link = share.findViewById<TextView>(R.id.tv_share_link)
        // The share link comes from the backend and is built under base_url.
        TestSupport.waitUntil { link.str().startsWith(base + "share?code=") }
        share.findViewById<TextView>(R.id.btn_share).performClick()
        assertEquals(share.getString(R.string.share_wx_not_installed), share.findViewById<TextView>(R.id.tv_share_message).str())
    }

    @Test
    fun invitePageShowsInviteLinkAndItsButtonOpensShare() {
        val main = TestSupport.launchMain()
        AppNavigator.navigation(main, PageType.InviteFriends.redirectUrl)
        val common = TestSupport.follow(main, CommonActivity::class.java)
        val b = (common.supportFragmentManager.fragments.single() as InviteFriendsFragment).binding!!
        TestSupport.waitUntil { b.tvInviteLink.str().startsWith(base + "share?code=") }
        b.btnInviteShare.performClick()
        // The invite button must start ShareActivity from the CommonActivity host; follow throws
        // if it does not.
        TestSupport.follow(common, ShareActivity::class.java)
    }
}
