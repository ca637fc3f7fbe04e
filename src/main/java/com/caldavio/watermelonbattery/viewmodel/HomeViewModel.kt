/*
 * Passes Home's sign-in, video sign-in, power exchange, sign-in data and task calls straight to
 * HomeRepository. It keeps no state, so every call reaches the repository afresh.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val repository: HomeRepository) : ViewModel() {
    suspend fun signIn() = repository.signIn()

    suspend fun vedioSignIn() = repository.vedioSignIn()

    suspend fun exchangeAmount(powerCount: String) = repository.exchangeAmount(powerCount)

    suspend fun getSignInData() = repository.getSignInData()

    suspend fun taskGet(type: String) = repository.taskGet(type)
}
