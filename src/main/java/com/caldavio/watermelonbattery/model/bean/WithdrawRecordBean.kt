/*
 * One withdrawal: an amount, a time number and a state string.
 */
package com.caldavio.watermelonbattery.model.bean

data class WithdrawRecordBean(val amount: Int = 0, val time: Long = 0L, val state: String = "")
