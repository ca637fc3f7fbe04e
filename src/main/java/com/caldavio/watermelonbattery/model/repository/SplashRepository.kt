/*
 * Start-up calls: register sends the device's Android ID from DeviceUtils, with empty values for
 * the other two arguments, and globleConfig fetches the global config. Each returns request's
 * BaseEntity.
 */
package com.caldavio.watermelonbattery.model.repository

import com.blankj.utilcode.util.DeviceUtils
import com.caldavio.watermelonbattery.model.bean.Account
import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.bean.GlobleBean
import com.caldavio.watermelonbattery.model.net.RequestFactory
import javax.inject.Inject

class SplashRepository @Inject constructor() {
    /** Registers this device (no WeChat code). */
    suspend fun register(): BaseEntity<Account> =
        request(RequestFactory.doRegister("", "", DeviceUtils.getAndroidID()))

    suspend fun globleConfig(): BaseEntity<GlobleBean> = request(RequestFactory.globleConfig())
}
