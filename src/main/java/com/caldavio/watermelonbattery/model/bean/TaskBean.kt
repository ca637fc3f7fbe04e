/*
 * Task list answer holding TaskItemBean entries, empty by default.
 */
package com.caldavio.watermelonbattery.model.bean

data class TaskBean(val questionLists: List<TaskItemBean> = emptyList())
