package com.caldavio.watermelonbattery

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric (a runner, not a test): starts the backend stand-in, opens the
 * launcher, follows it to the main screen and prints what that shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestSupport.startBackend()
        }
    }

    @Test
    fun start() {
        val main = TestSupport.launchMain()
        TestSupport.waitUntil { InitManager.getGlobleBean() != null }
        println("Started: ${main.javaClass.simpleName}, ${App.instance.process30.size} apps listed")
        println("Main screen shows: " + TestSupport.texts(main.window.decorView).joinToString(" | "))
    }
}
