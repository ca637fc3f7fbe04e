package com.caldavio.watermelonbattery.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Launcher: registers the device with the backend once, then opens the main screen.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        lifecycleScope.launch {
            // A failed registration is reported by the network layer; the main screen opens anyway.
            splashViewModel.register()
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }
}
