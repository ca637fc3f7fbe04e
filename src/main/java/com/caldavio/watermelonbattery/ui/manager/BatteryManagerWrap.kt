/*
 * Follows the device battery through an ACTION_BATTERY_CHANGED receiver and keeps a per-day
 * counter persisted with KvUtil. When the singleton is first touched, its init loads the counter,
 * resetting it to 2000 when the stored day string differs from TimeUtil's current one, and builds
 * the receiver. Broadcasts arrive only after register() is called. Each broadcast rewrites the
 * shared batteryBean and posts it to liveData. While charging, a repeating RxJava timer adds 5 to
 * the counter and saves it, and refreshForMinusValue subtracts from it.
 */
package com.caldavio.watermelonbattery.ui.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import androidx.lifecycle.MutableLiveData

import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.utils.KvUtil
import com.caldavio.watermelonbattery.utils.RxjavaUtil
import com.caldavio.watermelonbattery.utils.TimeUtil

import io.reactivex.rxjava3.disposables.Disposable

object BatteryManagerWrap {
    private val context: Context by lazy { App.instance }

    /**
     * This single instance is mutated and reposted, so every observer sees the same object; status
     * -1 matches the default read when EXTRA_STATUS is missing.
     */
    val batteryBean = BatteryBean("", "", false, true, "", "", "", 0, -1, "")
    val liveData = MutableLiveData<BatteryBean>()
    private var batteryReceiver: BroadcastReceiver? = null

    var disposable: Disposable? = null

    const val DEFAULT_BATTERY_VALUE = 2000
    var batteryValue = DEFAULT_BATTERY_VALUE // 默认电池值为2000 消耗以及充电
        internal set(value) {
            synchronized(BatteryManagerWrap::class) {
                field = value
            }
        }

    /**
     * 从电池值中扣除 [value] 并保存
     */
    fun refreshForMinusValue(value: Int) {
        // The value may drop below zero; getLeftTimeStr clamps negatives to 0 only when
        // formatting.
        batteryValue -= value
        updateBatteryValue()
    }

    init {
        // This runs before the receiver exists, so liveData already holds the restored counter
        // when observers attach.
        initBatteryValue()
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any exception ends this update silently: fields set before the failure stay
                // changed, and liveData is not posted.
                try {
                    // Temperature arrives in tenths of a degree, so 365 shows as "36.5°C".
                    val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0
                    batteryBean.temp = "$temperature°C"
                    App.cpuTemp = temperature
                    if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                        // The level is scaled to a whole percentage with integer division, so
                        // level 45 with scale 50 gives 45*100/50 = 90; a missing level gives 0.
                        App.powerLeft = (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)).toString()
                        batteryBean.power =
                            (intent.getIntExtra(
                                BatteryManager.EXTRA_LEVEL,
                                0
                            ) * 100 / intent.getIntExtra(
                                BatteryManager.EXTRA_SCALE,
                                100
                            )).toString() + "%"
                    }
                    val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                    // 标记正在充电
                    batteryBean.status = status
                    // FULL counts as charging, so the counter keeps growing while the device stays
                    // plugged in at 100%.
                    batteryBean.isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                            || status == BatteryManager.BATTERY_STATUS_FULL
                    if (batteryBean.isCharging) {
                        // The null check keeps a single timer across repeated charging broadcasts;
                        // without it, each broadcast would start another interval.
                        if (disposable == null) {
                            disposable = RxjavaUtil.intervalTimeMill(
                                5000L,
                                5000L
                            )
                                .subscribe {
                                    batteryValue += 5
                                    updateBatteryValue()
                                }
                        }
                    } else {
                        // Any other status, including the -1 default, stops the timer and clears
                        // the field so that a later charging broadcast can start a new one.
                        dispose()
                    }
                    val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
                    // Any other health value, including the 0 default, marks the battery as not
                    // good.
                    batteryBean.isHealthGood = health == BatteryManager.BATTERY_HEALTH_GOOD
                    // The raw integer from the intent is kept as text, in millivolts.
                    batteryBean.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toString()
                    batteryBean.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""
                    liveData.value = batteryBean
                } catch (e: Exception) {

                }
            }
        }
    }

    private fun dispose() {
        disposable?.apply {
            if (!isDisposed) {
                // Inside apply, this call resolves to the Disposable's own dispose, not the
                // enclosing private function, so there is no recursion.
                dispose()
            }
            // The field is cleared even when the timer was already disposed, which reopens the
            // null check in onReceive.
            disposable = null
        }
    }

    private fun getLeftTimeStr(): String {
        // 0-86400
        val left = batteryValue
        // The value is treated as seconds clamped to 0..86400; 2000 gives 00:33:20, and 86400
        // wraps to 00:00:00 because of the % 24.
        val second = if (left < 0) 0 else if (left > 24 * 60 * 60) 24 * 60 * 60 else left
        val inthour = second / 3600 % 24
        val intminute = second / 60 % 60
        val intsecond = second % 60


        // Each part becomes two digits: 7 becomes 07, 0 becomes 00, and 12 stays 12.
        val hour = if (inthour > 9) {
            inthour.toString()
        } else {
            if (inthour > 0) {
                "0$inthour"
            } else {
                "00"
            }
        }
        val minute = if (intminute > 9) {
            intminute.toString()
        } else {
            if (intminute > 0) {
                "0$intminute"
            } else {
                "00"
            }
        }
        val sec = if (intsecond > 9) {
            intsecond.toString()
        } else {
            if (intsecond > 0) {
                "0$intsecond"
            } else {
                "00"
            }
        }

        return "$hour:$minute:$sec"
    }

    private fun initBatteryValue() {
        val storeTime = KvUtil.decodeString("key_day_time_date")
        val currentTime = TimeUtil.getCurrentTime()
        // A different stored day means the saved counter belongs to an earlier day, so both keys
        // are rewritten and the counter restarts at 2000.
        if (storeTime != currentTime) {
            KvUtil.encodeString("key_day_time_date", currentTime)
            KvUtil.encodeInt("key_battery_value", DEFAULT_BATTERY_VALUE)
            batteryValue = DEFAULT_BATTERY_VALUE
        } else {
            batteryValue = KvUtil.decodeInt("key_battery_value", DEFAULT_BATTERY_VALUE)
        }
        batteryBean.batteryValue = batteryValue
        liveData.value = batteryBean
    }

    internal fun updateBatteryValue() {
        val storeTime = KvUtil.decodeString("key_day_time_date")
        val currentTime = TimeUtil.getCurrentTime()
        // On a new day, the in-memory value is replaced by 2000, so a change made just before this
        // call is discarded rather than saved.
        if (storeTime != currentTime) { // 第二天
            KvUtil.encodeString("key_day_time_date", currentTime)
            KvUtil.encodeInt("key_battery_value", DEFAULT_BATTERY_VALUE)
            batteryValue = DEFAULT_BATTERY_VALUE
        } else {
            KvUtil.encodeString("key_day_time_date", storeTime)
            KvUtil.encodeInt("key_battery_value", batteryValue)
        }
        batteryBean.batteryValue = batteryValue
        liveData.value = batteryBean
    }

    private fun registerListener() {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Because this broadcast is sticky, the receiver is also called with the current battery
        // state right after registering.
        context.registerReceiver(batteryReceiver, intentFilter)
    }

    fun register() {
        registerListener()
    }

    fun unRegister() {
        if (context != null) {
            // If unregisterReceiver throws, the dispose() after it is skipped and the exception is
            // swallowed.
            try {
                val receiver = batteryReceiver
                if (receiver != null) {
                    context.unregisterReceiver(receiver)
                }
                dispose()
            } catch (e: Exception) {
            }
        }
    }
}
