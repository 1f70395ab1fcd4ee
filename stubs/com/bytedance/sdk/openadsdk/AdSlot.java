// Stand-in for the ad SDK's AdSlot (com.bytedance.sdk.openadsdk, not served here): the request parameters, built through AdSlot.Builder and held as given.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** What an ad request asks for. The placeholder ads read the code id, size, count and reward. */
public class AdSlot {

    private final String codeId;
    private final int imageAcceptedWidth;
    private final int imageAcceptedHeight;
    private final int adCount;
    private final int orientation;
    private final String rewardName;
    private final int rewardAmount;
    private final boolean supportDeepLink;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.imageAcceptedWidth = builder.imageAcceptedWidth;
        this.imageAcceptedHeight = builder.imageAcceptedHeight;
        this.adCount = builder.adCount;
        this.orientation = builder.orientation;
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
        this.supportDeepLink = builder.supportDeepLink;
        this.mediationAdSlot = builder.mediationAdSlot;
    }

    /** The ad unit id; the eCPM info of an ad loaded for this slot reports it as its slot id. */
    public String getCodeId() {
        return codeId;
    }

    int getImageAcceptedWidth() {
        return imageAcceptedWidth;
    }

    int getImageAcceptedHeight() {
        return imageAcceptedHeight;
    }

    int getAdCount() {
        return adCount;
    }

    String getRewardName() {
        return rewardName;
    }

    int getRewardAmount() {
        return rewardAmount;
    }

    /** Every setter stores its value and returns this builder. */
    public static class Builder {
        private String codeId;
        private int imageAcceptedWidth;
        private int imageAcceptedHeight;
        private int adCount = 1;
        private int orientation;
        private String rewardName;
        private int rewardAmount;
        private boolean supportDeepLink;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageAcceptedWidth = width;
            this.imageAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
