package common

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * View helpers for placing ad views.
 */
object ViewUtils {
    /** Detaches the view from its parent, if it has one, so it can be added elsewhere. */
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** The screen width in pixels, from the context's display metrics. */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
