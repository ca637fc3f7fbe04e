/*
 * Exposes the three ad app ids from BuildConfig as compile-time constants, so the build variant
 * fixes them.
 */
package com.caldavio.watermelonbattery.constants

import com.caldavio.watermelonbattery.BuildConfig

object BaseKeyAppIdConstants {
    const val AD_APP_ID_GDT = BuildConfig.AD_APP_ID_GDT
    const val AD_APP_ID_CSJ = BuildConfig.AD_APP_ID_CSJ
    const val AD_APP_ID_KS = BuildConfig.AD_APP_ID_KS
}
