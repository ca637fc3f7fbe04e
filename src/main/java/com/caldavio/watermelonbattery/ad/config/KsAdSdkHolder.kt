/*
 * Starts the KsAdSDK ad library with the Ks app id that BaseKeyAppIdConstants reads from
 * BuildConfig.
 */
package com.caldavio.watermelonbattery.ad.config

import android.content.Context
import com.caldavio.watermelonbattery.constants.BaseKeyAppIdConstants
import com.kwad.sdk.api.KsAdSDK

object KsAdSdkHolder {
    fun initKsSdk(context: Context) {
        KsAdSDK.init(context, BaseKeyAppIdConstants.AD_APP_ID_KS)
    }
}
