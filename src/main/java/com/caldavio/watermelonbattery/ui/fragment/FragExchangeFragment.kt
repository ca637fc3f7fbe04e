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
 *---------------------------------碎片兑换话费-------------------------------------------
 * The credit goes to the bound phone number, so an unbound account is sent to bind one first.
 */
@AndroidEntryPoint
class FragExchangeFragment : Hilt_FragExchangeFragment() {

    val checkInViewModel: CheckInViewModel by viewModels()

    /**
     * The last loaded state; null until the first load returns.
     */
    var checkInBean: CheckInBean? = null

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.frag_exchange_title))
            tvExchange.throttleClickF { exchange() }
        }
    }

    /**
     * Reloads on each return, e.g. after binding a phone number.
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
        checkInBean = data
        binding?.run {
            tvFragCount.text = getString(R.string.check_in_frag_count, data.fragCount)
            tvNeedFrag.text = getString(R.string.frag_exchange_need, data.needFrag)
            tvPhone.text = getString(
                R.string.frag_exchange_phone,
                if (data.phone.isEmpty()) getString(R.string.frag_exchange_no_phone) else data.phone
            )
        }
    }

    private fun exchange() {
        val data = checkInBean
        if (data != null && data.phone.isEmpty()) {
            AppNavigator.navigation(activity, PageType.BindMoblilephone.redirectUrl)
            return
        }
        // Too few fragments is refused by the backend; NetManager toasts its desc.
        lifecycleScope.launch {
            val entity = checkInViewModel.fragExchange()
            entity.data?.let {
                CommonUtil.showToast(getString(R.string.exchange_success))
                showData(it)
            }
        }
    }
}
