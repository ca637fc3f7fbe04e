/*
 * Loads the account's share link each time the activity is created and lets the user share it to
 * WeChat. onCreate sets the common title bar, wires the throttled share button and starts a
 * lifecycleScope coroutine that asks WxRelatedViewModel.shareToFriends for the link. Only a
 * successful answer that carries a link fills shareUrl and the link text. The button reads
 * shareUrl at tap time.
 */
package com.caldavio.watermelonbattery.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.utils.WxUtil
import com.caldavio.watermelonbattery.utils.throttleClickF
import com.caldavio.watermelonbattery.viewmodel.WxRelatedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------分享赚-------------------------------------------
 * Shows the account's share link from the backend and shares it to a WeChat chat.
 */
@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity() {

    val wxRelatedViewModel: WxRelatedViewModel by viewModels()

    /**
     * Written by the coroutine and read by the click handler, both on the main thread.
     */
    private var shareUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        findViewById<TextView>(R.id.tv_common_title).text = getString(R.string.share_title)
        findViewById<ImageView>(R.id.iv_common_back).setOnClickListener { finish() }
        val tvShareLink = findViewById<TextView>(R.id.tv_share_link)
        val tvShareMessage = findViewById<TextView>(R.id.tv_share_message)
        findViewById<TextView>(R.id.btn_share).throttleClickF {
            // Nothing to share until the link has arrived.
            if (shareUrl.isNotEmpty() &&
                !WxUtil.shareWebPage(shareUrl, getString(R.string.app_name), getString(R.string.share_wx_desc))
            ) {
                tvShareMessage.text = getString(R.string.share_wx_not_installed)
            }
        }
        // Cancelled with the activity, so a late answer never touches destroyed views.
        lifecycleScope.launch {
            val entity = wxRelatedViewModel.shareToFriends()
            val url = entity.data
            if (entity.isSuccess && url != null) {
                shareUrl = url
                tvShareLink.text = url
            }
        }
    }
}
