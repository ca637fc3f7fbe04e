/*
 * Holds the process-wide Gson and Retrofit service for the single backend endpoint, and sends
 * request failures either to a caller's handler or to a toast.
 */
package com.caldavio.watermelonbattery.model.net

import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.utils.CommonUtil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetManager {
    val gson = Gson()

    /**
     * Built on first access, which is when baseUrl is read, so changing baseUrl later does not
     * affect this service. Both timeouts are 10 seconds.
     */
    val apiService: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        // Retrofit rejects a base URL whose path does not end in a slash, and it resolves the
        // relative api path against that URL.
        Retrofit.Builder()
            .baseUrl(baseUrl ?: App.instance.getString(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    /** Hands the failure to [onError], or shows its desc as a toast. */
    fun proceedError(t: ResponeThrowable, onError: ((ResponeThrowable) -> Unit)?) {
        if (onError != null) onError.invoke(t) else CommonUtil.showToast(t.desc)
    }

    companion object {
        val instance by lazy { NetManager() }
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

        /** Overrides the base_url string resource; set before the first request. */
        var baseUrl: String? = null
    }
}
