/*
 * A centred 11sp orange text view for one day's amount in the sign-in dialog; setDayMoney only
 * sets its text.
 */
package com.caldavio.watermelonbattery.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.caldavio.watermelonbattery.R

/**
 * 签到弹窗中某一天的金额
 */
class SignInDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        textSize = 11f
        setTextColor(ContextCompat.getColor(context, R.color.orange))
        // A background set in XML is kept; the default shape is used only when none was given.
        if (background == null) {
            setBackgroundResource(R.drawable.shape_day_item)
        }
    }

    /**
     * Shows the amount of that day, e.g. "0.05元".
     */
    fun setDayMoney(money: String) {
        text = money
    }
}
