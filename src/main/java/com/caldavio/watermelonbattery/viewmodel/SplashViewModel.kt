/*
 * Gets the device an account token at start-up and fetches the global config, both through
 * SplashRepository.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.bean.Account
import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.repository.SplashRepository
import com.caldavio.watermelonbattery.utils.KvUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: SplashRepository) : ViewModel() {
    /** Registers the device once; later calls answer from the stored token. */
    suspend fun register(): BaseEntity<Account> {
        val token = KvUtil.decodeString("key_token")
        // A stored token skips the network: the caller gets a locally built success that holds
        // only that token.
        if (token.isNotEmpty()) return BaseEntity(200, "成功", Account(token = token))
        val entity = repository.register()
        // Only a successful answer with data is saved under key_token; after a failure the next
        // call registers again.
        entity.data?.let { if (entity.isSuccess) KvUtil.encodeString("key_token", it.token) }
        return entity
    }

    suspend fun globleConfig() = repository.globleConfig()
}
