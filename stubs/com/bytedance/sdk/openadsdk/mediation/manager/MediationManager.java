// Part of the stand-in for the ad SDK (com.bytedance.sdk.openadsdk.mediation.manager, not served here): what an ad's getMediationManager() returns (the app reads isReady, showEcpm and calls destroy; it never names this type).
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Ready from load until destroyed; reports the eCPM info of the slot the ad was loaded for. */
public class MediationManager {

    private final MediationAdEcpmInfo showEcpm;
    private volatile boolean destroyed;

    public MediationManager(String slotId) {
        this.showEcpm = new MediationAdEcpmInfo(slotId);
    }

    /** True from load until destroy(). */
    public boolean isReady() {
        return !destroyed;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    /** Only marks the ad destroyed: it is no longer ready and reports nothing more. */
    public void destroy() {
        destroyed = true;
    }
}
