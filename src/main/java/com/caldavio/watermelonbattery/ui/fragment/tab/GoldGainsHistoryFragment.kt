package com.caldavio.watermelonbattery.ui.fragment.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.caldavio.watermelonbattery.databinding.FragmentRecordListBinding
import com.caldavio.watermelonbattery.viewmodel.RecordTabViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 *---------------------------------金币记录-------------------------------------------
 * Created as `GoldGainsHistoryFragment<FragmentRecordListBinding>()`; VB is always that binding.
 */
@AndroidEntryPoint
class GoldGainsHistoryFragment<VB : ViewBinding> : Hilt_GoldGainsHistoryFragment<VB>() {

    val recordTabViewModel: RecordTabViewModel by activityViewModels()

    /**
     * VB is erased at run time, so the binding is created here rather than by reflection.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        FragmentRecordListBinding.inflate(inflater, container, false) as VB

    override fun initData() {
        super.initData()
        showRecords { recordTabViewModel.goldRecords() }
    }
}
