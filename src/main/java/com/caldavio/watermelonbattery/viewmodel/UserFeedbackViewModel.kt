/*
 * Sends a feedback message with the user's email through UserFeedbackRepository and returns the
 * repository's answer unchanged.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.repository.UserFeedbackRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserFeedbackViewModel @Inject constructor(private val repository: UserFeedbackRepository) : ViewModel() {
    suspend fun feedBack(email: String, content: String) = repository.feedBack(email, content)
}
