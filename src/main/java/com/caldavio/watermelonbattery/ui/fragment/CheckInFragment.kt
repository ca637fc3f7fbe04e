package com.caldavio.watermelonbattery.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.watermelonbattery.AppNavigator
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.model.bean.CheckInBean
import com.caldavio.watermelonbattery.utils.CommonUtil
import com.caldavio.watermelonbattery.utils.throttleClickF
import com.caldavio.watermelonbattery.viewmodel.CheckInViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------每日打卡-------------------------------------------
 * Each check-in gives fragments (碎片); enough fragments are exchanged on the exchange page.
 */
@AndroidEntryPoint
class CheckInFragment : Hilt_CheckInFragment() {

    val checkInViewModel: CheckInViewModel by viewModels()

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.check_in_title))
            tvCheckIn.throttleClickF { checkIn() }
            tvExchange.throttleClickF {
                AppNavigator.navigation(activity, PageType.FragmentExchangeReward.redirectUrl)
            }
            tvRecord.throttleClickF {
                AppNavigator.navigation(activity, PageType.FragRecord.redirectUrl)
            }
        }
    }

    /**
     * Reloads whenever the page returns to the foreground, e.g. after an exchange.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            val entity = checkInViewModel.checkInInfo()
            entity.data?.let { showData(it) }
        }
    }

    private fun showData(data: CheckInBean) {
        binding?.run {
            tvFragCount.text = getString(R.string.check_in_frag_count, data.fragCount)
            tvCheckInState.text =
                getString(if (data.checkedToday) R.string.check_in_done else R.string.check_in_not_yet)
        }
    }

    // A second check-in the same day is refused by the backend; NetManager toasts its desc.
    private fun checkIn() {
        lifecycleScope.launch {
            val entity = checkInViewModel.checkIn()
            if (entity.isSuccess()) {
                // data is the number of fragments gained (a JSON number, so a Double)
                val gained = (entity.data as? Double)?.toInt() ?: 0
                CommonUtil.showToast(getString(R.string.check_in_gained, gained))
                fetchData()
            }
        }
    }
}
