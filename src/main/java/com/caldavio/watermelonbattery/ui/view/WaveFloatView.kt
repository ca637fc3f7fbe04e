package com.caldavio.watermelonbattery.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.caldavio.watermelonbattery.R

/**
 * 首页悬浮红包
 *
 * While a countdown runs it shows the seconds left ("60s", "59s", …) and ignores clicks; at 0 it
 * shows its text and passes clicks on to the listener given to [setLeftTime].
 */
class WaveFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val countdownHandler = Handler(Looper.getMainLooper())

    /**
     * Seconds still to count down; 0 when the view is ready to be clicked.
     */
    var leftSeconds = 0
        private set

    private var readyText = ""

    private val tick = object : Runnable {
        override fun run() {
            leftSeconds--
            showState()
            if (leftSeconds > 0) {
                countdownHandler.postDelayed(this, 1000L)
            }
        }
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.white))
        if (background == null) {
            setBackgroundResource(R.drawable.shape_wave_float)
        }
    }

    /**
     * Shows [text] and sends clicks to [listener] once [seconds] have counted down, one a second
     * on the main thread; with 0 it is ready at once. A new call restarts the count.
     */
    fun setLeftTime(text: String, seconds: Int, listener: OnClickListener) {
        countdownHandler.removeCallbacks(tick)
        readyText = text
        leftSeconds = if (seconds > 0) seconds else 0
        setOnClickListener(listener)
        showState()
        if (leftSeconds > 0) {
            countdownHandler.postDelayed(tick, 1000L)
        }
    }

    private fun showState() {
        if (leftSeconds > 0) {
            text = "${leftSeconds}s"
            isEnabled = false
        } else {
            text = readyText
            isEnabled = true
        }
    }

    /**
     * A click while counting down does nothing, also when it comes from code.
     */
    override fun performClick(): Boolean {
        if (leftSeconds > 0) {
            return false
        }
        return super.performClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        countdownHandler.removeCallbacks(tick)
        if (leftSeconds > 0) {
            countdownHandler.postDelayed(tick, 1000L)
        }
    }

    override fun onDetachedFromWindow() {
        countdownHandler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
