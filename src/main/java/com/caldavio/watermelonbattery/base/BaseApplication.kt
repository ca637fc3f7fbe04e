package com.caldavio.watermelonbattery.base

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt's application: its base creates the singleton component that every entry point reaches.
 */
@HiltAndroidApp
open class BaseApplication : Hilt_BaseApplication()
