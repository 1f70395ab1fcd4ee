// Stand-in for the ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk, not served here): the entry point; init keeps the config, start reports success once initialised, getAdManager() hands out the placeholder ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Entry point of the placeholder ad service. */
public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    /** What start reports. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Succeeds once init has been called; fails otherwise. */
    public static void start(Callback callback) {
        if (config != null) {
            callback.success();
        } else {
            callback.fail(4000, "init was not called");
        }
    }

    /** Always the same manager. */
    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
