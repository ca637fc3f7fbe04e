/*
 * Sets up the application process at start-up and keeps process-wide values in the companion
 * object. onCreate records the start time and publishes the instance. It then fills process30 on
 * one background thread and starts an ad SDK on another. Back on the main thread it initializes
 * MMKV, resolves and stores the channel name, and runs the InitManager, battery, WxUtil and
 * ad-holder setup. A lifecycle callback notes when the app drops to the background, and the next
 * start of an ordinary activity opens Splash1Activity over it and stamps lastHotRebootTimeMill.
 */
package com.caldavio.watermelonbattery

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.meituan.android.walle.WalleChannelReader
import com.qq.e.comm.managers.GDTADManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.caldavio.common.utils.logD
import com.caldavio.watermelonbattery.ad.config.KsAdSdkHolder
import com.caldavio.watermelonbattery.ad.config.TTAdManagerHolder
import com.caldavio.watermelonbattery.base.BaseApplication
import com.caldavio.watermelonbattery.constants.BaseKeyAppIdConstants
import com.caldavio.watermelonbattery.model.bean.AppInfoBean
import com.caldavio.watermelonbattery.ui.activity.Splash1Activity
import com.caldavio.watermelonbattery.ui.activity.SplashActivity
import com.caldavio.watermelonbattery.ui.manager.BatteryManagerWrap
import com.caldavio.watermelonbattery.ui.manager.ProcessManager
import com.caldavio.watermelonbattery.utils.KvUtil
import com.caldavio.watermelonbattery.utils.WxUtil
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import me.jessyan.autosize.utils.AutoSizeUtils

class App : BaseApplication() {

    /**
     * Filled asynchronously by onCreate's first thread, so a reader that comes early may find it
     * empty. It is replaced as a whole (clear, then addAll) and left as it was when the lookup
     * returns null or throws.
     */
    var process30 = mutableListOf<AppInfoBean>()

    /**
     * Set in onCreate, when a SplashActivity is created, and when the app returns from the
     * background.
     */
    private var lastHotRebootTimeMill = 0L

    // default header and footer for every SmartRefreshLayout
    init {
        // Each new layout calls these creators. The header leaves the content in place while it is
        // pulled, and the footer icon is 10 dp converted to pixels for the device.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(false)
            MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(AutoSizeUtils.dp2px(context, 10f).toFloat())
        }
    }

    /**
     * Starts as true so that the first activity start after launch does not open the hot-start
     * splash. Only onActivityStopped can make it false.
     */
    private var isRunInForeground = true

    /**
     * The callbacks mostly log; state changes on SplashActivity creation, on stop and on the
     * return from the background.
     */
    private fun registerActivityLifecycleCallback() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                logD("onActivityCreated:${activity.javaClass.simpleName}", TAG)
                // A cold start through SplashActivity also resets the timestamp.
                if (activity is SplashActivity) {
                    lastHotRebootTimeMill = System.currentTimeMillis()
                }
            }

            override fun onActivityStarted(activity: Activity) {
                logD("onActivityStarted:${activity.javaClass.simpleName}", TAG)
                // Back from the background: the hot-start splash shows over the current screen.
                if (!isRunInForeground && activity !is SplashActivity && activity !is Splash1Activity) {
                    // Reset before the splash is started, so that further activity starts in the
                    // same return see true and do not open a second splash.
                    isRunInForeground = true
                    lastHotRebootTimeMill = System.currentTimeMillis()
                    // Started from the returning activity, so the splash lands in that activity's
                    // task on top of it.
                    activity.startActivity(Intent(activity, Splash1Activity::class.java))
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
                logD("onActivityPaused:${activity.javaClass.simpleName}", TAG)

            }

            override fun onActivityStopped(activity: Activity) {
                logD("onActivityStopped:${activity.javaClass.simpleName}", TAG)
                // Refreshed when an activity stops; it starts as true.
                isRunInForeground = AppUtils.isAppForeground()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                logD("onActivitySaveInstanceState:${activity.javaClass.simpleName}", TAG)
            }

            override fun onActivityDestroyed(activity: Activity) {
                logD("onActivityDestroyed:${activity.javaClass.simpleName}", TAG)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Taken first so that the final log line covers the whole of init.
        appStartTimeMill = System.currentTimeMillis()
        logD(
            "app currentProcessName=${ProcessUtils.getCurrentProcessName()}" +
                    "--packageName=${packageName} oncreate time mill=${System.currentTimeMillis()}", APP_TAG
        )
        // Must be assigned before the first thread starts, because that thread passes instance to
        // ProcessManager.
        instance = this@App
        thread {
            try {
                val appList = ProcessManager.instance.getAllAppInfosLimit30(instance)
                if (appList != null) {
                    process30.clear()
                    process30.addAll(appList)
                }
            } catch (e: Exception) {
                // keep the previous list on failure
            }
        }
        // This runs off the main thread, so this SDK may still be initializing when onCreate
        // returns.
        thread {
            //广点通
            GDTADManager.getInstance().initWith(this@App, BaseKeyAppIdConstants.AD_APP_ID_GDT)
        }

        // Runs before the KvUtil reads of the channel name and oaid below.
        MMKV.initialize(this)

        //渠道适配相关
        channelName = KvUtil.decodeString("key_channel_name")
        // On a first launch with nothing stored and no channel in the package, channelName becomes
        // DEFAULT_CHANNEL and is saved. Later launches then read the saved value and skip
        // WalleChannelReader.
        if (TextUtils.isEmpty(channelName)) {
            channelName = WalleChannelReader.getChannel(applicationContext) ?: ""
            if (TextUtils.isEmpty(channelName))
                channelName = DEFAULT_CHANNEL
            KvUtil.encodeString("key_channel_name", channelName)
        }

        // oaid is assigned from the stored value, with an empty default, before the other
        // InitManager calls run.
        InitManager.apply {
            oaid = KvUtil.decodeString("key_oaid", "")
            initJpush()
            initGlobleBean()
            initSessionId()
            initYouMeng()
        }

        BatteryManagerWrap.register()

        WxUtil.regToWx(this)

        registerActivityLifecycleCallback()

        // swallow errors that RxJava cannot deliver
        RxJavaPlugins.setErrorHandler {
        }



        InitManager.initExceptionHandler()

        // 穿山甲 pangolin
        TTAdManagerHolder.init(this)
        KsAdSdkHolder.initKsSdk(this)
        // Both stamps are set again at the very end of start-up, after all the SDK setup above.
        lastHotRebootTimeMill = System.currentTimeMillis()
        lastOnStopTimeMill = System.currentTimeMillis()

        logD("initduration=${System.currentTimeMillis() - appStartTimeMill}", APP_TAG)
    }

    companion object {
        /**
         * Assigned in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        var cpuTemp = 0.0
        var powerLeft = ""
        var lastOnStopTimeMill = 0L
        var appStartTimeMill = 0L

        val DEFAULT_CHANNEL = "foottest"

        const val TAG = "ActivityLifecycle"
        const val APP_TAG = "app_tag"

        /**
         * Starts as the default and is overwritten in onCreate by the stored or package channel.
         */
        var channelName = DEFAULT_CHANNEL

        /**
         * The scope runs on the main thread and nothing here cancels it. SupervisorJob keeps one
         * failing child from cancelling the others.
         */
        val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    }


}
