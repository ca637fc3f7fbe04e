/*
 * Each repository method turns a request string built by RequestFactory into a typed BaseEntity
 * through the shared request helper. The helper posts the string as a JSON body through
 * NetManager's apiService. It then converts the loosely typed data into T by writing it back to
 * JSON with Gson and parsing it again. Missing data and failures are reported to
 * NetManager.proceedError, with no callback.
 */
package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.bean.RocketDialogBean
import com.caldavio.watermelonbattery.model.bean.SignInBean
import com.caldavio.watermelonbattery.model.net.ApiException
import com.caldavio.watermelonbattery.model.net.NetManager
import com.caldavio.watermelonbattery.model.net.RequestFactory
import com.caldavio.watermelonbattery.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

class HomeRepository @Inject constructor() {
    suspend fun signIn(): BaseEntity<Any> = request(RequestFactory.signIn())

    suspend fun exchangeAmount(powerCount: String): BaseEntity<Any> = request(RequestFactory.exchangeAmount(powerCount))

    suspend fun getSignInData(): BaseEntity<SignInBean> = request(RequestFactory.getSignInData())

    suspend fun vedioSignIn(): BaseEntity<Any> = request(RequestFactory.vedioSignIn())

    suspend fun taskGet(type: String): BaseEntity<RocketDialogBean> = request(RequestFactory.taskGet(type))
}

/**
 * Sends [json] and re-parses the answer's data as [T]; shared by the repositories of this package.
 */
internal suspend inline fun <reified T> request(json: String): BaseEntity<T> {
    val manager = NetManager.instance
    val onError: ((ResponeThrowable) -> Unit)? = null
    return try {
        val body = json.toRequestBody(NetManager.JSON)
        @Suppress("UNCHECKED_CAST")
        val entity = manager.apiService.fetch(body, "1") as BaseEntity<T>
        // An empty string counts as no data, just like null.
        if (entity.data != null && "" != entity.data) {
            // Re-parse the generic payload into the expected type
            val dataJson = manager.gson.toJson(entity.data)
            // T is reified, so its runtime class can be handed to Gson.
            entity.data = manager.gson.fromJson(dataJson, T::class.java)
            return entity
        }
        // An unsuccessful answer is only reported when it carries no data.
        if (!entity.isSuccess) {
            manager.proceedError(ResponeThrowable(entity.code, entity.desc), onError)
        }
        // Clears an empty-string payload, so callers see null in both cases.
        entity.data = null
        entity
    } catch (e: Exception) {
        val throwable = ApiException.getResponeThrowable(e)
        manager.proceedError(throwable, onError)
        // The returned entity carries the code and description that ApiException derived from the
        // exception, and null data.
        BaseEntity(throwable.code, throwable.desc, null)
    }
}
