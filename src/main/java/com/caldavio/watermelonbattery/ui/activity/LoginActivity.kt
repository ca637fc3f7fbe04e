package com.caldavio.watermelonbattery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.utils.CommonUtil
import com.caldavio.watermelonbattery.utils.WxUtil
import com.caldavio.watermelonbattery.utils.throttleClickF
import com.caldavio.watermelonbattery.viewmodel.WxRelatedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------微信登录-------------------------------------------
 * The button asks WeChat for an auth code; WXEntryActivity brings the code back here in
 * [KEY_WX_CODE], and the login with it ends this page.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        const val KEY_WX_CODE = "key_wx_code"
        const val KEY_WX_STATE = "key_wx_state"
    }

    val wxRelatedViewModel: WxRelatedViewModel by viewModels()

    private var tvMessage: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        tvMessage = findViewById(R.id.tv_login_message)
        findViewById<TextView>(R.id.btn_wx_login).throttleClickF {
            if (!WxUtil.login()) {
                tvMessage?.text = getString(R.string.login_wx_not_installed)
            }
        }
        handleWxCode(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleWxCode(intent)
    }

    private fun handleWxCode(intent: Intent?) {
        val code = intent?.getStringExtra(KEY_WX_CODE)
        if (intent == null || code.isNullOrEmpty()) {
            return
        }
        val state = intent.getStringExtra(KEY_WX_STATE) ?: ""
        // Handled once; a recreated page must not send the used code again.
        intent.removeExtra(KEY_WX_CODE)
        lifecycleScope.launch {
            val entity = wxRelatedViewModel.wxLogin(code, state, DeviceUtils.getAndroidID())
            if (entity.isSuccess && entity.data != null) {
                CommonUtil.showToast(getString(R.string.login_success))
                // The mine tab reloads the user in onResume.
                finish()
            } else {
                // The desc has already been shown as a toast; it stays on the page too.
                tvMessage?.text = entity.desc
            }
        }
    }
}
