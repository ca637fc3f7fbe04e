package com.caldavio.watermelonbattery.utils

import android.content.Context
import com.caldavio.watermelonbattery.BuildConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login and share; [regToWx] runs once from App.onCreate before any other call.
 */
object WxUtil {

    lateinit var api: IWXAPI

    fun regToWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, BuildConfig.WX_APP_ID, true)
        api.registerApp(BuildConfig.WX_APP_ID)
    }

    /**
     * Asks WeChat for an auth code; the answer arrives in WXEntryActivity. False when WeChat is
     * not installed.
     */
    fun login(): Boolean {
        if (!api.isWXAppInstalled) {
            return false
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_login"
        return api.sendReq(req)
    }

    /**
     * Shares a web page to a WeChat chat. False when WeChat is not installed.
     */
    fun shareWebPage(url: String, title: String, desc: String): Boolean {
        if (!api.isWXAppInstalled) {
            return false
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = desc
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        return api.sendReq(req)
    }
}
