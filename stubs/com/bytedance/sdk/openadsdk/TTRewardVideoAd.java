// Stand-in for the ad SDK's TTRewardVideoAd (com.bytedance.sdk.openadsdk, not served here): a placeholder reward video ad; showing it reports show, complete, a valid reward and close on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

/**
 * showRewardVideoAd posts, each as its own message and to the listener set at the time it runs:
 * onAdShow, onVideoComplete, onRewardArrived(true, 0, bundle), onRewardVerify(true, amount, name,
 * 0, ""), onAdClose. The bundle holds the slot's reward name ("rewardName") and amount
 * ("rewardAmount"). Nothing is reported once the ad is destroyed.
 */
public class TTRewardVideoAd {

    private final AdSlot adSlot;
    private final MediationManager mediationManager;
    private RewardAdInteractionListener rewardAdInteractionListener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
        this.mediationManager = new MediationManager(adSlot.getCodeId());
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public RewardAdInteractionListener getRewardAdInteractionListener() {
        return rewardAdInteractionListener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.rewardAdInteractionListener = listener;
    }

    /** No activity is started; the activity is not used. */
    public void showRewardVideoAd(Activity activity) {
        if (!mediationManager.isReady()) {
            return;
        }
        final String rewardName = adSlot.getRewardName() == null ? "" : adSlot.getRewardName();
        final int rewardAmount = adSlot.getRewardAmount();
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener listener = current();
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener listener = current();
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener listener = current();
                if (listener != null) {
                    Bundle extra = new Bundle();
                    extra.putString("rewardName", rewardName);
                    extra.putInt("rewardAmount", rewardAmount);
                    listener.onRewardArrived(true, 0, extra);
                }
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener listener = current();
                if (listener != null) {
                    listener.onRewardVerify(true, rewardAmount, rewardName, 0, "");
                }
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener listener = current();
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }

    private RewardAdInteractionListener current() {
        return mediationManager.isReady() ? rewardAdInteractionListener : null;
    }

    /** Told what happens while the ad is shown. */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
