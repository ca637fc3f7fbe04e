package com.caldavio.watermelonbattery.utils

import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdSdk

private const val THROTTLE_TIME_MILL = 500L
private const val REWARD_VIDEO_CODE_ID = "reward_video"

/**
 * Adds the status bar's height to the top padding, so content starts below it.
 */
fun View.setPaddingSmart() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
}

/**
 * Passes clicks to [listener], dropping those that come within 500 ms of the last one.
 */
fun View.throttleClick(listener: View.OnClickListener) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= THROTTLE_TIME_MILL) {
            lastClickTime = now
            listener.onClick(it)
        }
    }
}

fun View.throttleClickF(block: () -> Unit) {
    throttleClick { block() }
}

/**
 * Plays a reward video on click and runs [block] once the reward is granted.
 */
fun View.rewardClickF(block: () -> Unit) {
    throttleClick {
        TTAdSdk.showRewardVideo(context, REWARD_VIDEO_CODE_ID) { block() }
    }
}

fun ImageView.loadUriImgInFragment(fragment: Fragment, uri: String) {
    Glide.with(fragment).load(uri).into(this)
}

/**
 * Dark status bar icons when [isDark], light ones on the pages' coloured backgrounds otherwise.
 */
fun Fragment.setDartTheme(isDark: Boolean) {
    val decorView = activity?.window?.decorView ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        decorView.systemUiVisibility = if (isDark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
