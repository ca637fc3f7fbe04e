package com.caldavio.watermelonbattery.ui.fragment

import com.caldavio.watermelonbattery.InitManager
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.databinding.FragmentCustomerServiceBinding

/**
 *---------------------------------客服信息-------------------------------------------
 */
class CustomerServiceFragment : BaseFragment<FragmentCustomerServiceBinding>() {

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.serviceinfo))
            // The contact comes from the global config loaded at start; empty until it arrives.
            tvContact.text = InitManager.getGlobleBean()?.contact ?: ""
        }
    }
}
