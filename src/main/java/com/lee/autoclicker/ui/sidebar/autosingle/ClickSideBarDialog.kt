package com.lee.autoclicker.ui.sidebar.autosingle

import android.view.View
import com.lee.autoclicker.databinding.WindowClickHandBinding
import com.lee.autoclicker.dialog.TeachDialog
import com.lee.autoclicker.ui.sidebar.ClickSettingWindow
import event.TimerEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickSideBarDialog : BaseSideBarDialog() {

    private inner class StartCallback : Function1<Any, Unit> {
        override fun invoke(event: Any) {
            // When not attached, the lambda's return exits invoke quietly instead of letting
            // require throw, so late timer events are dropped.
            require(isAttached) {
                return
            }

            when (event) {
                is TimerEvent.Tick -> {

                    // Flash the hand indicator briefly for each click
                    scope.launch {
                        val view = handWindow.binding as WindowClickHandBinding
                        view.imageView2.visibility = View.VISIBLE

                        // The indicator stays visible for 50 ms per tick; the binding is looked up
                        // again after the suspension.
                        delay(50)
                        (handWindow.binding as WindowClickHandBinding).imageView2.visibility = View.INVISIBLE
                    }
                }
                is TimerEvent.Stop -> {
                    changeState("stop")
                }
            }
        }
    }

    private object ShowCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            // Ignores p1 and opens a settings window each time it is invoked.
            ClickSettingWindow(1).showFloatWindow()
        }
    }

    private class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }

    private object TeachFactory : Function0<TeachDialog> {
        override fun invoke(): TeachDialog {
            return TeachDialog(1)
        }
    }
}
