package com.caldavio.watermelonbattery.model.bean

/** Check-in page: fragments held, whether checked in today, fragments one exchange needs, bound phone. */
data class CheckInBean(
    val fragCount: Int = 0,
    val checkedToday: Boolean = false,
    val needFrag: Int = 0,
    val phone: String = ""
)
