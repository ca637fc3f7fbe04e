package com.caldavio.watermelonbattery.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.caldavio.watermelonbattery.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hot-start splash: shown when the app comes back from the background, then it closes and the
 * screen below shows again.
 */
@AndroidEntryPoint
class Splash1Activity : Hilt_Splash1Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, SHOW_TIME_MILL)
    }

    companion object {
        const val SHOW_TIME_MILL = 1000L
    }
}
