package app.clicker.support

import android.view.View

open class DebouncedClickListener(
    var intervalMs: Long? = null,
    private val onClickListener: View.OnClickListener
) : View.OnClickListener {
    private var lastClickTime = 0L

    /**
     * Clicks arriving within intervalMs of the last accepted one are dropped, and null intervalMs
     * becomes 500. For example, at 500 ms, clicks at 0, 300 and 600 ms let only 0 and 600 through.
     */
    override fun onClick(v: View?) {
        intervalMs = intervalMs ?: 500L
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMs!!) {
            lastClickTime = currentTime
            onClickListener.onClick(v)
        }
    }
}
