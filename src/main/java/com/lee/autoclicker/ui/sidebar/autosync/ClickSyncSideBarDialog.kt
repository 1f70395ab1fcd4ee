package com.lee.autoclicker.ui.sidebar.autosync

import android.view.View
import com.lee.autoclicker.databinding.WindowClickHandBinding
import app.clicker.support.ClickerConfig
import event.TimerEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickSyncSideBarDialog : BaseSideBarSyncDialog() {

    private inner class StartCallback : Function1<Any, Unit> {
        override fun invoke(event: Any) {

            // Events arriving while detached return from invoke through the lambda, so require
            // never throws here.
            require(isAttached) {
                return
            }

            when (event) {
                is TimerEvent.Tick -> {
                    // Flash the indicator of the hand that just clicked
                    scope.launch {
                        // event.index picks the hand that fired; it must be a valid index into
                        // handWindows both now and after the 50 ms delay.
                        val view = handWindows[event.index].binding as WindowClickHandBinding
                        view.imageView2.visibility = View.VISIBLE

                        delay(50)
                        (handWindows[event.index].binding as WindowClickHandBinding).imageView2.visibility = View.INVISIBLE
                    }
                }
                is TimerEvent.Stop -> {
                    changeState("stop")
                }
            }
        }
    }

    private inner class SaveCloseCallback : (Boolean) -> Unit {
        override fun invoke(selected: Boolean) {

            if (selected) {
                // Only 1, 2 and 3 save a list built for that value; any other result skips saving.
                when (ClickerConfig.getSyncCheck()) {
                    1 -> {
                        val data = buildClickListFor(1)
                        saveConfig(data, false)
                    }
                    2 -> {
                        val data = buildClickListFor(2)
                        saveConfig(data, false)
                    }
                    3 -> {
                        val data = buildClickListFor(3)
                        saveConfig(data, false)
                    }
                }
            }

            // Runs whether or not anything was saved, including when selected is false.
            reset()
        }
    }

    private class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

}
