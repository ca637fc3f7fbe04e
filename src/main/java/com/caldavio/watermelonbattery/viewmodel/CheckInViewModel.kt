/*
 * Exposes the check-in page's three backend calls as suspend functions; each one goes straight to
 * the injected CheckInRepository and returns its result unchanged.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.repository.CheckInRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckInViewModel @Inject constructor(private val repository: CheckInRepository) : ViewModel() {
    suspend fun checkInInfo() = repository.checkInInfo()

    suspend fun checkIn() = repository.checkIn()

    suspend fun fragExchange() = repository.fragExchange()
}
