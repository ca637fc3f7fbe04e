package com.caldavio.watermelonbattery.model.bean

import android.graphics.drawable.Drawable

/**
 * A running process; destructured in the order of its fields.
 */
data class ProcessInfoBean(
    val icon: Drawable,
    val name: String,
    val isSystem: Boolean,
    val processName: String,
    val updateTime: Long
)
