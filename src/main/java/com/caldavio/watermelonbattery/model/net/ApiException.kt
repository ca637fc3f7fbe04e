/*
 * Turns request failures into one exception type, so callers read a code and a short message
 * instead of handling each transport or parsing error.
 */
package com.caldavio.watermelonbattery.model.net

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/** Maps any exception of a request to a [ResponeThrowable]. */
object ApiException {
    /**
     * These local codes are above 999, outside the three-digit HTTP statuses such as 404 that
     * HttpException passes through unchanged.
     */
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002

    /**
     * Instances that are already mapped come back unchanged, so backend codes and descs survive.
     */
    @JvmStatic
    fun getResponeThrowable(e: Exception): ResponeThrowable = when (e) {
        is ResponeThrowable -> e
        is HttpException -> ResponeThrowable(e.code(), "网络错误")
        is ConnectException, is SocketTimeoutException, is UnknownHostException ->
            ResponeThrowable(NETWORK_ERROR, "网络连接失败")
        is JsonParseException, is JSONException, is MalformedJsonException ->
            ResponeThrowable(PARSE_ERROR, "解析错误")
        else -> ResponeThrowable(UNKNOWN, "未知错误")
    }
}
