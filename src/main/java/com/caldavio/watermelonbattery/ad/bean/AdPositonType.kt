package com.caldavio.watermelonbattery.ad.bean

/**
 * Ad positions; the value doubles as the ad code id.
 */
object AdPositonType {
    // 设置页信息流
    const val AD_XXL_SETTING = "ad_xxl_setting"
}
