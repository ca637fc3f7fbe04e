/*
 * Each public function names one backend method and gives its params as name-value pairs. build
 * adds the token read from KvUtil, the session id, the channel, the Android ID, the app id and the
 * version, and serializes the whole map with NetManager's shared Gson. Nothing is cached here, so
 * each call reads the current token and session id when it runs.
 */
package com.caldavio.watermelonbattery.model.net

import com.blankj.utilcode.util.DeviceUtils
import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.BuildConfig
import com.caldavio.watermelonbattery.InitManager
import com.caldavio.watermelonbattery.utils.KvUtil

/**
 * Builds the JSON body of each backend method: the method name, its params
 * and the common fields of the registered account and the app.
 */
object RequestFactory {
    fun signIn() = build("signIn")

    fun vedioSignIn() = build("vedioSignIn")

    fun getSignInData() = build("getSignInData")

    /**
     * powerCount is sent as a JSON string, while withdraw's Int amount becomes a JSON number.
     */
    fun exchangeAmount(powerCount: String) = build("exchangeAmount", "powerCount" to powerCount)

    fun taskGet(type: String) = build("taskGet", "type" to type)

    fun getTaskList() = build("getTaskList")

    fun taskCenter() = build("taskCenter")

    fun taskGetById(questionId: String) = build("taskGetById", "questionId" to questionId)

    fun hrefOpened(id: String) = build("hrefOpened", "id" to id)

    fun userFeedBack(email: String, content: String) =
        build("userFeedBack", "email" to email, "content" to content)

    fun shareToFriends() = build("shareToFriends")

    fun inviteInfo() = build("inviteInfo")

    fun doRegister(code: String, status: String, androidId: String) =
        build("doRegister", "code" to code, "status" to status, "androidId" to androidId)

    fun globleConfig() = build("globleConfig")

    fun tracking(event: String, msg: String) = build("tracking", "event" to event, "msg" to msg)

    fun userCenter() = build("userCenter")

    fun withdraw(amount: Int) = build("withdraw", "amount" to amount)

    fun withdrawList() = build("withdrawList")

    fun sendVerifyCode(phone: String) = build("sendVerifyCode", "phone" to phone)

    fun bindPhone(phone: String, code: String) = build("bindPhone", "phone" to phone, "code" to code)

    fun checkInInfo() = build("checkInInfo")

    fun checkIn() = build("checkIn")

    fun fragExchange() = build("fragExchange")

    fun fragRecords() = build("fragRecords")

    fun goldRecords() = build("goldRecords")

    private fun build(method: String, vararg params: Pair<String, Any>): String {
        // linkedMapOf keeps insertion order, so method comes first in the JSON. With no params,
        // params serializes as an empty object; for withdraw(50) it is {"amount":50}.
        val body = linkedMapOf(
            "method" to method,
            "params" to mapOf(*params),
            "token" to KvUtil.decodeString("key_token"),
            "sessionId" to InitManager.sessionId,
            "channel" to App.channelName,
            "androidId" to DeviceUtils.getAndroidID(),
            "appId" to BuildConfig.XYSL_ID,
            "version" to BuildConfig.XYSL_APP_VERSION
        )
        // Reading NetManager.instance creates the manager if needed, but not its lazy apiService.
        return NetManager.instance.gson.toJson(body)
    }
}
