// Stand-in for the ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk, not served here): the entry point; getAdManager() hands out the placeholder ad manager.
package com.bytedance.sdk.openadsdk;

/** Entry point of the placeholder ad service. */
public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Always the same manager; no init is needed first. */
    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
