/*
 * Starts the TTAdSdk ad library with the CSJ app id that BaseKeyAppIdConstants reads from
 * BuildConfig.
 */
package com.caldavio.watermelonbattery.ad.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.caldavio.watermelonbattery.constants.BaseKeyAppIdConstants

object TTAdManagerHolder {
    fun init(context: Context) {
        TTAdSdk.init(context, BaseKeyAppIdConstants.AD_APP_ID_CSJ)
    }
}
