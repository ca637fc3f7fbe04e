package com.caldavio.watermelonbattery.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldavio.watermelonbattery.databinding.DialogGainsBinding

/**
 * 收益弹窗
 *
 * Shows the money just gained; the confirm button calls the block given to [show], which
 * dismisses the dialog itself where it wants to.
 */
class GainsDialog : DialogFragment() {

    var binding: DialogGainsBinding? = null
        private set

    private var money = ""

    private var onConfirm: (() -> Unit)? = null

    private var onDismissBlock: (() -> Unit)? = null

    private var showing = false

    /**
     * Shows [money] (e.g. "+0.05元"); [onConfirm] runs on the confirm button. A call while it is
     * already showing updates the money and the block.
     */
    fun show(fm: FragmentManager, money: String, onConfirm: () -> Unit) {
        this.money = money
        this.onConfirm = onConfirm
        if (showing || isAdded) {
            binding?.tvMoney?.text = money
            return
        }
        if (fm.isStateSaved) {
            return
        }
        showing = true
        show(fm, TAG)
    }

    /**
     * [block] runs each time the dialog is dismissed, whether by the confirm button, back or a tap
     * outside.
     */
    fun setDissmisListener(block: () -> Unit) {
        onDismissBlock = block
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
        val b = DialogGainsBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvMoney.text = money
            tvConfirm.setOnClickListener { onConfirm?.invoke() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        onDismissBlock?.invoke()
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
        const val TAG = "GainsDialog"
    }
}
