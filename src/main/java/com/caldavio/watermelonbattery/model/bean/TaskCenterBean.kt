package com.caldavio.watermelonbattery.model.bean

/** Task page: gold balance, gold earned today, tasks and the withdraw marquee. */
data class TaskCenterBean(
    val goldCount: Int = 0,
    val todayGold: Int = 0,
    val questionLists: List<TaskItemBean> = emptyList(),
    val withdrawList: List<String> = emptyList()
)
