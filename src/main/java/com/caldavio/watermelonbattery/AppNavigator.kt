/*
 * Turns a redirect URL, or the Href type, into an app screen and opens it. navigation first
 * uploads a tracking event with the URL and type, then acts only when the caller is an
 * AppCompatActivity. Branches are tested in order against the PageType redirectUrls, and the first
 * match wins. Tab pages switch MainActivity's tabs in place, login, share and record are their own
 * activities, and the rest are fragments hosted by CommonActivity. CommonActivity receives the
 * fragment class and an argument Bundle as extras. A URL that matches no page opens as a web page
 * only when type equals PageType.Href.type; otherwise only the tracking event is sent.
 */
package com.caldavio.watermelonbattery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caldavio.watermelonbattery.base.CommonActivity
import com.caldavio.watermelonbattery.constants.BaseNameConstants
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.tracking.TrackingEnum
import com.caldavio.watermelonbattery.tracking.TrackingManager
import com.caldavio.watermelonbattery.ui.activity.LoginActivity
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.activity.ShareActivity
import com.caldavio.watermelonbattery.ui.activity.TabRecordActivity
import com.caldavio.watermelonbattery.ui.fragment.CheckInFragment
import com.caldavio.watermelonbattery.ui.fragment.CustomerServiceFragment
import com.caldavio.watermelonbattery.ui.fragment.FragExchangeFragment
import com.caldavio.watermelonbattery.ui.fragment.InviteFriendsFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileBindFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileCoolFragment
import com.caldavio.watermelonbattery.ui.fragment.MobileSpeedFragment
import com.caldavio.watermelonbattery.ui.fragment.SaveBatteryFragment
import com.caldavio.watermelonbattery.ui.fragment.SettingFragment
import com.caldavio.watermelonbattery.ui.fragment.UserFeedbackFragment
import com.caldavio.watermelonbattery.ui.fragment.WebPolicyFragment
import com.caldavio.watermelonbattery.ui.fragment.WithdrawHistoryFragment

/**
 * Holds no state; each call depends only on its arguments and the PageType constants.
 */
object AppNavigator {

    /*
    * appCompatActivity 当前需要跳转的activity，只有AppCompatActivity才会跳转
    * bundle fragment需要传递的参数
    * webTitle h5到fragment需要设置的标题
    * */
    fun navigation(appCompatActivity: Activity?, redirectUrl: String, type: String = "",
        bundle: Bundle = Bundle(), webTitle: String = "") {
        // Tracking runs before any check, so calls with a null or plain Activity, and URLs that
        // match nothing, are still recorded.
        TrackingManager.upload(
            TrackingEnum.Common,
            "redirectUrl($redirectUrl),type($type)"
        )
        // The is-check already fails for null. A null caller and a plain Activity both end the
        // call without navigating.
        if (appCompatActivity != null && appCompatActivity is AppCompatActivity) {
            // Order matters: if two PageType entries shared a redirectUrl, only the earlier branch
            // would run. The Href branch is reached only after every named page has failed to
            // match. Main starts a new MainActivity with no flags or extras.
            if (redirectUrl == PageType.Main.redirectUrl) {
                appCompatActivity.startActivity(
                    Intent(appCompatActivity, MainActivity::class.java)
                )
            }
            //首页
            else if (redirectUrl == PageType.Home.redirectUrl) {
                // Tab switches work only when the caller is MainActivity itself. From any other
                // activity, Home, Task and MINE do nothing. Home, Task and MINE pass indices 0, 1
                // and 2 to changeTabPage.
                if (appCompatActivity is MainActivity) {
                    appCompatActivity.changeTabPage(0)
                }
            }
            //任务
            else if (redirectUrl == PageType.Task.redirectUrl) {
                if (appCompatActivity is MainActivity) {
                    appCompatActivity.changeTabPage(1)
                }
            }
            //我的
            else if (redirectUrl == PageType.MINE.redirectUrl) {
                if (appCompatActivity is MainActivity) {
                    appCompatActivity.changeTabPage(2)
                }
            }
            //登陆页
            else if (redirectUrl == PageType.LOGIN.redirectUrl) {
                // Login and share open as standalone activities with no extras.
                appCompatActivity.startActivity(Intent(appCompatActivity, LoginActivity::class.java))
            }
            //分享赚
            else if (redirectUrl == PageType.SHARE.redirectUrl) {
                appCompatActivity.startActivity(Intent(appCompatActivity, ShareActivity::class.java))
            }
            //手机测速
            else if (redirectUrl == PageType.MobileSpeed.redirectUrl) {
                // KEY_CLASS carries the fragment's Class as a Serializable extra, and
                // KEY_BUNDLE_FRAG carries its arguments. Here the arguments are a new empty
                // Bundle, so the caller's bundle is not passed on.
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, MobileSpeedFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //手机降温
            else if (redirectUrl == PageType.MobileCool.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, MobileCoolFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //省电管理
            else if (redirectUrl == PageType.SaveBattery.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, SaveBatteryFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //签到
            else if (redirectUrl == PageType.Checkin.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, CheckInFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //记录
            else if (redirectUrl == PageType.FragRecord.redirectUrl) {
                // The record screen receives only the boolean extra key_boolean, set to true.
                val intent = Intent(appCompatActivity, TabRecordActivity::class.java)
                intent.putExtra("key_boolean", true)
                appCompatActivity.startActivity(intent)
            }
            //兑换页
            else if (redirectUrl == PageType.FragmentExchangeReward.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, FragExchangeFragment::class.java)
                // The only named page that forwards the caller's bundle. Every other
                // CommonActivity branch sends a fresh empty Bundle.
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, bundle)
                appCompatActivity.startActivity(intent)
            }
            //邀请好友
            else if (redirectUrl == PageType.InviteFriends.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, InviteFriendsFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //提现记录
            else if (redirectUrl == PageType.WithdrawRecord.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, WithdrawHistoryFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //设置系统
            else if (redirectUrl == PageType.Settings.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, SettingFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //绑定手机
            else if (redirectUrl == PageType.BindMoblilephone.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, MobileBindFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //客服
            else if (redirectUrl == PageType.CustomerService.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, CustomerServiceFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            //意见反馈
            else if (redirectUrl == PageType.UserFeedBack.redirectUrl) {
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, UserFeedbackFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG, Bundle())
                appCompatActivity.startActivity(intent)
            }
            else if(PageType.Href.type == type){
                // These keys are written into the caller's own Bundle, which is then forwarded, so
                // a bundle the caller keeps will hold them too. With the default arguments it is a
                // new Bundle holding an empty title and the URL.
                bundle.putString(WebPolicyFragment.KEY_WEB_TITLE,webTitle)
                bundle.putString(WebPolicyFragment.KEY_WEB_URL,redirectUrl)
                val intent = Intent(appCompatActivity, CommonActivity::class.java)
                intent.putExtra(BaseNameConstants.KEY_CLASS, WebPolicyFragment::class.java)
                intent.putExtra(BaseNameConstants.KEY_BUNDLE_FRAG,bundle)
                appCompatActivity.startActivity(intent)
            }
        }
    }
}
