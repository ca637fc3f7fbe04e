package com.caldavio.watermelonbattery

import cn.jpush.android.api.JPushInterface
import com.caldavio.common.utils.logD
import com.caldavio.watermelonbattery.model.bean.GlobleBean
import com.caldavio.watermelonbattery.model.net.NetManager
import com.caldavio.watermelonbattery.model.net.RequestFactory
import com.caldavio.watermelonbattery.model.repository.SplashRepository
import com.umeng.commonsdk.UMConfigure
import java.util.UUID
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Start-up steps of App.onCreate and the state they leave behind.
 */
object InitManager {
    var oaid = ""
    var sessionId = ""
    private var globleBean: GlobleBean? = null

    fun initJpush() {
        JPushInterface.init(App.instance)
    }

    /**
     * Loads the global settings from the backend; until they arrive [getGlobleBean] is null.
     */
    fun initGlobleBean() {
        App.applicationScope.launch {
            SplashRepository().globleConfig().data?.let { globleBean = it }
        }
    }

    fun getGlobleBean(): GlobleBean? = globleBean

    fun initSessionId() {
        sessionId = UUID.randomUUID().toString()
    }

    fun initYouMeng() {
        UMConfigure.init(App.instance, BuildConfig.KEY_UMENG, App.channelName)
    }

    /**
     * Logs an uncaught exception, then hands it to the previous handler.
     */
    fun initExceptionHandler() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            logD("uncaught on ${thread.name}: ${e.stackTraceToString()}", App.APP_TAG)
            previous?.uncaughtException(thread, e)
        }
    }

    /**
     * Tells the backend that the Href task [id] was opened.
     */
    fun notifySeverWhenOpenHerf(id: String) {
        postQuietly(RequestFactory.hrefOpened(id))
    }

    /**
     * Sends a request whose answer nobody waits for; failures are dropped.
     */
    internal fun postQuietly(json: String) {
        App.applicationScope.launch {
            try {
                NetManager.instance.apiService.fetch(json.toRequestBody(NetManager.JSON), "1")
            } catch (e: Exception) {
                logD("request failed: ${e.message}", App.APP_TAG)
            }
        }
    }
}
