// Stand-in for Walle's channel reader (not served): a build made here has no channel block written
// into its APK signature, so there is no channel to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
