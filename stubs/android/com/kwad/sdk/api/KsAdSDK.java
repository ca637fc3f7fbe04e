// Stand-in for the Kuaishou ad SDK (ad services are not rebuilt): initialising it does nothing here.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    public static void init(Context context, String id) {
    }
}
