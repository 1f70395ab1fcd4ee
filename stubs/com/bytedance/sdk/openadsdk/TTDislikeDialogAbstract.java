// Stand-in for the ad SDK's TTDislikeDialogAbstract (com.bytedance.sdk.openadsdk, not served here): the base of a custom dislike dialog (the app's DislikeDialog).
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A Dialog whose constructor inflates getLayoutId() as its content view, with getLayoutParams()
 * when that is not null. getTTDislikeListViewIds() is part of the contract but the placeholder
 * ads attach nothing to those lists.
 */
public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
        View content = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            setContentView(content, params);
        } else {
            setContentView(content);
        }
    }

    /** The layout of the dialog's content. Called from the constructor. */
    public abstract int getLayoutId();

    /** Ids of the TTDislikeListView(s) in that layout. */
    public abstract int[] getTTDislikeListViewIds();

    /** Layout params for the content view, or null for the default. Called from the constructor. */
    public abstract ViewGroup.LayoutParams getLayoutParams();
}
