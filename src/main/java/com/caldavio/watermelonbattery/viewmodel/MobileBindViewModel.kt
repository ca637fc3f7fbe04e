/*
 * Forwards phone binding to MobileBindRepository in the order the bind page uses: first request a
 * verify code for the number, then submit the number with that code.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.repository.MobileBindRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileBindViewModel @Inject constructor(private val repository: MobileBindRepository) : ViewModel() {
    suspend fun sendVerifyCode(phone: String) = repository.sendVerifyCode(phone)

    suspend fun bindPhone(phone: String, code: String) = repository.bindPhone(phone, code)
}
