/*
 * Exposes the check-in backend methods as suspend calls. Each builds its JSON string with
 * RequestFactory and passes it to request, and the declared return type sets the type of the
 * envelope's data.
 */
package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.bean.CheckInBean
import com.caldavio.watermelonbattery.model.net.RequestFactory
import javax.inject.Inject

class CheckInRepository @Inject constructor() {
    suspend fun checkInInfo(): BaseEntity<CheckInBean> = request(RequestFactory.checkInInfo())

    /** data: fragments gained (a number). */
    suspend fun checkIn(): BaseEntity<Any> = request(RequestFactory.checkIn())

    suspend fun fragExchange(): BaseEntity<CheckInBean> = request(RequestFactory.fragExchange())
}
