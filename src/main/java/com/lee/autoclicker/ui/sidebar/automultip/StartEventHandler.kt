/*
 * Acts as the engine callback set when a run starts. While the sidebar is attached, each Tick
 * flashes the indexed entry's imageView2 for 50 ms, Stop returns the sidebar to idle, and other
 * events are ignored.
 */
package com.lee.autoclicker.ui.sidebar.automultip

import android.view.View
import event.TimerEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class StartEventHandler(
    private val dialog: ClickMultipSideBarDialog
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        if (dialog.isAttached()) {
            // Swipe-pair entries have no clickHandWindow, so their ticks flash nothing.
            if (event is TimerEvent.Tick) dialog.scope.launch {
                val window = dialog.handList[event.index].clickHandWindow
                val imageView = window?.binding?.imageView2
                imageView?.visibility = View.VISIBLE
                delay(50)
                val window2 = dialog.handList[event.index].clickHandWindow
                val imageView2 = window2?.binding?.imageView2
                imageView2?.visibility = View.INVISIBLE
            } else when (event) {
                is TimerEvent.Stop -> dialog.setSidebarState("stop")
                else -> Unit
            }
        }
    }
}
