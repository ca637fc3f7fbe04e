/*
 * Lists the account's withdrawals by loading them once through MineViewModel after the title and
 * the RecyclerView are set up. Each row shows the amount in yuan, the time as "yyyy-MM-dd HH:mm"
 * and the state text exactly as the record holds it. The adapter is built on the list field, so a
 * load replaces that list's contents and then notifies the adapter.
 */
package com.caldavio.watermelonbattery.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.model.bean.WithdrawRecordBean
import com.caldavio.watermelonbattery.utils.getBalancebyUserAmount
import com.caldavio.watermelonbattery.viewmodel.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------提现记录-------------------------------------------
 * The account's withdrawals, newest first as the backend returns them.
 */
@AndroidEntryPoint
class WithdrawHistoryFragment : Hilt_WithdrawHistoryFragment() {

    /**
     * viewModels() scopes this instance to the fragment, so it does not share state with the
     * activity-scoped MineViewModel that MineFragment uses.
     */
    val mineViewModel: MineViewModel by viewModels()

    val list: MutableList<WithdrawRecordBean> by lazy { mutableListOf() }

    val adapter: BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.view_withdraw_record_item, list) {
            override fun convert(holder: BaseViewHolder, item: WithdrawRecordBean) {
                // For example, an amount of 12345 gold is shown as "1.23" followed by the
                // mine_yuan string.
                holder.setText(R.id.tv_record_amount, getBalancebyUserAmount(item.amount) + getString(R.string.mine_yuan))
                // item.time is taken as epoch milliseconds and shown to the minute in the device's
                // time zone.
                holder.setText(R.id.tv_record_time, TimeUtils.millis2String(item.time, "yyyy-MM-dd HH:mm"))
                holder.setText(R.id.tv_record_state, item.state)
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.mine_withdraw_record))
            rvList.adapter = adapter
        }
        // Runs once per initData; the page has no refresh control.
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            val entity = mineViewModel.withdrawList()
            entity.data?.let {
                // Clearing first means a reload replaces the rows instead of adding them again;
                // with null data the list stays as it was.
                list.clear()
                list.addAll(it.list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
