package com.caldavio.watermelonbattery.model.bean

/** Answer of doRegister. */
data class Account(
    val token: String = "",
    val nickName: String = "",
    val headImg: String = "",
    val isWxLogin: Boolean = false
)
