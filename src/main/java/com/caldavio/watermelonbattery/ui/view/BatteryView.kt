/*
 * Custom View that draws a battery: a small rounded cap centred at the top, a rounded body below
 * it, and a gradient fill that rises from the bottom of the body in proportion to battery.
 * onMeasure lays out the cap and body rectangles from the sizes it is given. onDraw recomputes
 * only the fill's top edge before drawing all three shapes.
 */
package com.caldavio.watermelonbattery.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.R
import me.jessyan.autosize.utils.AutoSizeUtils

class BatteryView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var fullPowerTop = 0f

    /**
     * Diagonal gradient running from the first colour at the origin to the second at (500, 500)
     * px; CLAMP keeps the end colour beyond that point, so larger views show a flat colour there.
     */
    private val shader: LinearGradient by lazy {
        LinearGradient(
            0.0f,
            0.0f,
            500.0f,
            500.0f,
            Color.parseColor("#ffffffff"),
            Color.parseColor("#A5F4D6"),
            Shader.TileMode.CLAMP
        )
    }

    /**
     * 电池的外形轮廓
     */
    private val batteryBodyPainter = Paint()

    /**
     * 电池顶部盖子
     */
    private val batteryHeadPainter = Paint()

    /**
     * 电池电量
     */
    private val mPowerPaint = Paint()

    /*******************************************************************************/
    /**
     * @desc 电池盖子显示的区域
     */
    private val mCapRect: RectF = RectF()

    /*******************************************************************************/
    /**
     * @desc 外形轮廓显示的区域
     */
    private val outlineRect: RectF = RectF()

    /**
     * @desc 电量显示的区域
     */
    private val mPowerRect: RectF = RectF()

    /**
     * 电量百分比 1~100
     */
    var battery = 1
        set(value) {
            // Out-of-range input is clamped, so 150 gives 100 and 0 or -5 gives 1, and the fill is
            // never empty; invalidate triggers a redraw without a new measure pass.
            var newValue = value
            if (newValue > 100) {
                newValue = 100
            } else if (newValue < 1) {
                newValue = 1
            }
            field = newValue
            //参数改变的时候，重绘，不会调用onMeasure()
            invalidate()
        }

    init {
        //电池的外形轮廓
        batteryBodyPainter.color = resources.getColor(R.color.green_70dcbd)
        batteryBodyPainter.isAntiAlias = true

        batteryHeadPainter.color = resources.getColor(R.color.green_2fb18c)
        batteryHeadPainter.isAntiAlias = true
        //电池的电量
        mPowerPaint.isAntiAlias = true
        mPowerPaint.shader = shader

    }


    /**
     * The fill top equals the body bottom minus battery/100 of the body height. For example, with
     * a body top of 20 px, a bottom of 210 px and battery 50, the top is 210 - 0.5 * 190 = 115 px.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //计算电量显示区域 top越小电量越多
        mPowerRect.top =
            outlineRect.bottom - battery.toFloat() / 100 * (outlineRect.bottom - outlineRect.top)

        // 这里的顺序是：电池样式-电池顶部盖子-电量
        //绘制整个外形轮廓
        canvas.drawRoundRect(
            outlineRect,
            ROUND_CORNER_RADIUS,
            ROUND_CORNER_RADIUS,
            batteryBodyPainter
        )

        //绘制电池顶部盖子
        canvas.drawRoundRect(
            mCapRect,
            ROUND_CORNER_RADIUS_CAP,
            ROUND_CORNER_RADIUS_CAP,
            batteryHeadPainter
        )

        //绘制电量
        canvas.drawRoundRect(
            mPowerRect,
            ROUND_CORNER_RADIUS,
            ROUND_CORNER_RADIUS,
            mPowerPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec sizes are used whatever the measure mode, so the view takes the full size
        // offered, and every rectangle is rebuilt from them on each pass.
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)
        val mHeight = MeasureSpec.getSize(heightMeasureSpec)
        //设置电池盖子内切矩形的坐标
        mCapRect.left = mWidth.toFloat() / 2 - CAP_WIDTH / 2
        mCapRect.top = 0f
        mCapRect.right = mWidth.toFloat() / 2 + CAP_WIDTH / 2
        mCapRect.bottom = CAP_HEIGHT

        //电池的头部的高度
        val starHeight = CAP_HEIGHT
        //设置电池轮廓矩形的坐标 左上右下
        outlineRect.left = 0f
        outlineRect.top = starHeight
        outlineRect.right = mWidth.toFloat() - 0
        outlineRect.bottom = mHeight.toFloat()

        // 电池的电量
        mPowerRect.left = 0f
        // Overwritten in onDraw on every draw from the current battery value.
        mPowerRect.top = 0f
        mPowerRect.right = mWidth.toFloat() - 0
        mPowerRect.bottom = mHeight.toFloat()
        //满电时电量区域的顶部
        fullPowerTop = outlineRect.top

        setMeasuredDimension(mWidth, mHeight)
    }


    companion object {
        private const val TAG = "BatteryView"
        /**
         * Sizes are converted from dp once, with the application context, when the companion is
         * first initialised.
         */
        private val CAP_WIDTH: Float = AutoSizeUtils.dp2px(App.instance, 30f).toFloat()
        private val CAP_HEIGHT: Float = AutoSizeUtils.dp2px(App.instance, 10f).toFloat()
        private val ROUND_CORNER_RADIUS: Float = AutoSizeUtils.dp2px(App.instance, 3f).toFloat()
        private val ROUND_CORNER_RADIUS_CAP: Float = AutoSizeUtils.dp2px(App.instance, 1f).toFloat()
    }
}
