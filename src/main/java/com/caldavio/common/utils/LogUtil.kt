package com.caldavio.common.utils

import android.util.Log

/**
 * Debug logging: message first, tag second.
 */
fun logD(msg: String, tag: String) {
    Log.d(tag, msg)
}

fun logTest(msg: String) {
    logD(msg, "test")
}
