// Stand-in for androidx.viewbinding's ViewBinding (androidx.databinding:viewbinding, not served here): the interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

/** A binding over an inflated layout; gives back the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
