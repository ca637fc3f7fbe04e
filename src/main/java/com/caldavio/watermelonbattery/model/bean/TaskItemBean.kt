package com.caldavio.watermelonbattery.model.bean

/** One task; status 0 not finished, 1 reward claimable, 2 claimed. */
data class TaskItemBean(
    val id: Int = 0,
    val logo: String = "",
    val name: String = "",
    val currentCount: Int = 0,
    val mustCount: Int = 0,
    val status: Int = 0,
    val rewardGoldCount: Int = 0,
    val type: String = "",
    val redirectUrl: String = ""
)
