// Stand-in for the Pangle ad SDK (ad services are not rebuilt): a feed ad is a plain view marked
// as an ad, and a reward video completes at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class TTAdSdk {
    public interface RewardListener {
        void onRewardVerify();
    }

    public static void init(Context context, String id) {
    }

    public static View loadFeedAd(Context context, String codeId) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setContentDescription("ad:" + codeId);
        return view;
    }

    public static void showRewardVideo(Context context, String codeId, RewardListener listener) {
        listener.onRewardVerify();
    }
}
