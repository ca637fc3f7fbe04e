/*
 * Binds a phone number in two steps: sending a verification code to the typed number, then
 * submitting the number together with the code. Both calls go through MobileBindViewModel in
 * lifecycle-scoped coroutines; on success the first shows a toast and the second also closes the
 * hosting activity. Repeat taps within 500 ms are dropped by throttleClickF.
 */
package com.caldavio.watermelonbattery.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.utils.CommonUtil
import com.caldavio.watermelonbattery.utils.throttleClickF
import com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------绑定手机号-------------------------------------------
 */
@AndroidEntryPoint
class MobileBindFragment : Hilt_MobileBindFragment() {

    val mobileBindViewModel: MobileBindViewModel by viewModels()

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.bindmobile))
            tvSendVerifyCode.throttleClickF {
                // The number is trimmed before sending, so leading or trailing spaces are never
                // part of it.
                sendVerifyCode(etPhoneNum.text.toString().trim())
            }
            tvConfirm.throttleClickF {
                // The number is read again here, so editing it after the code was sent sends the
                // edited number.
                bindPhone(etPhoneNum.text.toString().trim(), etVerifyCode.text.toString().trim())
            }
        }
    }

    // Refusals (bad number, number taken) are toasted by NetManager with the backend's desc.
    private fun sendVerifyCode(phone: String) {
        lifecycleScope.launch {
            val entity = mobileBindViewModel.sendVerifyCode(phone)
            if (entity.isSuccess()) {
                CommonUtil.showToast(getString(R.string.bind_code_sent))
            }
        }
    }

    private fun bindPhone(phone: String, code: String) {
        lifecycleScope.launch {
            val entity = mobileBindViewModel.bindPhone(phone, code)
            if (entity.isSuccess()) {
                CommonUtil.showToast(getString(R.string.bind_success))
                // Only a successful bind closes the page; on failure the user stays to retry.
                activity?.finish()
            }
        }
    }
}
