/*
 * Supplies the record tabs with their two lists, fragment records and gold records, each fetched
 * straight from RecordTabRepository with no caching in between.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.repository.RecordTabRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecordTabViewModel @Inject constructor(private val repository: RecordTabRepository) : ViewModel() {
    suspend fun fragRecords() = repository.fragRecords()

    suspend fun goldRecords() = repository.goldRecords()
}
