/*
 * Serves the Mine tab. center() publishes a successful user record through datas, and a failed or
 * empty answer leaves datas as it was. The withdraw, withdraw-list and invite calls hand back the
 * repository's results unchanged.
 */
package com.caldavio.watermelonbattery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldavio.watermelonbattery.model.bean.UserBean
import com.caldavio.watermelonbattery.model.repository.MineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class MineViewModel @Inject constructor(private val repository: MineRepository) : ViewModel() {
    val datas = MutableLiveData<UserBean?>()

    /** Loads the user center and publishes it in [datas] on success. */
    suspend fun center() {
        val entity = repository.center()
        if (entity.isSuccess && entity.data != null) {
            // LiveData's value setter needs the main thread, so this switch lets center() run on
            // any dispatcher; immediate avoids a re-post when it is already on main.
            withContext(Dispatchers.Main.immediate) { datas.value = entity.data }
        }
    }

    /** [amount] in gold. */
    suspend fun withdraw(amount: Int) = repository.withdraw(amount)

    suspend fun withdrawList() = repository.withdrawList()

    suspend fun inviteInfo() = repository.inviteInfo()
}
