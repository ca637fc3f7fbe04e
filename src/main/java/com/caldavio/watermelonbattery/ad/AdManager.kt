package com.caldavio.watermelonbattery.ad

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdManager {

    /**
     * Loads a feed ad (信息流) for [type] and shows it in [container] at once, replacing what the
     * container held. Nothing happens without an activity.
     */
    fun loadXXLDirectly(type: String, container: RelativeLayout, activity: FragmentActivity?) {
        if (activity == null) {
            return
        }
        val adView = TTAdSdk.loadFeedAd(activity, type)
        container.removeAllViews()
        container.addView(
            adView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }
}
