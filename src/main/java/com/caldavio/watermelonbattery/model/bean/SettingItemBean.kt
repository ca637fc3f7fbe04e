package com.caldavio.watermelonbattery.model.bean

/**
 * One row of the settings list: its title string, the flag that tells rows apart, and, for rows
 * with a switch, whether the switch is on.
 */
class SettingItemBean(
    val stringRes: Int,
    val flag: Int,
    val isShowOffOn: Boolean = false,
    var isOn: Boolean = false
)
