package com.lee.autoclicker.ui.sidebar

import android.util.Log
import app.bean.SettingBean
import event.TimerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.startTimeLimit(setting: ArrayList<SettingBean>){
    var time = setting[0].time
    while (isActive) {
        // Decrement comes before the check, so time = 3 fires after three one-second delays.
        time--
        if (time < 0) {
            // Elapsed is sent on the main thread before everything shuts down.
            withContext(Dispatchers.Main){
                AutomationSuperManager.callback?.invoke(TimerEvent.Elapsed(0))
            }
            AutomationSuperManager.shutDownAll()
        }
        delay(1000)
        Log.d("TAG", "prePareToStart: 剩余时间$time")
    }
}
