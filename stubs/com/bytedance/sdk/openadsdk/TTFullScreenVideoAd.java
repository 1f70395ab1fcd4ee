// Stand-in for the ad SDK's TTFullScreenVideoAd (com.bytedance.sdk.openadsdk, not served here): a placeholder full-screen video ad; showing it reports show, complete and close on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

/**
 * showFullScreenVideoAd posts onAdShow, onVideoComplete and onAdClose, each as its own message,
 * to the interaction listener set at the time each one runs (so a listener set right after the
 * show call still gets all three). Nothing is reported once the ad is destroyed.
 */
public class TTFullScreenVideoAd {

    private final MediationManager mediationManager;
    private FullScreenVideoAdInteractionListener interactionListener;

    TTFullScreenVideoAd(AdSlot adSlot) {
        this.mediationManager = new MediationManager(adSlot.getCodeId());
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** No activity is started; the activity is not used. */
    public void showFullScreenVideoAd(Activity activity) {
        if (!mediationManager.isReady()) {
            return;
        }
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoAdInteractionListener listener = current();
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoAdInteractionListener listener = current();
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        });
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoAdInteractionListener listener = current();
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }

    private FullScreenVideoAdInteractionListener current() {
        return mediationManager.isReady() ? interactionListener : null;
    }

    /** Told what happens while the ad is shown. */
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
