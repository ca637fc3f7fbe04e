package com.caldavio.watermelonbattery.model.net

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The backend has one endpoint; the JSON body names the method. */
interface ApiService {
    @POST("api")
    suspend fun fetch(@Body body: RequestBody, @Header("version") version: String): BaseEntity<Any>
}
