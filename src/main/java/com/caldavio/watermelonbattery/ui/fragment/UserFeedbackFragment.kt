/*
 * Collects a contact channel and a problem description, both trimmed, and submits them through
 * UserFeedbackViewModel in a lifecycle-scoped coroutine. The page also shows the app's version
 * name, and a successful submit shows a toast and closes the hosting activity.
 */
package com.caldavio.watermelonbattery.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.watermelonbattery.BuildConfig
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.utils.CommonUtil
import com.caldavio.watermelonbattery.utils.throttleClickF
import com.caldavio.watermelonbattery.viewmodel.UserFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *---------------------------------意见反馈-------------------------------------------
 */
@AndroidEntryPoint
class UserFeedbackFragment : Hilt_UserFeedbackFragment() {

    val userFeedbackViewModel: UserFeedbackViewModel by viewModels()

    override fun initData() {
        super.initData()
        binding?.run {
            initCommonTitle(includeHeader, getString(R.string.user_feedback))
            // The feedback_version string is formatted with BuildConfig.VERSION_NAME as its
            // argument.
            tvVersion.text = getString(R.string.feedback_version, BuildConfig.VERSION_NAME)
            tvSubmit.throttleClickF {
                // The first argument comes from the contact field and is passed on as the email
                // parameter.
                submit(etContactChannel.text.toString().trim(), etDesQuestion.text.toString().trim())
            }
        }
    }

    // An empty description is refused by the backend; NetManager toasts its desc.
    private fun submit(email: String, content: String) {
        lifecycleScope.launch {
            val entity = userFeedbackViewModel.feedBack(email, content)
            if (entity.isSuccess()) {
                CommonUtil.showToast(getString(R.string.feedback_success))
                // The activity closes only after a success, so on failure the typed text stays for
                // another try.
                activity?.finish()
            }
        }
    }
}
