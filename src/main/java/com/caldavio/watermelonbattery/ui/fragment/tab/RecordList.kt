/*
 * Shared list logic for the record tabs: it builds an adapter over a fresh list, attaches it to
 * the fragment's RecyclerView, then runs the given suspend loader in the fragment's lifecycle
 * scope and shows the records it returns. Each row shows what the record was for, a signed amount
 * and its time.
 */
package com.caldavio.watermelonbattery.ui.fragment.tab

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.databinding.FragmentRecordListBinding
import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.bean.RecordBean
import com.caldavio.watermelonbattery.model.bean.RecordListBean
import kotlinx.coroutines.launch

/**
 * Fills the record tab's list with what [load] returns, newest first as the backend returns them.
 */
internal fun BaseFragment<*>.showRecords(load: suspend () -> BaseEntity<RecordListBean>) {
    // A new list and adapter are made on every call, so nothing is shared between tabs.
    val list = mutableListOf<RecordBean>()
    val adapter = object : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.view_record_item, list) {
        override fun convert(holder: BaseViewHolder, item: RecordBean) {
            // Text shown as the record holds it.
            holder.setText(R.id.tv_record_what, item.what)
            // Gains show a plus sign; spendings are negative already.
            holder.setText(
                R.id.tv_record_amount,
                if (item.amount > 0) "+${item.amount}" else item.amount.toString()
            )
            // Uses TimeUtils' default pattern, since no pattern is passed here.
            holder.setText(R.id.tv_record_time, TimeUtils.millis2String(item.time))
        }
    }
    (binding as? FragmentRecordListBinding)?.rvList?.adapter = adapter
    lifecycleScope.launch {
        // Null data leaves the list empty; for example amounts 30 and -20 are shown as "+30" and
        // "-20", and 0 is shown as "0".
        load().data?.let {
            list.addAll(it.list)
            adapter.notifyDataSetChanged()
        }
    }
}
