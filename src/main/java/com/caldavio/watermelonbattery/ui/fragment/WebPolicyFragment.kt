package com.caldavio.watermelonbattery.ui.fragment

import android.webkit.WebViewClient
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.databinding.FragmentWebPolicyBinding

/**
 *---------------------------------网页（协议等）-------------------------------------------
 * Title and URL come from the arguments AppNavigator puts in for href pages.
 */
class WebPolicyFragment : BaseFragment<FragmentWebPolicyBinding>() {

    companion object {
        const val KEY_WEB_TITLE = "key_string_web_title"
        const val KEY_WEB_URL = "key_string_web_url"
    }

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, arguments?.getString(KEY_WEB_TITLE) ?: "")
            // A plain client keeps followed links inside this web view.
            webView.webViewClient = WebViewClient()
            webView.loadUrl(arguments?.getString(KEY_WEB_URL) ?: "")
        }
    }
}
