/*
 * Carries the WeChat share and login calls. A login result is returned to the caller only after
 * its account has been stored in KvUtil.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.repository.WxRelatedRepository
import com.caldavio.watermelonbattery.utils.KvUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WxRelatedViewModel @Inject constructor(private val repository: WxRelatedRepository) : ViewModel() {
    suspend fun shareToFriends() = repository.shareToFriends()

    /** WeChat login through doRegister; stores the account on success. */
    suspend fun wxLogin(code: String, status: String, androidId: String) =
        repository.wxLogin(code, status, androidId).also { entity ->
            val account = entity.data
            // Only a successful login with an account replaces the stored token, nickname and head
            // image and sets key_is_wx_login; a failure keeps the earlier values.
            if (entity.isSuccess && account != null) {
                KvUtil.encodeString("key_token", account.token)
                KvUtil.encodeString("key_nick_name", account.nickName)
                KvUtil.encodeString("key_head_img", account.headImg)
                KvUtil.encodeBoolean("key_is_wx_login", true)
            }
        }
}
