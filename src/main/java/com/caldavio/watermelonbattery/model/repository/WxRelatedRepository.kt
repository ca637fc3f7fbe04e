/*
 * Handles a share-to-friends request and a login. Each posts a RequestFactory-built JSON body
 * through NetManager's apiService and cleans up the reply. A non-empty payload is parsed again
 * into the expected type. An empty one becomes null and is reported through proceedError only when
 * the reply failed. Any exception inside the try block is reported and turned into an error
 * BaseEntity. The suppression allows data to be compared with the empty string.
 */
@file:Suppress("EQUALITY_NOT_APPLICABLE")

package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.Account
import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.net.ApiException
import com.caldavio.watermelonbattery.model.net.NetManager
import com.caldavio.watermelonbattery.model.net.RequestFactory
import com.caldavio.watermelonbattery.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @fileName WxRelatedRepository
 * @packageName com.caldavio.watermelonbattery.model.repository
 */
class WxRelatedRepository @Inject constructor() {

    /**
     * data is a String here, so an empty string counts as no payload and comes back as null.
     */
    suspend fun shareToFriends(): BaseEntity<String> {
        val jsons = RequestFactory.shareToFriends()
        val manager = NetManager.instance
        try {
            val requestBody = jsons.toRequestBody(NetManager.JSON)
            val response =
                manager.apiService.fetch(requestBody, "1") as BaseEntity<String>

            if (response.data != null && response.data != "") {
                    // Re-map the raw payload through Gson
                    val json = manager.gson.toJson(response.data)
                    // A string payload survives the round trip unchanged: toJson gives "abc" with
                    // quotes, and fromJson returns abc.
                    response.data = manager.gson.fromJson(json, String::class.java)

            }
            else {
                if (!response.isSuccess) {
                    manager.proceedError(
                        ResponeThrowable(response.code, response.desc), null
                    )
                }
                response.data = null
            }
            return response
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }

    /**
     * The body comes from RequestFactory.doRegister, built from code, status and androidId. A
     * non-empty reply is parsed as Account.
     */
    suspend fun wxLogin(code: String, status: String, androidId: String): BaseEntity<Account> {
        val jsons = RequestFactory.doRegister(code,status,androidId)
        val manager = NetManager.instance
        try {
            val requestBody = jsons.toRequestBody(NetManager.JSON)
            val response =
                manager.apiService.fetch(requestBody, "1") as BaseEntity<Account>

            if (response.data != null && response.data != "") {
                val json = manager.gson.toJson(response.data)
                response.data = manager.gson.fromJson(json, Account::class.java)
            } else {
                if (!response.isSuccess) {
                    manager.proceedError(
                        ResponeThrowable(response.code, response.desc), null
                    )
                }
                response.data = null
            }
            return response
        } catch (e: Exception) {
            // The returned entity carries the mapped error's code and desc, so callers learn of
            // the failure from the entity rather than from an exception.
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }
}
