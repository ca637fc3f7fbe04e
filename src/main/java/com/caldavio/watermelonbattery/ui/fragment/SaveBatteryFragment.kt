/*
 * Runs a one-off battery-saving animation and then shows a finished view, or jumps straight to
 * that view if the last run ended under 30 minutes ago. initData checks the stored run time, turns
 * Bluetooth off, then drives a ValueAnimator from 0 to the remaining battery level. Its update
 * listener feeds the battery views, and its end listener swaps the containers, records the time
 * and calls fetchData. onDestroyView tears the animators down so that no listener fires on a
 * destroyed view.
 */
package com.caldavio.watermelonbattery.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.databinding.FragmentSaveBatteryBinding
import com.caldavio.watermelonbattery.utils.KvUtil
import com.caldavio.watermelonbattery.utils.setDartTheme

/**
 * --------------------------------------省电优化页面------------------------------------------
 */
class SaveBatteryFragment : BaseFragment<FragmentSaveBatteryBinding>() {

    /**
     * Upper end of the progress animation, taken from App.powerLeft before va is first read; it is
     * 1 only until then.
     */
    var powerMax = 1f

    /**
     * Lazy, so the animator is built on first access in initData, after powerMax has been
     * assigned; reading va earlier would fix the range at 0..1.
     */
    val va: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, powerMax)
    }

    /**
     * Three full turns per run around the view's centre. With repeatCount 3 set in initData it
     * would run four times (8 s), but va's onAnimationEnd cancels it after 3 s.
     */
    val rotateAnim by lazy {
        RotateAnimation(
            0f, 360 * 3f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
    }

    val alphaAnimationContainer by lazy {
        AlphaAnimation(0f, 1f)
    }

    override fun initData() {
        super.initData()
        binding?.run {
            setDartTheme(false)
            initCommonTitle(
                includeHeader,
                getString(R.string.save_battery),
                true,
                R.mipmap.ic_back_left
            )
            includeHeader.tvCommonTitle.setTextColor(Color.WHITE)
            val cleanTime =
                KvUtil.decodeLong("key_save_battery_clean")
            // 1000 * 60 * 30 is 1,800,000 ms. A run stored less than 30 minutes ago shows the
            // finished view at once and returns before Bluetooth or va is touched.
            if ((System.currentTimeMillis() - cleanTime) < 1000 * 60 * 30) {
                clContainerSaveBattery.visibility = View.GONE
                animEndView.visibility = View.VISIBLE
                animEndView.startAnimation(alphaAnimationContainer)
                rotateAnim?.cancel()
                fetchData()
                return
            }
            BluetoothAdapter.getDefaultAdapter()?.disable()
            // Falls back to a full 100 when no level is known, so toFloat below has a number to
            // parse.
            if (TextUtils.isEmpty(App.powerLeft)) {
                App.powerLeft = "100"
            }
            powerMax = App.powerLeft.toFloat()

            va.addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    ivBase.startAnimation(rotateAnim)
                }

                override fun onAnimationEnd(animation: Animator) {
                    clContainerSaveBattery.visibility = View.GONE
                    animEndView.visibility = View.VISIBLE
                    animEndView.startAnimation(alphaAnimationContainer)
                    rotateAnim?.cancel()
                    // 保存清理时间
                    KvUtil.encodeLong(
                        "key_save_battery_clean",
                        System.currentTimeMillis()
                    )
                    fetchData()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            val options = resources.getStringArray(R.array.save_battery_options)

            va.addUpdateListener { animator ->
                val value = animator.getAnimatedValue() as Float
                batteryView.battery = value.toInt()
                abdv?.let {
                    it.leftTopText = value.toInt().toString()

                    // Maps progress onto the option list. The 10f factors cancel, leaving value *
                    // size / powerMax. With powerMax 80 and 4 options, value 40 gives index 2, and
                    // value 80 gives 4, which the clamp below lowers to 3.
                    var index = (10f * value * options.size / (10f * powerMax)).toInt()
                    if (index <= 0) {
                        index = 0
                    }
                    if (index > 0 && index >= options.size) {
                        index = options.size - 1
                    }

                    it.bottomText = options[index]
                }
            }
            alphaAnimationContainer.duration = 200
            rotateAnim.duration = 2000
            rotateAnim.repeatCount = 3
            va.duration = (3 * 1000).toLong()
            va.start()
        }

    }

    fun fetchData() {

    }

    override fun onDestroyView() {
        binding?.run {
            ivBase.clearAnimation()
            animEndView.clearAnimation()
            // Listeners are removed first because cancel still reports the end to listeners.
            // Without this, onAnimationEnd would touch destroyed views and store a new run time.
            va.removeAllListeners()
            va.cancel()
        }
        super.onDestroyView()
    }
}
