/*
 * Runs a timed phone-cooling animation. After Bluetooth is turned off, a 6-second count from 1 up
 * to the rounded CPU temperature drives a temperature label and a status line picked from a string
 * array, while a gradient slides up and an inner image spins. When the count ends, the progress
 * container is hidden, the result view fades out and back in, and the finish time is stored. A
 * visit within 30 minutes of that time skips straight to the result view.
 */
package com.caldavio.watermelonbattery.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.graphics.Color
import android.view.View
import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.databinding.FragmentMobileCoolingBinding
import com.caldavio.watermelonbattery.utils.KvUtil
import com.caldavio.watermelonbattery.utils.setDartTheme
import kotlin.math.ceil

class MobileCoolFragment: BaseFragment<FragmentMobileCoolingBinding>() {

    var trans: ObjectAnimator? = null

    /**
     * Rounded up, so 41.2 becomes 42; it is read again just before the animation is built.
     */
    var cpuTemp = ceil(App.cpuTemp).toInt()
    /**
     * Lazy, so it captures cpuTemp at its first use inside the post block, after the refresh
     * below.
     */
    val va: ValueAnimator by lazy {
        ValueAnimator.ofInt(1, cpuTemp)
    }
    val alphaAnimator by lazy {
        ObjectAnimator.ofFloat(binding?.animEndView, "alpha", 1f, 0f, 0f, 1f)
    }

    val rotateAnim by lazy {
        ObjectAnimator.ofFloat(binding?.ivBaseInner1, "rotation", 0f, 1080f)
    }

    override fun initData() {
        super.initData()

        binding?.run {

            setDartTheme(false)

            initCommonTitle(includeHeader, getString(R.string.mobile_cool), true, R.mipmap.ic_back_left)
            includeHeader.tvCommonTitle.setTextColor(Color.WHITE)

            val lastTime = KvUtil.decodeLong("key_moblie_low_tem_clean")
            // The limit is 1000 * 30 * 60 = 1,800,000 ms. It is compared against the time stored
            // when a previous run finished.
            if (System.currentTimeMillis() - lastTime < 1000 * 30 * 60) {
                // 30分钟内不可重复清理
                clContainerMobileCooling.visibility = View.GONE
                animEndView.visibility = View.VISIBLE
                rotateAnim?.cancel()
                trans?.cancel()

                alphaAnimator?.start()
                fetchData()
                return
            }

            // 先关闭蓝牙
            BluetoothAdapter.getDefaultAdapter()?.disable()
            cpuTemp = ceil(App.cpuTemp).toInt()

            //处理坐标
            clContainerBg.post {
                // 渐变背景垂直移动
                trans = ObjectAnimator.ofFloat(ivGrad1, "translationY", 0f, -clContainerBg.height.toFloat()).apply {
                    // This runs inside post, so clContainerBg.height is already measured and the
                    // gradient travels the container's full height in 5 seconds.
                    duration = 5000L
                }

                va.addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The spin and the gradient are tied to the counter's start, so all three
                        // begin together.
                        rotateAnim?.start()
                        trans?.start()
                    }

                    // onDestroyView removes this listener before it cancels va.
                    override fun onAnimationEnd(animation: Animator) {
                        clContainerMobileCooling.visibility = View.GONE
                        animEndView.visibility = View.VISIBLE
                        rotateAnim?.cancel()
                        trans?.cancel()

                        alphaAnimator?.start()
                        // This timestamp feeds the 30-minute check at the top of initData.
                        KvUtil.encodeLong("key_moblie_low_tem_clean", System.currentTimeMillis())
                        fetchData()

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                val options = resources.getStringArray(R.array.mobile_cooling_options)
                va.addUpdateListener { valueAnimation ->

                    val value = valueAnimation.animatedValue as Int

                    abdv?.leftTopText = value.toString() + getString(R.string.sheshidu_symbol)

                    // This scales the current value to an option index. With 4 options and cpuTemp
                    // 40, value 25 gives 25 * 4 / 40 = 2, and value 40 gives 4.
                    var pos: Int = (value * options.size ) / cpuTemp
                    if (pos <= 0) pos = 0
                    // This clamps the final value's index, so 4 becomes 3, the last option.
                    if (pos > 0 && pos >= options.size) pos = options.size - 1


                    abdv?.bottomText = options[pos]

                }

                alphaAnimator.apply {
                    // The 1→0→0→1 alpha frames fade the result view out, hold it, and fade it back
                    // in within 200 ms.
                    duration = 200
                }

                rotateAnim.apply {
                    duration = 3000
                    // This allows three 3-second runs, but onAnimationEnd cancels it once the
                    // 6-second counter finishes.
                    repeatCount = 2
                }

                va.apply {
                    duration = 6000
                    start()
                }
            }

        }



    }

    override fun onDestroyView() {
        super.onDestroyView()
        trans?.cancel()
        alphaAnimator?.cancel()
        rotateAnim?.cancel()
        // Cancelling va would otherwise fire onAnimationEnd, which stores the finish time and
        // touches views being destroyed.
        va?.removeAllListeners()
        va?.cancel()
    }

    fun fetchData() {
    }

}
