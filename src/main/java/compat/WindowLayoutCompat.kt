package compat

import android.os.Build
import android.view.WindowManager

object WindowLayoutCompat {

    /**
     * Sets layoutInDisplayCutoutMode (e.g. 1, LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES). The
     * field exists from API 28; older versions have no cutout handling and keep the params as they are.
     */
    fun setCutoutMode(params: WindowManager.LayoutParams, mode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode
        }
    }
}
