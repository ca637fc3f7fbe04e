package com.caldavio.watermelonbattery.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caldavio.watermelonbattery.ui.activity.LoginActivity
import com.caldavio.watermelonbattery.utils.WxUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Receives WeChat's answers. An auth code is handed to LoginActivity, which logs in with it; the
 * page itself always closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!WxUtil.api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!WxUtil.api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra(LoginActivity.KEY_WX_CODE, resp.code)
            intent.putExtra(LoginActivity.KEY_WX_STATE, resp.state)
            // Reuses the login page if it is on top, so it gets the code in onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        finish()
    }
}
