/*
 * Fetches two record lists, fragRecords and goldRecords, through request with the matching
 * RequestFactory call. Both share the BaseEntity<RecordListBean> type.
 */
package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.bean.RecordListBean
import com.caldavio.watermelonbattery.model.net.RequestFactory
import javax.inject.Inject

class RecordTabRepository @Inject constructor() {
    suspend fun fragRecords(): BaseEntity<RecordListBean> = request(RequestFactory.fragRecords())

    suspend fun goldRecords(): BaseEntity<RecordListBean> = request(RequestFactory.goldRecords())
}
