package com.lee.autoclicker.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import android.view.accessibility.AccessibilityEvent
import app.bean.Point
import livedata.AppLiveData

/**
 * The accessibility service the user turns on in the system settings. While it is connected it is
 * the Context and WindowManager of every floating window, and it performs the taps and swipes.
 */
class TapAccessibilityService : AccessibilityService() {

    companion object {
        // How long the finger stays down for a tap.
        private const val TAP_DURATION_MS = 10L

        private var instance: TapAccessibilityService? = null

        /**
         * The connected service. Throws when the service is not connected.
         */
        @JvmStatic
        fun getInstance(): TapAccessibilityService = instance!!
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        AppLiveData.sidebarReady.postValue(true)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    /**
     * Taps the screen points together: one gesture with a stroke per point, since a new gesture
     * cancels one still in progress. A gesture holds at most getMaxStrokeCount() strokes.
     */
    fun tap(points: List<Point>) {
        val builder = GestureDescription.Builder()
        for (point in points.take(GestureDescription.getMaxStrokeCount())) {
            val path = Path()
            path.moveTo(point.x.toFloat(), point.y.toFloat())
            builder.addStroke(GestureDescription.StrokeDescription(path, 0, TAP_DURATION_MS))
        }
        dispatchGesture(builder.build(), null, null)
    }

    /**
     * Swipes from (x1, y1) to (x2, y2) in durationMs.
     */
    fun swipe(x1: Int, y1: Int, x2: Int, y2: Int, durationMs: Long) {
        val path = Path()
        path.moveTo(x1.toFloat(), y1.toFloat())
        path.lineTo(x2.toFloat(), y2.toFloat())
        val gesture = GestureDescription.Builder()
            .addStroke(GestureDescription.StrokeDescription(path, 0, durationMs))
            .build()
        dispatchGesture(gesture, null, null)
    }
}
