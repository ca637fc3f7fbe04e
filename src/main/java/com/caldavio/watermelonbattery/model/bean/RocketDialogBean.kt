package com.caldavio.watermelonbattery.model.bean

/** Gold granted by a red packet or a task reward. */
data class RocketDialogBean(val goldCount: Int = 0)
