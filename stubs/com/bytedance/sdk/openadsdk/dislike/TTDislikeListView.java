// Stand-in for the ad SDK's dislike TTDislikeListView (com.bytedance.sdk.openadsdk.dislike, not served here): the list of dislike reasons in a custom dislike dialog layout.
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A plain ListView (usable from layout XML). */
public class TTDislikeListView extends ListView {

    public TTDislikeListView(Context context) {
        super(context);
    }

    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
