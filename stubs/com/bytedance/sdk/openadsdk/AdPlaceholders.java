// Part of the stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served here): shared helpers of the placeholder ads, not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** The main-looper handler every callback is posted on, and the grey "Ad" placeholder view. */
final class AdPlaceholders {

    /** Feed placeholders are this tall. */
    static final int FEED_HEIGHT_DP = 100;

    private static Handler mainHandler;

    private AdPlaceholders() {
    }

    /** Created on first use, so it binds to whatever main looper exists at that time. */
    static synchronized Handler mainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    static void post(Runnable step) {
        mainHandler().post(step);
    }

    static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A centred "Ad" label on grey, full width; heightPx may be MATCH_PARENT. */
    static TextView placeholderView(Context context, int heightPx) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        if (heightPx > 0) {
            view.setMinHeight(heightPx);
        }
        return view;
    }
}
