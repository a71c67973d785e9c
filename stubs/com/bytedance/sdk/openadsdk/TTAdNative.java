/*
 * Stand-in for the ad SDK's loader (there is no ad service here): each load answers at once
 * through its listener with a placeholder ad, banners and interstitials in two colours; a reward
 * video load fails once after a test has called noFillForNextVideo().
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static boolean noFillNext;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot, Color.rgb(21, 101, 192))));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot, Color.rgb(183, 28, 28))));
    }

    /** For tests: the next reward video load fails as if the service had no ad to give. */
    public static void noFillForNextVideo() {
        noFillNext = true;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (noFillNext) {
            noFillNext = false;
            listener.onError(20001, "no ad fill");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
        listener.onRewardVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface InteractionAdListener {
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
