// Stand-in for androidx.viewbinding's ViewBindings (androidx.databinding:viewbinding, not served here): the child-view lookup the generated *Binding.bind methods use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Helpers for the generated bindings. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks the id up under each direct child of rootView in turn (the child itself and its
     * descendants), not on rootView itself. Returns null when rootView is not a ViewGroup or no
     * child holds the id. The result is cast to the caller's type at the call site.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
