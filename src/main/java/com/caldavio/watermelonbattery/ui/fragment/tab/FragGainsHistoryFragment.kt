package com.caldavio.watermelonbattery.ui.fragment.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.databinding.FragmentRecordListBinding
import com.caldavio.watermelonbattery.model.bean.RecordBean
import com.caldavio.watermelonbattery.viewmodel.RecordTabViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------碎片记录-------------------------------------------
 * Created as `FragGainsHistoryFragment<FragmentRecordListBinding>()`; VB is always that binding.
 */
@AndroidEntryPoint
class FragGainsHistoryFragment<VB : ViewBinding> : Hilt_FragGainsHistoryFragment<VB>() {

    val recordTabViewModel: RecordTabViewModel by activityViewModels()

    val list: MutableList<RecordBean> by lazy { mutableListOf() }

    val adapter: BaseQuickAdapter<RecordBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.view_record_item, list) {
            override fun convert(holder: BaseViewHolder, item: RecordBean) {
                holder.setText(R.id.tv_record_what, item.what)
                // Gains show a plus sign; spendings are negative already.
                holder.setText(
                    R.id.tv_record_amount,
                    if (item.amount > 0) "+${item.amount}" else item.amount.toString()
                )
                holder.setText(R.id.tv_record_time, TimeUtils.millis2String(item.time))
            }
        }
    }

    /**
     * VB is erased at run time, so the binding is created here rather than by reflection.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        FragmentRecordListBinding.inflate(inflater, container, false) as VB

    override fun initData() {
        super.initData()
        (binding as? FragmentRecordListBinding)?.rvList?.adapter = adapter
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            // newest first, as the backend returns them
            val entity = recordTabViewModel.fragRecords()
            entity.data?.let {
                list.clear()
                list.addAll(it.list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
