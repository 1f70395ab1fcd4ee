// Stand-in for the ad SDK's TTAdConfig (com.bytedance.sdk.openadsdk, not served here): holds the app id and mediation flag given to its builder.
package com.bytedance.sdk.openadsdk;

/** What TTAdSdk.init is configured with. */
public final class TTAdConfig {

    private final String appId;
    private final boolean useMediation;

    private TTAdConfig(String appId, boolean useMediation) {
        this.appId = appId;
        this.useMediation = useMediation;
    }

    public static final class Builder {
        private String appId;
        private boolean useMediation;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId, useMediation);
        }
    }
}
