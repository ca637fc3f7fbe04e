/*
 * Compound LinearLayout that inflates view_anim_end into itself and shows a top line and a bottom
 * line of text, each setter writing straight into its TextView. Both constructors read the two
 * texts from the AnimEndView XML attributes, and that first setter call is what inflates the
 * layout.
 */
package com.caldavio.watermelonbattery.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldavio.watermelonbattery.R

/**
 * 显示上下两行文字的动画结束控件
 */
class AnimEndView : LinearLayout {

    val TAG = "AnimEndView"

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

    private val view: View by lazy {
        View.inflate(context, R.layout.view_anim_end, this)
    }


    var topText = ""
        set(value) {
            field = value
            view.findViewById<TextView>(R.id.tv_top_anim_end).text = value
        }

    var bottomText = ""
        set(value) {
            field = value
            view.findViewById<TextView>(R.id.tv_bottom_anim_end).text = value
        }


    private fun initData(attrs: AttributeSet?) {
        // leftTopText1 feeds the top text and bottomText1 the bottom text; an absent attribute
        // gives an empty string, and the TypedArray is recycled after the reads.
        context.obtainStyledAttributes(attrs, R.styleable.AnimEndView).let {
            topText = it.getString(R.styleable.AnimEndView_leftTopText1) ?: ""
            bottomText = it.getString(R.styleable.AnimEndView_bottomText1) ?: ""
            it.recycle()
        }

    }

}
