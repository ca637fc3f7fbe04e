/*
 * Shows a message as a short toast through ToastUtils.
 */
package com.caldavio.watermelonbattery.utils

import com.blankj.utilcode.util.ToastUtils

object CommonUtil {
    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }
}
