// Stand-in for the ad SDK's TTFeedAd (com.bytedance.sdk.openadsdk, not served here): a placeholder express feed ad whose view is a grey "Ad" box about 100dp high.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

/**
 * render() posts onRenderSuccess(adView, width, height, true); the first time the ad view is
 * attached to a window, onAdShow() is posted. A destroyed ad reports nothing more.
 */
public class TTFeedAd {

    private final Context context;
    private final AdSlot adSlot;
    private final MediationManager mediationManager;
    private MediationExpressRenderListener expressRenderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;
    private boolean showReported;

    TTFeedAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
        this.mediationManager = new MediationManager(adSlot.getCodeId());
    }

    /** Kept; the placeholder has no dislike menu, so it is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    /**
     * Posts onRenderSuccess to the render listener set at that time. Width is the slot's accepted
     * image width (or the screen width when 0), height the placeholder's, both in px.
     */
    public void render() {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                MediationExpressRenderListener listener = expressRenderListener;
                if (!mediationManager.isReady() || listener == null) {
                    return;
                }
                View view = getAdView();
                int width = adSlot.getImageAcceptedWidth() > 0
                        ? adSlot.getImageAcceptedWidth()
                        : context.getResources().getDisplayMetrics().widthPixels;
                int height = AdPlaceholders.dpToPx(context, AdPlaceholders.FEED_HEIGHT_DP);
                listener.onRenderSuccess(view, width, height, true);
            }
        });
    }

    /** The placeholder view, created on first call; null once destroyed. */
    public View getAdView() {
        if (!mediationManager.isReady()) {
            return null;
        }
        if (adView == null) {
            adView = AdPlaceholders.placeholderView(
                    context, AdPlaceholders.dpToPx(context, AdPlaceholders.FEED_HEIGHT_DP));
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reportShowOnce();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return adView;
    }

    private void reportShowOnce() {
        if (showReported) {
            return;
        }
        showReported = true;
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                MediationExpressRenderListener listener = expressRenderListener;
                if (mediationManager.isReady() && listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    /** Only marks the ad (and its mediation manager) destroyed. */
    public void destroy() {
        mediationManager.destroy();
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}
