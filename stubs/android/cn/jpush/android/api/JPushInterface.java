// Stand-in for the JPush push SDK (push services are not rebuilt): records its initialisation only.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
