/*
 * Hands the task tab's list, task-center and per-question task calls straight to TaskRepository.
 * It keeps no state, so results go back to the caller unchanged.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskViewModel @Inject constructor(private val repository: TaskRepository) : ViewModel() {
    suspend fun getTaskList() = repository.getTaskList()

    suspend fun taskCenter() = repository.taskCenter()

    suspend fun taskGetById(questionId: String) = repository.taskGetById(questionId)
}
