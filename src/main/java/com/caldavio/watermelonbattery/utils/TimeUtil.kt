/*
 * Formats the current date as a day-only string in the device's time zone.
 */
package com.caldavio.watermelonbattery.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat is made on every call, so no formatter instance is shared between
 * callers.
 */
object TimeUtil {
    /**
     * Today's date, e.g. "2026-12-17".
     */
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
}
