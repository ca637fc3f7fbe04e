/*
 * Sets up the invite page's title and share button, then loads the account's invite link from
 * MineViewModel in a coroutine tied to the fragment's lifecycle and writes it into tvInviteLink.
 * The share button only navigates to the share page's redirect URL, and repeat taps within 500 ms
 * are dropped by throttleClickF.
 */
package com.caldavio.watermelonbattery.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.watermelonbattery.AppNavigator
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.constants.PageType
import com.caldavio.watermelonbattery.utils.throttleClickF
import com.caldavio.watermelonbattery.viewmodel.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------邀请好友-------------------------------------------
 * Shows the account's invite link; sharing it happens on the share page.
 */
@AndroidEntryPoint
class InviteFriendsFragment : Hilt_InviteFriendsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from the
     * activity-scoped one MineFragment uses.
     */
    val mineViewModel: MineViewModel by viewModels()

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.mine_invite))
            btnInviteShare.throttleClickF {
                AppNavigator.navigation(activity, PageType.SHARE.redirectUrl)
            }
        }
        // Runs once per initData call, after the views are set up.
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            val entity = mineViewModel.inviteInfo()
            // With null data the link text keeps whatever the layout set.
            entity.data?.let {
                binding?.tvInviteLink?.text = it
            }
        }
    }
}
