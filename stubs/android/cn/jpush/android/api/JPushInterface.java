// Stand-in for the JPush push SDK (push services are not rebuilt): initialising it does nothing here.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }
}
