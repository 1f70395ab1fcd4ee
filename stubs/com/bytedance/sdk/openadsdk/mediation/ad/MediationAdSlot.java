// Stand-in for the ad SDK's mediation MediationAdSlot (com.bytedance.sdk.openadsdk.mediation.ad, not served here): the mediation part of an AdSlot, built through its Builder and held as given.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Mediation parameters of an ad request; the placeholder ads do not read them. */
public class MediationAdSlot {

    private final MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot(Builder builder) {
        this.splashRequestInfo = builder.splashRequestInfo;
    }

    /** Stores what it is given and returns this builder. */
    public static class Builder {
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo splashRequestInfo) {
            this.splashRequestInfo = splashRequestInfo;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
