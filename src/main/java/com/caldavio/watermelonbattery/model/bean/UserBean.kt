package com.caldavio.watermelonbattery.model.bean

/** User center; userAmount and withdrawAmounts are gold. */
data class UserBean(
    val userAmount: Int = 0,
    val nickName: String = "",
    val headImg: String = "",
    val isWxLogin: Boolean = false,
    val phone: String = "",
    val withdrawAmounts: List<Int> = emptyList()
)
