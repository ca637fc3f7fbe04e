package com.caldavio.watermelonbattery.constants

import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.model.net.NetManager

/**
 * Policy pages, served by the backend under the base URL. Read on each use, so an overridden
 * base URL is followed.
 */
object BaseProtocolUrlConstants {

    private val baseUrl: String
        get() = NetManager.baseUrl ?: App.instance.getString(R.string.base_url)

    //用户使用协议
    val USE_POLICY: String
        get() = baseUrl + "policy/use"

    //隐私协议
    val PRIVATE_POLICY: String
        get() = baseUrl + "policy/private"
}
