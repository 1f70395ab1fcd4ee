// Stand-in for the ad SDK's TTAdNative (com.bytedance.sdk.openadsdk, not served here): ad loading; every load succeeds asynchronously on the main looper with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads placeholder ads. Nothing is fetched: each load posts its success callbacks to the main
 * looper, so they run after the load call returns.
 */
public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Delivers max(1, adCount) feed ads in one onFeedAdLoad. */
    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                int count = Math.max(1, adSlot.getAdCount());
                List<TTFeedAd> ads = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    ads.add(new TTFeedAd(context, adSlot));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    /** Calls onFullScreenVideoAdLoad(ad), then (in a later message) onFullScreenVideoCached(ad). */
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(ad);
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    /** Calls onRewardVideoAdLoad(ad), then (in a later message) onRewardVideoCached(ad). */
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        final TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(ad);
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoCached(ad);
            }
        });
    }

    /**
     * Calls onSplashLoadSuccess(ad), then (in a later message) onSplashRenderSuccess(ad), well
     * within any timeout, so timeoutMs is not used.
     */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeoutMs) {
        final CSJSplashAd ad = new CSJSplashAd(context, adSlot);
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadSuccess(ad);
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    /** Told the result of loadFeedAd. */
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /** Told the result of loadFullScreenVideoAd. */
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /** Told the result of loadRewardVideoAd. */
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /** Told the result of loadSplashAd. */
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
