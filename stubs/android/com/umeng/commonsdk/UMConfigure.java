// Stand-in for the Umeng analytics SDK (analytics services are not rebuilt): records its
// initialisation only.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String key, String channel) {
    }
}
