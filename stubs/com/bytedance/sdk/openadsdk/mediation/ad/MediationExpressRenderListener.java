// Stand-in for the ad SDK's mediation MediationExpressRenderListener (com.bytedance.sdk.openadsdk.mediation.ad, not served here): the render/show listener of a feed ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** The methods the app overrides (AdUtils.showFeedAd). */
public interface MediationExpressRenderListener {
    void onAdShow();

    void onAdClick();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String message, int code);
}
