/*
 * Shows a task screen: task progress, gold balances and a task list come from the activity-scoped
 * TaskViewModel, and withdrawal messages scroll in a ViewFlipper. fetchData reloads everything on
 * each onResume and pull-to-refresh, and again after a reward is claimed. It refills the shared
 * list in place and notifies the adapter. Tapping a task whose reward is waiting claims it through
 * taskGetById and then shows GainsDialog; tapping any other task opens its redirect target through
 * AppNavigator.
 */
package com.caldavio.watermelonbattery.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.watermelonbattery.AppNavigator
import com.caldavio.watermelonbattery.InitManager
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.databinding.FragmentTaskBinding
import com.caldavio.watermelonbattery.model.bean.TaskItemBean
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.dialog.GainsDialog
import com.caldavio.watermelonbattery.utils.getBalancebyUserAmount
import com.caldavio.watermelonbattery.utils.getRMBbyGoldCount
import com.caldavio.watermelonbattery.utils.loadUriImgInFragment
import com.caldavio.watermelonbattery.utils.setPaddingSmart
import com.caldavio.watermelonbattery.viewmodel.TaskViewModel
import kotlinx.coroutines.launch

class TaskFragment : BaseFragment<FragmentTaskBinding>(), View.OnClickListener, OnItemClickListener,
    OnRefreshListener {

    /**
     * One dialog instance is reused for every claim, so its dismiss listener is set again on each
     * successful claim.
     */
    val gainsDialog: GainsDialog by lazy { GainsDialog() }

    val taskViewModel: TaskViewModel by activityViewModels()
    /**
     * Holds withdrawal messages for the flipper; it is emptied in initData so a recreated view
     * fills it again from the next response.
     */
    var marqueeList: MutableList<String> = mutableListOf()

    /**
     * Backing list handed to the adapter; fetchData replaces its contents in place and onItemClick
     * indexes it by adapter position, so both read the same items.
     */
    val list: MutableList<TaskItemBean> by lazy { mutableListOf() }

    val adapter: BaseQuickAdapter<TaskItemBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<TaskItemBean, BaseViewHolder>(R.layout.view_task_item, list) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: TaskItemBean) {
                holder.getView<ImageView>(R.id.iv_task_icon).loadUriImgInFragment(this@TaskFragment, item.logo)
                val statusView = holder.getView<TextView>(R.id.tv_status)
                // Title with progress, e.g. name "Sign in", currentCount 1 and mustCount 3 give
                // "Sign in(1/3)".
                holder.setText(R.id.tv_task_name, item.name + "(${item.currentCount}/${item.mustCount})")
                // 0: not finished, 1: reward waiting to be claimed, 2: reward claimed
                when (item.status) {
                    0 -> {
                        // An unfinished task shows its reward, converted from gold count by
                        // getRMBbyGoldCount.
                        statusView.text = getRMBbyGoldCount(item.rewardGoldCount)
                        statusView.setBackgroundResource(R.mipmap.iv_task_weiwancheng)
                    }

                    1 -> {
                        statusView.text = "待领取"
                        statusView.setBackgroundResource(R.mipmap.iv_task_dailingqu)

                    }

                    2 -> {
                        statusView.text = "已领取"
                        statusView.setBackgroundResource(R.mipmap.iv_task_yilingqu)

                    }

                }

            }
        }
    }

    /**
     * Only a successful response with non-null data shows the dialog; on failure nothing is shown
     * and the list is not reloaded.
     */
    private fun clickItemGetGoldCoinById(item: TaskItemBean) {
        lifecycleScope.launch {
            val entity = taskViewModel.taskGetById(item.id.toString())
            if (entity.isSuccess() && entity.data != null) {
                gainsDialog.setDissmisListener {
                   fetchData()
                }
                // Both the dismiss listener and the confirm callback reload the data, so the
                // claimed task shows status 2 afterwards.
                gainsDialog.show(childFragmentManager, getRMBbyGoldCount(item.rewardGoldCount)) {
                    gainsDialog.dismissAllowingStateLoss()
                    fetchData()
                }
            }
        }
    }

    fun fetchData() {
        lifecycleScope.launch {
            val entity = taskViewModel.taskCenter()
            // The refresh indicator is stopped before the success check, so it also stops when the
            // request fails.
            finishRefreshAndLoadMore()
            if (entity.isSuccess()) {
                val data = entity.data
                binding?.run {
                    if (data != null) {
                        tvTaskGoldcoinQty.text = getBalancebyUserAmount(data.goldCount)
                        tvTodayGoldcoinQty.text = getBalancebyUserAmount(data.todayGold)
                        val allTaskCount = data.questionLists.size
                        // Only claimed tasks count as complete; with 5 tasks of which 2 have
                        // status 2, the title gets "(2/5)" appended.
                        val completeTaskCount = data.questionLists.filter { it.status == 2 }.size
                        tvTaskCompleteDesc.text = getString(R.string.task_title_desc)+"(${completeTaskCount}/${allTaskCount})"
                        list.clear()
                        list.addAll(data.questionLists)
                        adapter.notifyDataSetChanged()
                        // the marquee is filled only once
                        if (marqueeList.isEmpty()) {
                            marqueeList.addAll(data.withdrawList)
                            updateFlipper()
                        }
                    }
                }
            }
        }
    }

    private fun initFlipper(viewflipper: ViewFlipper) {
        viewflipper.setInAnimation(viewflipper.context, R.anim.anim_bottom_in)
        viewflipper.setOutAnimation(viewflipper.context, R.anim.anim_top_out)
        // Each message stays for 3000 ms, entering from the bottom and leaving at the top.
        viewflipper.flipInterval = 3000
        viewflipper.startFlipping()
    }

    private fun updateFlipper() {
        binding?.viewflipper?.run {
            // Existing children are removed first, so each update replaces the messages rather
            // than appending to them.
            removeAllViews()
            marqueeList.forEach {
                val view = View.inflate(context, R.layout.layout_marquee, null)
                val marqueeText = view.findViewById<TextView>(R.id.tv_marquee)
                marqueeText.text = it
                addView(view)
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            clRoot.setPaddingSmart()
            // Load-more is off; pull-to-refresh is the only gesture that triggers fetchData.
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener(this@TaskFragment)
            adapter.setOnItemClickListener(this@TaskFragment)
            rvList.adapter = adapter
            ivWithdraw.setOnClickListener(this@TaskFragment)
            marqueeList.clear()
            initFlipper(viewflipper)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_withdraw -> {
                // Assumes the host activity is MainActivity; with another host the cast throws.
                // Tab 2 is opened for withdrawing.
                activity.run {
                    (this as MainActivity).changeTabPage(2)
                }
            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = list[position]
       if (item is TaskItemBean){
           // Status 1 means a reward is waiting, so the tap claims it instead of navigating.
           if (item.status==1){
               clickItemGetGoldCoinById(item)
           }else{
               // For Href-type tasks the server is told the task id before the page is opened.
               if (PageType.Href.type==item.type){
                   InitManager.notifySeverWhenOpenHerf(item.id.toString())
               }
               AppNavigator.navigation(activity, item.redirectUrl,
                   item.type,Bundle(),item.name)
           }
       }
    }

    /**
     * The refresh indicator is finished inside fetchData once the request returns.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    /**
     * Reloading on every resume refreshes task progress after returning from a task's target page.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }
}
