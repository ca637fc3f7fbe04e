/*
 * Account calls for the user: center, withdraw, withdrawList and inviteInfo each build a request
 * with the matching RequestFactory call, pass it to request and return the BaseEntity it yields.
 * The class holds no fields, so one instance serves every caller.
 */
package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.bean.UserBean
import com.caldavio.watermelonbattery.model.bean.WithdrawListBean
import com.caldavio.watermelonbattery.model.bean.WithdrawRecordBean
import com.caldavio.watermelonbattery.model.net.RequestFactory
import javax.inject.Inject

class MineRepository @Inject constructor() {
    suspend fun center(): BaseEntity<UserBean> = request(RequestFactory.userCenter())

    /** [amount] in gold. */
    suspend fun withdraw(amount: Int): BaseEntity<WithdrawRecordBean> = request(RequestFactory.withdraw(amount))

    suspend fun withdrawList(): BaseEntity<WithdrawListBean> = request(RequestFactory.withdrawList())

    /** data: the invite link. */
    suspend fun inviteInfo(): BaseEntity<String> = request(RequestFactory.inviteInfo())
}
