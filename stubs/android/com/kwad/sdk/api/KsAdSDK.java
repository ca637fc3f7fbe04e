// Stand-in for the Kuaishou ad SDK (ad services are not rebuilt): records its initialisation only.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
