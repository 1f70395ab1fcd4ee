// Stand-in for the ad SDK's CSJSplashAd (com.bytedance.sdk.openadsdk, not served here): a placeholder splash ad that, once shown, closes itself after a 3 s countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

/**
 * The countdown starts when both a SplashAdListener is set and the splash view is attached to a
 * window: onSplashAdShow is posted at once, onSplashAdClose(ad, COUNTDOWN_CLOSE_TYPE) 3 s later.
 * Detaching the view first cancels the pending close (re-attaching starts a new countdown).
 */
public class CSJSplashAd {

    /** How long the placeholder splash stays up. */
    static final long COUNTDOWN_MS = 3000L;
    /** The close type reported when the countdown ends (the placeholder has no skip button). */
    static final int COUNTDOWN_CLOSE_TYPE = 1;

    private final Context context;
    private final MediationManager mediationManager;
    private SplashAdListener splashAdListener;
    private View splashView;
    private boolean showReported;
    private boolean countdownRunning;
    private boolean closed;

    private final Runnable closeStep = new Runnable() {
        @Override
        public void run() {
            countdownRunning = false;
            SplashAdListener listener = splashAdListener;
            if (closed || !mediationManager.isReady() || listener == null) {
                return;
            }
            closed = true;
            listener.onSplashAdClose(CSJSplashAd.this, COUNTDOWN_CLOSE_TYPE);
        }
    };

    CSJSplashAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.mediationManager = new MediationManager(adSlot.getCodeId());
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
        maybeStartCountdown();
    }

    /** A full-size grey "Ad" placeholder, created on first call. */
    public View getSplashView() {
        if (splashView == null) {
            splashView = AdPlaceholders.placeholderView(context, ViewGroup.LayoutParams.MATCH_PARENT);
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    maybeStartCountdown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countdownRunning) {
                        AdPlaceholders.mainHandler().removeCallbacks(closeStep);
                        countdownRunning = false;
                    }
                }
            });
        }
        return splashView;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    private void maybeStartCountdown() {
        if (closed || countdownRunning || splashAdListener == null || splashView == null
                || !splashView.isAttachedToWindow() || !mediationManager.isReady()) {
            return;
        }
        countdownRunning = true;
        if (!showReported) {
            showReported = true;
            AdPlaceholders.post(new Runnable() {
                @Override
                public void run() {
                    SplashAdListener listener = splashAdListener;
                    if (listener != null && mediationManager.isReady()) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                }
            });
        }
        AdPlaceholders.mainHandler().postDelayed(closeStep, COUNTDOWN_MS);
    }

    /** Told what happens while the splash is shown. */
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
