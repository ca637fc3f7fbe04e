/*
 * Wraps ActivityManager and PackageManager calls behind one shared instance: it counts and lists
 * running processes, kills background processes, and builds AppInfoBean lists of installed
 * packages. Each listing method queries the system, then looks every entry up again with
 * getPackageInfo. When that lookup throws NameNotFoundException, the entry is either replaced by a
 * placeholder or skipped. cleanAllProcess feeds the output of getRunningProcessInfos into
 * cleanProcess, and the class keeps no state between calls.
 */
package com.caldavio.watermelonbattery.ui.manager

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import com.caldavio.watermelonbattery.App
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.model.bean.AppInfoBean
import com.caldavio.watermelonbattery.model.bean.ProcessInfoBean
import java.io.File

/**
 * 进程管理控制
 */
class ProcessManager private constructor() {

    /**
     * 获取当前正在运行的进程数
     */
    fun getRunningProcessNum(context: Context): Int {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = manager.runningAppProcesses
        return appProcesses.size
    }

    /**
     * 清除当前运行中的所有进程
     */
    fun cleanAllProcess(context: Context) {
        val runningProcesses = getRunningProcessInfos(context)
        // Destructuring takes the fourth component of each ProcessInfoBean; getRunningProcessInfos
        // puts the process name in that position, so the process name is what reaches cleanProcess
        // as the package name.
        for ((_, _, _, packageName) in runningProcesses) {
            cleanProcess(context, packageName)
        }
    }

    /**
     * 清除指定进程
     *
     * @param packageName 进程的包名
     */
    fun cleanProcess(context: Context, packageName: String?) {
        // Any exception from the service call is caught and dropped, so a failed kill gives no
        // signal and cleanAllProcess simply moves on to the next entry.
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.killBackgroundProcesses(packageName)
        } catch (ignored: Exception) {
        }
    }

    /**
     * 获取全部已安装的apk
     */
    fun getAllAppInfos(context: Context): List<AppInfoBean> {
        val packageManager = context.packageManager
        //获取应用程序程序包信息
        val installedPackages = packageManager.getInstalledPackages(0)
        val result: MutableList<AppInfoBean> = ArrayList()
        for (packageInfo in installedPackages) {
            // 是否为系统应用程序
            var isSystemApp: Boolean
            val packageName = packageInfo.packageName
            var name: String
            var updateTime: Long
            var size: Long
            //文件大小的字符串
            var sizeText = ""
            var icon: Drawable
            try {
                // The package is looked up again by name; if it is gone since the installed list
                // was read, NameNotFoundException sends it to the placeholder branch.
                val mPackageInfo = packageManager.getPackageInfo(packageName, 0)
                updateTime = mPackageInfo.lastUpdateTime
                //将包信息封装为全应用程序的封装
                val mApplicationInfo = mPackageInfo.applicationInfo

                //获取到应用程序图标
                icon = mApplicationInfo.loadIcon(packageManager)
                //获取到应用程序的名字
                name = mApplicationInfo.loadLabel(packageManager).toString()
                //获取应用程序资源目录
                val sourceDir: String? = mApplicationInfo.sourceDir
                if (sourceDir == null) {
                    size = 0
                } else {
                    val file = File(sourceDir)
                    //获取资源所占字节数
                    size = file.length()
                    // Size is only the length of the APK file at sourceDir, formatted with the
                    // application context; when sourceDir is null, size stays 0 and sizeText stays
                    // empty.
                    sizeText = Formatter.formatFileSize(App.instance, file.length())
                }
                // True when the system-flag bit is set; the masked value is compared with 1, which
                // is the value of FLAG_SYSTEM itself.
                isSystemApp = mApplicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1
            } catch (e: PackageManager.NameNotFoundException) {
                // Placeholder for a package that cannot be looked up: it is marked as a system
                // app, labelled by its package name, given a bundled drawable, zero time and size,
                // and an empty sizeText.
                val drawable = context.resources.getDrawable(R.drawable.ic_launcher_background)
                isSystemApp = true
                name = packageName
                icon = drawable
                updateTime = 0
                size = 0
            }
            result.add(AppInfoBean(icon, name, packageInfo.packageName, isSystemApp, updateTime, sizeText, size))
        }

        return result
    }

    /**
     * 获取已安装的用户apk，最多20个
     */
    fun getAllAppInfosLimit30(context: Context): List<AppInfoBean> {
        val packageManager = context.packageManager
        //获取应用程序程序包信息
        val installedPackages = packageManager.getInstalledPackages(0)
        val result: MutableList<AppInfoBean> = ArrayList()
        for (packageInfo in installedPackages) {
            // 是否为系统应用程序
            val isSystemApp: Boolean
            var updateTime: Long = 0
            val packageName = packageInfo.packageName
            val icon: Drawable
            val name: String
            try {
                val mPackageInfo = packageManager.getPackageInfo(packageName, 0)
                updateTime = mPackageInfo.lastUpdateTime
                //将包信息封装为全应用程序的封装
                val mApplicationInfo = mPackageInfo.applicationInfo

                //获取到应用程序图标
                icon = mApplicationInfo.loadIcon(packageManager)
                //获取到应用程序的名字
                name = mApplicationInfo.loadLabel(packageManager).toString()
                isSystemApp = mApplicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1
                // 跳过系统应用程序
                if (isSystemApp) {
                    // System apps and failed lookups are skipped, not replaced, so every entry
                    // added below has isSystemApp false and no size fields.
                    continue
                }
            } catch (e: PackageManager.NameNotFoundException) {
                continue
            }
            result.add(AppInfoBean(icon, name, packageInfo.packageName, isSystemApp, updateTime))
            // Collection stops at the twentieth user app, taken in the order getInstalledPackages
            // returned them.
            if (result.size >= 20) {
                break
            }
        }

        return result
    }

    /**
     * 获取当前正在运行的进程信息
     */
    fun getRunningProcessInfos(context: Context): List<ProcessInfoBean> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageManager = context.packageManager
        val processInfos = manager.runningAppProcesses
        val result: MutableList<ProcessInfoBean> = ArrayList()
        for (processInfo in processInfos) {
            val processName = processInfo.processName
            var name: String
            var icon: Drawable
            var code: Int
            var updateTime: Long = 0
            try {
                // The process name is used as a package name, so a process whose name differs from
                // its package fails here and takes the fallback branch.
                val info = packageManager.getPackageInfo(
                    processName,
                    0
                )
                updateTime = info.lastUpdateTime
                val applicationInfo = info.applicationInfo
                icon = applicationInfo.loadIcon(packageManager)
                name = applicationInfo.loadLabel(packageManager).toString()
                // code holds the masked bit, 1 for a system app and 0 otherwise; the fallback sets
                // 1, so unknown processes count as system ones.
                code = applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM
            } catch (e: PackageManager.NameNotFoundException) {
                val drawable = context.resources.getDrawable(R.drawable.ic_launcher_background)
                name = processName
                icon = drawable
                code = 1
            }
            result.add(ProcessInfoBean(icon, name, code == 1, processName, updateTime))
        }

        return result
    }

    companion object {
        /**
         * Created once with the companion; because the constructor is private, this is the only
         * instance.
         */
        val instance = ProcessManager()
    }
}
