// Stand-in for the ad SDK's TTAdManager (com.bytedance.sdk.openadsdk, not served here): creates the TTAdNative that loads placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Obtained from TTAdSdk.getAdManager(). */
public class TTAdManager {

    TTAdManager() {
    }

    /** The context is kept by the TTAdNative and used to build the placeholder views. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
