/*
 * Thin typed wrappers over MMKV's default instance for strings, ints, longs and booleans, each
 * read taking a default for missing keys.
 */
package com.caldavio.watermelonbattery.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value store over MMKV; MMKV.initialize must run first (App.onCreate does).
 */
object KvUtil {
    /**
     * A getter, so MMKV.defaultMMKV() is called on each access instead of being held in a field.
     */
    private val kv: MMKV get() = MMKV.defaultMMKV()

    /**
     * If MMKV returns null, the given default is returned, so callers never get null.
     */
    fun decodeString(key: String, default: String = ""): String = kv.decodeString(key, default) ?: default

    fun encodeString(key: String, value: String) {
        kv.encode(key, value)
    }

    fun decodeInt(key: String, default: Int = 0): Int = kv.decodeInt(key, default)

    fun encodeInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun decodeLong(key: String, default: Long = 0L): Long = kv.decodeLong(key, default)

    fun encodeLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    fun decodeBoolean(key: String, default: Boolean = false): Boolean = kv.decodeBool(key, default)

    fun encodeBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }
}
