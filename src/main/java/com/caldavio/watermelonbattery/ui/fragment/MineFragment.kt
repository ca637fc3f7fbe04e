/*
 * Shows the signed-in user, the gold balance in yuan and a list of offered withdraw amounts, all
 * taken from the UserBean that MineViewModel publishes through its datas LiveData. fetchData asks
 * the view model to reload; the result reaches the screen only through the observer set up in
 * initData, which calls showUser. Tapping an amount calls withdraw, and a success triggers another
 * fetchData so the balance catches up. Reloads also run on each onResume and on pull-to-refresh,
 * and every header button opens its page through AppNavigator.
 */
package com.caldavio.watermelonbattery.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.watermelonbattery.AppNavigator
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.model.bean.UserBean
import com.caldavio.watermelonbattery.utils.CommonUtil
import com.caldavio.watermelonbattery.utils.getBalancebyUserAmount
import com.caldavio.watermelonbattery.utils.loadUriImgInFragment
import com.caldavio.watermelonbattery.utils.throttleClick
import com.caldavio.watermelonbattery.viewmodel.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------我的-------------------------------------------
 * Tab 2 of MainActivity: the user, the balance and the withdraw amounts the backend offers.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment(), View.OnClickListener, OnItemClickListener,
    OnRefreshListener {

    /**
     * activityViewModels() gives the instance owned by the hosting activity, so its datas is
     * shared with anything else in that activity using the same view model.
     */
    val mineViewModel: MineViewModel by activityViewModels()

    /**
     * Withdraw amounts in gold.
     */
    val list: MutableList<Int> by lazy { mutableListOf() }

    /**
     * The adapter wraps the same list object, so showUser edits that list in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    val adapter: BaseQuickAdapter<Int, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.view_withdraw_item, list) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                // An amount of 500 gold becomes "0.05" followed by the mine_yuan string.
                holder.setText(R.id.tv_withdraw_amount, getBalancebyUserAmount(item) + getString(R.string.mine_yuan))
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener(this@MineFragment)
            adapter.setOnItemClickListener(this@MineFragment)
            rvList.adapter = adapter
            tvLoginNo.throttleClick(this@MineFragment)
            ivWechatLogin.throttleClick(this@MineFragment)
            tvWithdrawRecord.throttleClick(this@MineFragment)
            ivSettings.throttleClick(this@MineFragment)
            ivInvite.throttleClick(this@MineFragment)
            ivRedpackage.throttleClick(this@MineFragment)

            // Bound to the view's lifecycle, so the observer goes away with the view; null values
            // are skipped.
            mineViewModel.datas.observe(viewLifecycleOwner) {
                it?.let { showUser(it) }
            }
        }
    }

    private fun showUser(user: UserBean) {
        binding?.run {
            // WeChat-logged-in users see name and avatar; anyone else sees the login prompt and
            // the WeChat login icon instead.
            if (user.isWxLogin) {
                tvUserName.visibility = View.VISIBLE
                tvLoginNo.visibility = View.GONE
                ivWechatLogin.visibility = View.GONE
                tvUserName.text = user.nickName
                ivUserIcon.loadUriImgInFragment(this@MineFragment, user.headImg)
            } else {
                tvUserName.visibility = View.GONE
                tvLoginNo.visibility = View.VISIBLE
                ivWechatLogin.visibility = View.VISIBLE
            }
            // The label with id tv_wechat_login is found by id and always gets the same visibility
            // as the WeChat icon.
            root.findViewById<View>(R.id.tv_wechat_login).visibility = ivWechatLogin.visibility
            tvBalance.text = getBalancebyUserAmount(user.userAmount)
            // Cleared first so each reload replaces the amounts instead of appending a second
            // copy.
            list.clear()
            list.addAll(user.withdrawAmounts)
            adapter.notifyDataSetChanged()
        }
    }

    fun fetchData() {
        lifecycleScope.launch {
            // The returned value is not used here; the screen changes only when datas emits.
            mineViewModel.center()
            // Stops the spinner whether or not the load succeeded.
            finishRefreshAndLoadMore()
        }
    }

    private fun withdraw(amount: Int) {
        lifecycleScope.launch {
            // A refusal's desc (e.g. not logged in, not enough gold) is already shown as a toast.
            val entity = mineViewModel.withdraw(amount)
            // Both the success flag and non-null data are needed before the success toast and
            // reload.
            if (entity.isSuccess && entity.data != null) {
                CommonUtil.showToast(getString(R.string.mine_withdraw_success))
                // Reloads so the new balance and amounts are shown.
                fetchData()
            }
        }
    }

    /**
     * Ids not listed here, and a null view, fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_login_no, R.id.iv_wechat_login -> {
                AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
            }
            R.id.tv_withdraw_record -> {
                AppNavigator.navigation(activity, PageType.WithdrawRecord.redirectUrl)
            }
            R.id.iv_settings -> {
                AppNavigator.navigation(activity, PageType.Settings.redirectUrl)
            }
            R.id.iv_invite -> {
                AppNavigator.navigation(activity, PageType.InviteFriends.redirectUrl)
            }
            R.id.iv_redpackage -> {
                AppNavigator.navigation(activity, PageType.SHARE.redirectUrl)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions match list because the adapter was built on that same list.
        withdraw(list[position])
    }

    /**
     * Pull-to-refresh reuses the same reload; finishRefreshAndLoadMore in fetchData stops the
     * spinner.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    /**
     * Reloads whenever the page returns to the foreground, e.g. after the login page closes.
     */
    override fun onResume() {
        // onResume also runs when the page first appears, so this is where the first load happens.
        super.onResume()
        fetchData()
    }
}
