// Stand-in for the ad SDK's DislikeInfo (com.bytedance.sdk.openadsdk, not served here): the dislike reasons handed to a custom dislike dialog.
package com.bytedance.sdk.openadsdk;

import java.util.List;

/** The dislike reasons of an ad. */
public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
