/*
 * Withdraw history answer holding WithdrawRecordBean entries, empty by default.
 */
package com.caldavio.watermelonbattery.model.bean

data class WithdrawListBean(val list: List<WithdrawRecordBean> = emptyList())
