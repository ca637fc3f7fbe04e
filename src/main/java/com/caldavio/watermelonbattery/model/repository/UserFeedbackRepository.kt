/*
 * Sends a user's email and feedback text through NetManager's apiService and returns the reply as
 * a BaseEntity. Exceptions raised inside the try block become an error entity that is also passed
 * to proceedError.
 */
package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.net.ApiException
import com.caldavio.watermelonbattery.model.net.NetManager
import com.caldavio.watermelonbattery.model.net.RequestFactory
import com.caldavio.watermelonbattery.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @fileName UserFeedbackRepository
 * @packageName com.caldavio.watermelonbattery.model.repository
 */
class UserFeedbackRepository @Inject constructor() {

    suspend fun feedBack(email: String, content : String): BaseEntity<Any?> {
        val jsons = RequestFactory.userFeedBack(email,content)
        val manager = NetManager.instance
        try {
            val requestBody = jsons.toRequestBody(NetManager.JSON)
            val response =
                manager.apiService.fetch(requestBody, "1") as BaseEntity<Any?>

            // Because Any is the target, Gson gives its generic form (maps, lists, strings,
            // numbers, booleans), so data holds no bean type. A null or empty-string payload ends
            // up null instead.
            if (response.data != null && response.data != "") {
                    // Re-map the raw payload through Gson
                    val json = manager.gson.toJson(response.data)
                    response.data = manager.gson.fromJson(json, Any::class.java)
            }
            else {
                // An unsuccessful reply with no payload is reported. A successful one is returned
                // with null data and no report.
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
}
