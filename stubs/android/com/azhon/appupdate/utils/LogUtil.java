// Stand-in for the app-update library's LogUtil (not served): logs through android.util.Log.
package com.azhon.appupdate.utils;

import android.util.Log;

public final class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
