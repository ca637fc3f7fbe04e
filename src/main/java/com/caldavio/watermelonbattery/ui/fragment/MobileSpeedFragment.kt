/*
 * Runs a timed memory-cleaning animation over a process list, then shows a result view. If the
 * last clean was under 30 minutes ago, initData goes straight to the result. Otherwise a 9-second
 * ValueAnimator drives the whole sequence. Its start launches the pulsing and rotating set, and
 * its updates write a progress number and the current app name into abdv. Its end cleans processes
 * and starts the slide-up animator trans. When trans ends, it swaps in animEndView, saves the
 * clean time under key_mobile_speed_clean and calls fetchData; onDestroyView cancels every
 * animator.
 */
package com.caldavio.watermelonbattery.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.azhon.appupdate.utils.LogUtil
import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.base.BaseFragment
import com.caldavio.watermelonbattery.databinding.FragmentMobileSpeedBinding
import com.caldavio.watermelonbattery.ui.manager.ProcessManager
import com.caldavio.watermelonbattery.utils.KvUtil
import com.caldavio.watermelonbattery.utils.setDartTheme

class MobileSpeedFragment : BaseFragment<FragmentMobileSpeedBinding>() {

    var trans: ObjectAnimator? = null
    /**
     * Counts from 1 to 600. The update listener divides by 6 to get a 0–100 progress number, and
     * uses 300 to split scanning from releasing.
     */
    val va: ValueAnimator by lazy { ValueAnimator.ofInt(1, 600) }
    val animatorSet by lazy { AnimatorSet() }
    /**
     * Dips ivBaseInner2 to 10% opacity and back. The lazy delegate reads binding on first use, so
     * these animators must first be touched while the view exists, as initData does.
     */
    val alphaAnimator by lazy {
        ObjectAnimator.ofFloat(
            binding?.ivBaseInner2,
            "alpha",
            1f,
            .1f,
            .1f,
            1f
        )
    }
    /**
     * Fades the result view fully out and back in.
     */
    val alphaAnimator2 by lazy {
        ObjectAnimator.ofFloat(
            binding?.animEndView,
            "alpha",
            1f,
            0f,
            0f,
            1f
        )
    }
    /**
     * Turns three full times clockwise, while rotateAnim2 turns the inner layer the opposite way.
     */
    val rotateAnim1 by lazy {
        ObjectAnimator.ofFloat(binding?.ivBase, "rotation", 0f, 1080f)
    }
    val rotateAnim2 by lazy {
        ObjectAnimator.ofFloat(binding?.ivBaseInner1, "rotation", 0f, -1080f)
    }

    override fun initData() {
        super.initData()
        val binding = this.binding ?: return
        setDartTheme(false)
        initCommonTitle(binding.includeHeader, getString(R.string.mobile_speed), true, R.mipmap.ic_back_left)
        binding.includeHeader.tvCommonTitle.setTextColor(Color.WHITE)
        val lastTime = KvUtil.decodeLong("key_mobile_speed_clean")
        // Cleaned within the last 30 minutes: show the result right away
        if (System.currentTimeMillis() - lastTime < 60 * 30 * 1000) {
            binding.clContainerMobileSpeed.visibility = View.GONE
            binding.animEndView.visibility = View.VISIBLE
            alphaAnimator2?.start()
            fetchData()
            return
        }

        // Posting delays this until layout, so height and top are measured. The end offset moves
        // the view up by its height plus its top, just past the parent's top edge.
        binding.ivBaseInner2.post {
            trans = ObjectAnimator.ofFloat(
                binding.ivBaseInner2,
                "translationY",
                0f,
                -binding.ivBaseInner2.height.toFloat() - binding.ivBaseInner2.top
            ).apply {
                duration = 300
                interpolator = AccelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.clContainerMobileSpeed.visibility = View.GONE
                        binding.animEndView.visibility = View.VISIBLE
                        alphaAnimator2?.start()
                        // Saving the time only after the animation ends makes a visit within the
                        // next 30 minutes take the early path.
                        KvUtil.encodeLong("key_mobile_speed_clean", System.currentTimeMillis())
                        fetchData()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
            }
        }


        // Run lengths are 4500×3 = 13,500 ms, 3000×4 = 12,000 ms and 4500×3 = 13,500 ms. All are
        // longer than va's 9,000 ms, so the set never finishes on its own and va's end cancels it.
        alphaAnimator.duration = 4500
        alphaAnimator.repeatCount = 2
        rotateAnim1.duration = 3000
        rotateAnim1.repeatCount = 3
        rotateAnim2.duration = 4500
        rotateAnim2.repeatCount = 2

        val localList = App.instance.process30
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet?.cancel()
                ProcessManager.instance.cleanAllProcess(App.instance)
                // trans stays null until the posted block has run; the safe call then starts
                // nothing.
                trans?.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                animatorSet?.apply {
                    playTogether(alphaAnimator, rotateAnim1, rotateAnim2)
                }
                animatorSet?.start()
            }
        })

        va.interpolator = LinearInterpolator()
        va.addUpdateListener { animation ->
            if (localList.size != 0) {
                val animatedValue = animation.animatedValue as Int
                LogUtil.d("num=$animatedValue", "aaa")
                binding.abdv?.leftTopText = (animatedValue / 6).toString()
                if (animatedValue <= 300) {
                    // Integer division spreads the first half over the list. With 11 entries,
                    // value 150 gives 150*10/300 = 5, and value 300 gives the last index, 10.
                    var processIndex = animatedValue * (localList.size - 1) / 300
                    if (processIndex <= 0) {
                        processIndex = 0
                    }
                    if (processIndex >= localList.size) {
                        processIndex = localList.size - 1
                    }
                    binding.abdv?.bottomText = String.format(
                            getString(R.string.scanning_app),
                            localList[processIndex].appName
                        )
                } else {
                    // The second half walks the list again from the start: value 450 with 11
                    // entries gives 150*10/300 = 5.
                    var processIndex: Int = (animatedValue - 300) * (localList.size - 1) / 300
                    if (processIndex <= 0) {
                        processIndex = 0
                    }
                    if (processIndex >= localList.size) {
                        processIndex = localList.size - 1
                    }
                    binding.abdv?.bottomText = String.format(
                            getString(R.string.release_memory_app),
                            localList[processIndex].appName
                        )
                }
            }
        }
        va.duration = 9000
        va.start()
    }

    fun fetchData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        alphaAnimator?.cancel()
        alphaAnimator2?.cancel()
        rotateAnim1?.cancel()
        rotateAnim2?.cancel()
        animatorSet?.cancel()
        // Listeners are removed before cancel because cancelling a running ValueAnimator also
        // calls onAnimationEnd. Otherwise that would clean processes and start trans after the
        // view is gone.
        va?.removeAllListeners()
        va?.cancel()
        trans?.cancel()
    }

}
