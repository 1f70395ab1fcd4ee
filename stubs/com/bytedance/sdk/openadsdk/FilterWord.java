// Stand-in for the ad SDK's FilterWord (com.bytedance.sdk.openadsdk, not served here): one dislike reason, possibly with nested options.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A named dislike reason; a reason with options is a sub-menu. */
public class FilterWord {

    private final String name;
    private final List<FilterWord> options;

    /** options may be null for a leaf reason. */
    public FilterWord(String name, List<FilterWord> options) {
        this.name = name;
        this.options = options == null
                ? Collections.<FilterWord>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(options));
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return !options.isEmpty();
    }

    /** Never null; empty for a leaf reason. */
    public List<FilterWord> getOptions() {
        return options;
    }
}
