package com.caldavio.watermelonbattery.model.bean

/** One fragment or gold record; amount is negative when spent. */
data class RecordBean(val what: String = "", val amount: Int = 0, val time: Long = 0L)
