// Stand-in for the ad SDK's TTAdDislike (com.bytedance.sdk.openadsdk, not served here): only its nested DislikeInteractionCallback is used.
package com.bytedance.sdk.openadsdk;

/** Holder of the dislike callback type. */
public interface TTAdDislike {

    /** Told about the dislike menu of an ad; the placeholder ads never open one. */
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
