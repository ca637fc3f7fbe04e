/*
 * Shows the settings list, with one row that toggles notifications, the other rows opening other
 * pages, and an ad slot below. datas builds the six rows once and seeds the notification row from
 * the stored flag, which is true when unset. The adapter draws each row as a switch or an arrow
 * according to isShowOffOn. initData wires both click listeners to this fragment before attaching
 * the adapter. A row tap is routed by the row's flag through AppNavigator, while a tap on the
 * switch helper flips and stores the notification state.
 */
package com.caldavio.watermelonbattery.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.watermelonbattery.AppNavigator
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.ad.AdManager
import com.caldavio.watermelonbattery.ad.bean.AdPositonType
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.constants.BaseNameConstants
import com.caldavio.watermelonbattery.constants.BaseProtocolUrlConstants
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.databinding.FragmentSettingBinding
import com.caldavio.watermelonbattery.model.bean.SettingItemBean
import com.caldavio.watermelonbattery.utils.KvUtil

/**
 *---------------------------------设置页面-------------------------------------------
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Row flags. onItemClick and onItemChildClick match on these, not on list position.
     */
    companion object {
        // 绑定手机号
        const val BIND_MOBILE = 0

        //服务信息
        const val SERVICE_INFO = 1

        //系统通知设置
        const val NOTIFICATION = 2

        //用户使用协议
        const val USER_POLICY = 3

        //意见反馈
        const val USER_FEEDBACK = 4

        //隐私协议
        const val PRIVACY_POLICY = 5
    }

    /**
     * Lazy and shared with the adapter, so toggling isOn here changes what convert draws on the
     * next bind.
     */
    val datas: MutableList<SettingItemBean> by lazy {
        val isNotificationOn = KvUtil.decodeBoolean(BaseNameConstants.KEY_IS_NOTIFICATION_ON, true)
        mutableListOf(
            SettingItemBean(R.string.bindmobile, BIND_MOBILE),
            SettingItemBean(R.string.serviceinfo, SERVICE_INFO),
            SettingItemBean(R.string.notification, NOTIFICATION, true, isNotificationOn),
            SettingItemBean(R.string.user_policy, USER_POLICY),
            SettingItemBean(R.string.user_feedback, USER_FEEDBACK),
            SettingItemBean(R.string.privacy_policy, PRIVACY_POLICY)
        )
    }

    val adapter: BaseQuickAdapter<SettingItemBean, BaseViewHolder> by lazy {

        object : BaseQuickAdapter<SettingItemBean, BaseViewHolder>(
            R.layout.view_setting_item,
            datas
        ) {
            override fun convert(baseViewHolder: BaseViewHolder, data: SettingItemBean) {
                baseViewHolder.setText(
                    R.id.tv_setting_name,
                    getString(data.stringRes)
                )
                // Every view's visibility is set in both branches because holders are recycled;
                // otherwise a reused holder could keep the switch from an earlier switch row when
                // it is bound to an arrow row.
                if (data.isShowOffOn) {
                    baseViewHolder.getView<ImageView>(R.id.iv_setting_arrow_right).visibility =
                        View.GONE
                    val switch = baseViewHolder.getView<Switch>(R.id.switch_setting)
                    switch.isChecked = data.isOn
                    switch.visibility = View.VISIBLE

                    // The helper is the only child view registered for clicks, and it is visible
                    // only on switch rows, so only the notification row reaches onItemChildClick.
                    baseViewHolder.getView<TextView>(R.id.tv_switch_helper).visibility =
                        View.VISIBLE
                } else {
                    baseViewHolder.getView<ImageView>(R.id.iv_setting_arrow_right).visibility =
                        View.VISIBLE
                    baseViewHolder.getView<Switch>(R.id.switch_setting).visibility = View.GONE

                    baseViewHolder.getView<TextView>(R.id.tv_switch_helper).visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.settings))
            // Child-click ids must be registered before taps on the helper are reported to the
            // listener.
            adapter.addChildClickViewIds(R.id.tv_switch_helper)
            adapter.setOnItemChildClickListener(this@SettingFragment)
            adapter.setOnItemClickListener(this@SettingFragment)
            rvList.adapter = adapter

            AdManager.loadXXLDirectly(AdPositonType.AD_XXL_SETTING, flAdContainer, activity)
        }


    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Flips only the notification row. The switch shows the new state once notifyItemChanged
        // rebinds the row through convert.
        when (datas[position].flag) {
            NOTIFICATION -> {
                datas[position].isOn = !datas[position].isOn
            }
        }
        adapter.notifyItemChanged(position)
        // Persists the row's isOn under the same key that datas reads, so the choice survives the
        // fragment being rebuilt.
        KvUtil.encodeBoolean(
            BaseNameConstants.KEY_IS_NOTIFICATION_ON,
            datas[position].isOn
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // NOTIFICATION has no branch here, so tapping that row outside the helper does nothing.
        when (datas[position].flag) {

            BIND_MOBILE -> {//绑定手机
                AppNavigator.navigation(activity, PageType.BindMoblilephone.redirectUrl, PageType.BindMoblilephone.type)
            }

            SERVICE_INFO -> {//客服
                AppNavigator.navigation(
                    activity,
                    PageType.CustomerService.redirectUrl
                )
            }
            USER_POLICY -> {//使用协议
                // Both policy rows open a Href page with the protocol URL, using the row's own
                // string as the title.
                AppNavigator.navigation(activity, BaseProtocolUrlConstants.USE_POLICY, PageType.Href.type, Bundle(), getString(R.string.user_policy))
            }
            PRIVACY_POLICY -> {//隐私协议
                AppNavigator.navigation(activity, BaseProtocolUrlConstants.PRIVATE_POLICY, PageType.Href.type, Bundle(), getString(R.string.privacy_policy))
            }

            USER_FEEDBACK -> { // 反馈
                AppNavigator.navigation(
                    activity,
                    PageType.UserFeedBack.redirectUrl,
                    PageType.UserFeedBack.type
                )
            }
        }
    }


}
