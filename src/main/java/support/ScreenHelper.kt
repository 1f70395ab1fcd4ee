package support

import android.app.Activity

object ScreenHelper {

    /**
     * Width of the activity's display in pixels.
     */
    fun width(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /**
     * Height of the activity's display in pixels.
     */
    fun height(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
