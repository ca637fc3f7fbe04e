/*
 * Phone binding: sendVerifyCode asks for a code for the phone, and bindPhone sends the phone with
 * the received code. Both return request's BaseEntity.
 */
package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.net.RequestFactory
import javax.inject.Inject

class MobileBindRepository @Inject constructor() {
    suspend fun sendVerifyCode(phone: String): BaseEntity<Any> = request(RequestFactory.sendVerifyCode(phone))

    /** data: the bound phone. */
    suspend fun bindPhone(phone: String, code: String): BaseEntity<String> =
        request(RequestFactory.bindPhone(phone, code))
}
