/*
 * Runs the home tab: it shows the user's balance and live battery state, and turns taps into
 * sign-in, floating-reward, battery-value exchange and navigation actions. Balance data flows one
 * way: fetchData (on resume, on pull-to-refresh and after each sign-in) asks
 * MineViewModel.center(), and the datas observer writes the balance and stops the refresh
 * indicator. Sign-in runs fetchSignData, then SignInDialog, then postSignIn, then GainsDialog. A
 * floating reward runs receiveGoldReward through RedWalletDialog to taskGet and GainsDialog. The
 * three dialogs are single lazy instances reused on every show, and both view models are scoped to
 * the host activity.
 */
package com.caldavio.watermelonbattery.ui.fragment

import android.os.BatteryManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.common.utils.logTest
import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.AppNavigator
import com.caldavio.watermelonbattery.InitManager
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.databinding.FragmentHomeBinding
import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.ui.activity.MainActivity
import com.caldavio.watermelonbattery.ui.dialog.GainsDialog
import com.caldavio.watermelonbattery.ui.dialog.RedWalletDialog
import com.caldavio.watermelonbattery.ui.dialog.SignInDialog
import com.caldavio.watermelonbattery.ui.manager.BatteryManagerWrap
import com.caldavio.watermelonbattery.ui.view.WaveFloatView
import com.caldavio.watermelonbattery.utils.CommonUtil
import com.caldavio.watermelonbattery.utils.getBalancebyUserAmount
import com.caldavio.watermelonbattery.utils.getRMBbyGoldCount
import com.caldavio.watermelonbattery.utils.getSignInRMBbyGoldCount
import com.caldavio.watermelonbattery.utils.rewardClickF
import com.caldavio.watermelonbattery.utils.setPaddingSmart
import com.caldavio.watermelonbattery.utils.throttleClick
import com.caldavio.watermelonbattery.utils.throttleClickF
import com.caldavio.watermelonbattery.viewmodel.HomeViewModel
import com.caldavio.watermelonbattery.viewmodel.MineViewModel
import kotlinx.coroutines.launch
import android.view.View

class HomeFragment : BaseFragment<FragmentHomeBinding>(), OnRefreshListener,
    View.OnClickListener {

    /**
     * Each dialog is built on first use and the same instance is shown again on later taps.
     */
    val signInDialog by lazy { SignInDialog() }
    val redWalletDialog by lazy { RedWalletDialog() }
    val gainsDialog by lazy { GainsDialog() }
    /**
     * activityViewModels scopes both view models to the host activity, so other fragments of that
     * activity share their state.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val mineViewModel: MineViewModel by activityViewModels()
    /**
     * The label is read once from the application context and passed to every floating view's
     * countdown.
     */
    val linghongbao: String by lazy { App.instance.getString(R.string.linghongbao) }


    override fun initData() {
        super.initData()
        binding?.apply {

            rlContainer.setPaddingSmart()
            // Only pull-down refresh is used; there is no paging to load more.
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener(this@HomeFragment)

            // Every tappable view sends its clicks through throttleClick to this fragment's
            // onClick, which picks the action by view id.
            ivWithdraw.throttleClick(this@HomeFragment)
            ivSignup.throttleClick(this@HomeFragment)
            rlChange.throttleClick(this@HomeFragment)
            llSpeed.throttleClick(this@HomeFragment)
            llSave.throttleClick(this@HomeFragment)
            llCool.throttleClick(this@HomeFragment)
            ivTurnable.throttleClick(this@HomeFragment)
            ivGetPhone.throttleClick(this@HomeFragment)
            // Each floating view starts with a left time of 0; receiveGoldReward restarts it with
            // COOL_DOWN_TIME after a successful claim.
            wfvOne.setLeftTime(linghongbao, 0, this@HomeFragment)
            wfvTwo.setLeftTime(linghongbao, 0, this@HomeFragment)
            wfvThree.setLeftTime(linghongbao, 0, this@HomeFragment)
            wfvOne.throttleClick(this@HomeFragment)
            wfvTwo.throttleClick(this@HomeFragment)
            wfvThree.throttleClick(this@HomeFragment)
            rlChange.throttleClick(this@HomeFragment)

            // Bound to the view lifecycle, so updates stop once the view is destroyed. A null
            // emission is skipped and leaves the refresh indicator running.
            mineViewModel.datas.observe(viewLifecycleOwner) {
                it?.let {
                    finishRefreshAndLoadMore()
                    tvBalance.text = getBalancebyUserAmount(it.userAmount).toString()
                }
            }

            // While charging, a lightning icon replaces the power text. In every other status the
            // text is shown. The battery value is updated in both cases.
            BatteryManagerWrap.liveData.observe(viewLifecycleOwner) {
                it?.let {
                    if (it.status != BatteryManager.BATTERY_STATUS_CHARGING) {
                        ivHomeLighting.visibility = View.GONE
                        tvBattery.visibility = View.VISIBLE
                        tvBattery.text = it.power
                    } else {
                        ivHomeLighting.visibility = View.VISIBLE
                        tvBattery.visibility = View.GONE
                    }
                    tvBatteryValue.text = it.batteryValue.toString()
                }
            }
        }
    }

    /**
     * Pull-to-refresh and onResume share fetchData, so returning to this tab also reloads the
     * balance.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        fetchData()
    }

    private fun fetchData() {
        // The result is not read here; it reaches the UI through the mineViewModel.datas observer.
        lifecycleScope.launch {
            mineViewModel.center()
        }
    }

    // 兑换
    private fun exchange() {
        // Only whole blocks of 2000 battery value are exchanged. On success the local value is
        // reduced by exactly the amount sent, so any remainder is kept for a later exchange.
        lifecycleScope.launch {
            var batteryValuecalculated = BatteryManagerWrap.batteryValue
            // With integer arithmetic this rounds down to a multiple of 2000, e.g. 4500 becomes
            // 4000 and 1999 becomes 0, which the next check rejects.
            batteryValuecalculated = batteryValuecalculated / 2000 * 2000
            if (batteryValuecalculated <= 0) {
                CommonUtil.showToast(getString(R.string.battery_value_is_not_enough))
                return@launch
            }
            val exchangeAmount =
                homeViewModel.exchangeAmount(batteryValuecalculated.toString())
            if (exchangeAmount.isSuccess) {
                CommonUtil.showToast(getString(R.string.exchange_success))
                // With 4500 stored and 4000 sent, 500 stays after the deduction.
                BatteryManagerWrap.refreshForMinusValue(batteryValuecalculated)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id with no branch does nothing. When two branches share an id, the
        // first one in the list handles the tap.
        when (v?.id) {
            // 提现
            R.id.iv_withdraw -> {
                (activity as MainActivity).changeTabPage(2)
            }
            // 签到
            R.id.iv_signup -> {
                fetchSignData()
            }

            // 第一个悬浮红包
            R.id.wfv_one -> {
                receiveGoldReward(0)
            }
            // 第二个悬浮红包
            R.id.wfv_two -> {
                receiveGoldReward(1)
            }
            // 第三个悬浮红包
            R.id.wfv_three -> {
                receiveGoldReward(2)
            }
            // 兑换
            R.id.rl_change -> {
                exchange()
            }
            // 手机加速
            R.id.ll_speed -> {
                // Each tool entry opens the page given by its PageType redirect URL.
                AppNavigator.navigation(activity, PageType.MobileSpeed.redirectUrl)
            }
            // 极速省电
            R.id.ll_save -> {
                AppNavigator.navigation(activity, PageType.SaveBattery.redirectUrl)
            }
            // 手机降温
            R.id.ll_cool -> {
                AppNavigator.navigation(activity, PageType.MobileCool.redirectUrl)
            }
            // 疫情防控
            R.id.iv_turnable -> {
                // The page opens only when the global bean is present. Otherwise the tap has no
                // effect.
                InitManager.getGlobleBean()?.let {
                    AppNavigator.navigation(
                        activity,
                        it.coronaUrl,
                        PageType.Href.type
                    )
                }
            }
            // 领取话费
            R.id.iv_get_phone -> {
                AppNavigator.navigation(activity, PageType.Checkin.redirectUrl)
            }
            R.id.rl_change -> {
                lifecycleScope.launch {
                    var batteryValuecalculated = BatteryManagerWrap.batteryValue
                    batteryValuecalculated = batteryValuecalculated / 2000 * 2000
                    if (batteryValuecalculated <= 0) {
                        ToastUtils.showShort(getString(R.string.battery_value_is_not_enough))
                        return@launch
                    }
                    val exchangeAmount =
                        homeViewModel.exchangeAmount(batteryValuecalculated.toString())
                    if (exchangeAmount.isSuccess) {
                        ToastUtils.showShort(getString(R.string.exchange_success))
                        BatteryManagerWrap.refreshForMinusValue(batteryValuecalculated)
                    }
                }
            }
        }
    }

    /**
     * A failed request shows nothing. A successful one shows a toast instead of the dialog when
     * both the normal and the video sign-in counts are zero or below.
     */
    private fun fetchSignData() {
        lifecycleScope.launch {
            val result = homeViewModel.getSignInData()
            if (result.isSuccess) {
                val signInBean = result.data
                signInBean?.apply {
                    if (canSignCount <= 0 && vedioSignCount <= 0) {
                        ToastUtils.showShort(getString(R.string.no_left_sign_in_count))
                        return@launch
                    }
                    // The dialog is filled inside the show callback, which receives its binding as
                    // it.
                    signInDialog.show(childFragmentManager) {
                        it.tvNum.text = this@apply.dayString
                        it.tvTotalMoney.text = this@apply.amountString
                        it.tvSigninLeftCount.text = this@apply.canSignCount.toString()
                        val amountLists = this@apply.amountLists
                        // The seven day views need at least seven amounts. A shorter or null list
                        // leaves all of them unset.
                        if (amountLists != null && amountLists.isNotEmpty() && amountLists.size >= 7) {
                            it.dayview1.setDayMoney(getSignInRMBbyGoldCount(amountLists[0].toInt()))
                            it.dayview2.setDayMoney(getSignInRMBbyGoldCount(amountLists[1].toInt()))
                            it.dayview3.setDayMoney(getSignInRMBbyGoldCount(amountLists[2].toInt()))
                            it.dayview4.setDayMoney(getSignInRMBbyGoldCount(amountLists[3].toInt()))
                            it.dayview5.setDayMoney(getSignInRMBbyGoldCount(amountLists[4].toInt()))
                            it.dayview6.setDayMoney(getSignInRMBbyGoldCount(amountLists[5].toInt()))
                            it.dayview7.setDayMoney(getSignInRMBbyGoldCount(amountLists[6].toInt()))

                        }
                        // 高价签到
                        it.tvLingqu.rewardClickF {
                            // Both high-value buttons close the dialog and then post a video
                            // sign-in (type 1).
                            signInDialog?.dismissAllowingStateLoss()
                            postSignIn(1)
                        }
                        it.tvZaiciLingqu.rewardClickF {
                            signInDialog?.dismissAllowingStateLoss()
                            postSignIn(1)
                        }
                        // 普通签到
                        it.tvCommonSignin.throttleClickF {
                            // The dialog is closed before the request starts, so it does not stay
                            // open while the result is pending.
                            signInDialog?.dismissAllowingStateLoss()
                            postSignIn()
                        }
                        // The video button is hidden when no video sign-ins remain.
                        if (vedioSignCount == 0) {
                            it.flLingqu.visibility = View.GONE
                        } else {
                            it.flLingqu.visibility = View.VISIBLE
                        }
                        // With no normal sign-ins left, the normal button and the remaining-count
                        // row are hidden, leaving only the video option.
                        if (canSignCount == 0) {
                            it.flCommonSignin.visibility = View.GONE
                            it.llLeftCount.visibility = View.GONE
                        } else {
                            it.flCommonSignin.visibility = View.VISIBLE
                            it.llLeftCount.visibility = View.VISIBLE
                        }
                        // 放弃签到
                        it.tvGiveup.throttleClickF {
                            // Giving up still posts a normal sign-in, the same as the normal
                            // button.
                            signInDialog?.dismissAllowingStateLoss()
                            postSignIn()
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-zero type calls vedioSignIn and 0 calls signIn. A success with data shows the gold
     * won, and closing that dialog switches the main activity to tab 1.
     */
    internal fun postSignIn(type: Int = 0) {
        lifecycleScope.launch {
            val signIn: BaseEntity<*>?
            if (type != 0) {
                logTest("高级签到")
                signIn = homeViewModel.vedioSignIn()
            } else {
                logTest("普通签到")
                signIn = homeViewModel.signIn()
            }

            if (signIn != null && signIn.isSuccess) {
                val data = signIn.data
                data?.apply {
                    gainsDialog.show(
                        childFragmentManager,
                        getRMBbyGoldCount((data as Double).toInt())
                    ) {
                        gainsDialog.dismissAllowingStateLoss()
                        (activity as MainActivity).changeTabPage(1)
                    }
                }
            }
            // Runs after every attempt, whether it succeeded or failed, so the balance reflects
            // the sign-in outcome.
            fetchData()
        }
    }


    // 领取金币
    private fun receiveGoldReward(postion: Int) {
        // The reward request runs only in the red wallet dialog's callback, so nothing is claimed
        // until that callback fires.
        redWalletDialog.show(childFragmentManager) {
            binding?.apply {
                var floatView: WaveFloatView? = null
                var taskKey = ""
                // Each position maps to one floating view and its task key; any other position
                // leaves floatView null, so no countdown restarts.
                when (postion) {
                    0 -> {
                        floatView = wfvOne
                        taskKey = P_FLOAT1
                    }
                    1 -> {
                        floatView = wfvTwo
                        taskKey = P_FLOAT2
                    }
                    2 -> {
                        floatView = wfvThree
                        taskKey = P_FLOAT3
                    }
                }
                // The claim is sent with the task key of the tapped position.
                lifecycleScope.launch {
                    val taskGet = homeViewModel.taskGet(taskKey)
                    if (taskGet.isSuccess) {
                        val data = taskGet.data
                        data?.apply {
                            // The tapped view's countdown restarts before the gains dialog
                            // appears. Closing the gains dialog moves to tab 1, as in postSignIn.
                            floatView?.setLeftTime(linghongbao, COOL_DOWN_TIME, this@HomeFragment)
                            gainsDialog.show(
                                childFragmentManager,
                                getRMBbyGoldCount(data.goldCount)
                            ) {
                                gainsDialog.dismissAllowingStateLoss()
                                (activity as MainActivity).changeTabPage(1)
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Task keys match floating positions 0, 1 and 2 in receiveGoldReward.
         */
        const val P_FLOAT1 = "wifi_main_page_1"
        const val P_FLOAT2 = "wifi_main_page_2"
        const val P_FLOAT3 = "wifi_main_page_3"
        /**
         * The left time given to a floating view after its reward is claimed.
         */
        const val COOL_DOWN_TIME = 60
    }
}
