/*
 * Dialog with one open button. show stores the callback and adds the dialog under TAG; the button
 * dismisses the dialog and then runs that callback. The showing flag, together with isAdded, keeps
 * repeated show calls from adding a second copy. onDismiss and onDestroy clear the flag so the
 * dialog can be shown again.
 */
package com.caldavio.watermelonbattery.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldavio.watermelonbattery.databinding.DialogRedWalletBinding

/**
 * 红包弹窗
 *
 * Tapping "开" closes the dialog and then calls the block given to [show].
 */
class RedWalletDialog : DialogFragment() {

    var binding: DialogRedWalletBinding? = null
        private set

    private var onOpen: (() -> Unit)? = null

    private var showing = false

    /**
     * Shows the dialog; [onOpen] runs after the open button is tapped. A call while it is already
     * showing only replaces the block.
     */
    fun show(fm: FragmentManager, onOpen: () -> Unit) {
        this.onOpen = onOpen
        // Once the state is saved, show would throw, so the call stops here; the block has still
        // been replaced.
        if (showing || isAdded || fm.isStateSaved) {
            return
        }
        // isAdded turns true only when the transaction runs, so this flag blocks a second copy
        // from a call made in between.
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
        val b = DialogRedWalletBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvOpen?.setOnClickListener {
            val block = onOpen
            // Unlike dismiss, this does not throw if the state is already saved.
            dismissAllowingStateLoss()
            block?.invoke()
        }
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
        const val TAG = "RedWalletDialog"
    }
}
