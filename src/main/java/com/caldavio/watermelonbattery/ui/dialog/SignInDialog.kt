package com.caldavio.watermelonbattery.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldavio.watermelonbattery.databinding.DialogSignInBinding

/**
 * 签到弹窗
 *
 * The caller fills the views and wires the buttons in the init block of [show], which runs once
 * the dialog's views exist.
 */
class SignInDialog : DialogFragment() {

    var binding: DialogSignInBinding? = null
        private set

    private var init: ((DialogSignInBinding) -> Unit)? = null

    /**
     * Set from [show] until the dialog is dismissed, so a second show while the first is still
     * pending does not add the fragment twice.
     */
    private var showing = false

    /**
     * Shows the dialog and runs [init] with its binding when the views are created. If it is
     * already showing, [init] runs at once on the current views.
     */
    fun show(fm: FragmentManager, init: (DialogSignInBinding) -> Unit) {
        this.init = init
        if (showing || isAdded) {
            binding?.let(init)
            return
        }
        if (fm.isStateSaved) {
            return
        }
        showing = true
        show(fm, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DialogSignInBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { init?.invoke(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }

    companion object {
        const val TAG = "SignInDialog"
    }
}
