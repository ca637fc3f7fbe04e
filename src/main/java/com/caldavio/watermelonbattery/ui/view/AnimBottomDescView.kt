/*
 * Compound LinearLayout that inflates view_anim_bottom into itself and shows three texts: two on a
 * top row and one below them. Each text property stores its value and writes it straight into its
 * TextView. Both constructors fill these properties from the AnimBottomDescView XML attributes.
 */
package com.caldavio.watermelonbattery.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldavio.watermelonbattery.R

/**
 * 电池接近自由态时候的底部描述控件
 */
class AnimBottomDescView : LinearLayout {

    val TAG = "AnimBottomDescView"

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initData(attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initData(attrs)
    }

    /**
     * Inflated on first access, which is the first setter call in initData; the delegate already
     * exists then, because property initialisers run before a secondary constructor's body.
     */
    private val view: View by lazy {
        View.inflate(context, R.layout.view_anim_bottom, this)
    }


    var leftTopText = ""
        set(value) {
            field = value
            view.findViewById<TextView>(R.id.tv_top_left).text = value
        }

    var rightTopText = ""
        set(value) {
            field = value
            view.findViewById<TextView>(R.id.tv_top_right).text = value
        }


    var bottomText = ""
        set(value) {
            field = value
            view.findViewById<TextView>(R.id.tv_bottom_text).text = value
        }

    private fun initData(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.AnimBottomDescView).let {
            // A missing attribute becomes an empty string, which is still written to the TextView.
            leftTopText = it.getString(R.styleable.AnimBottomDescView_leftTopText) ?: ""
            rightTopText = it.getString(R.styleable.AnimBottomDescView_rightTopText) ?: ""
            bottomText = it.getString(R.styleable.AnimBottomDescView_bottomText) ?: ""
            it.recycle()
        }

    }

}
