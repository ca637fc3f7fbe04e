/*
 * Mutable snapshot of battery readings and a daily counter, which BatteryManagerWrap updates in
 * place and posts through LiveData.
 */
package com.caldavio.watermelonbattery.ui.manager

data class BatteryBean(
    var temp: String,
    var power: String,
    var isCharging: Boolean,
    var isHealthGood: Boolean,
    var voltage: String,
    var technology: String,
    var daijiTime: String,
    var batteryValue: Int,
    var status: Int,
    var sumChargingTimeFormat: String
)
