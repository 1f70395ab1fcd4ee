// Stand-in for the ad SDK's mediation MediationSplashRequestInfo (com.bytedance.sdk.openadsdk.mediation.ad, not served here): the abstract fallback-splash description the app subclasses (PangleRequestInfo).
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Holds the four strings a subclass passes up: network name, its slot id, app id and app key. */
public abstract class MediationSplashRequestInfo {

    private final String adnName;
    private final String adnSlotId;
    private final String appId;
    private final String appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
