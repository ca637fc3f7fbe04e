package com.caldavio.watermelonbattery.model.bean

import android.graphics.drawable.Drawable

/**
 * An installed app; [sizeText] and [size] are left empty when the size was not measured.
 */
class AppInfoBean(
    val icon: Drawable,
    val appName: String,
    val packageName: String,
    val isSystemApp: Boolean,
    val updateTime: Long,
    val sizeText: String = "",
    val size: Long = 0L
)
