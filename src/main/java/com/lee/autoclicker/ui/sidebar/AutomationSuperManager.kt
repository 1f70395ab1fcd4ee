package com.lee.autoclicker.ui.sidebar

import android.util.Log
import app.bean.SettingBean
import event.TimerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object AutomationSuperManager {

    //计数和线程池事件回调
    private var callback: ((Any) -> Unit)? = null

    private fun countCallback( ) {
        callback?.invoke(
            TimerEvent.Count(
                0))
    }

    //线程池发送信号
    private fun startPoolCallback(settings: java.util.ArrayList<SettingBean>, index :Int) {
        // index must be inside settings.
        callback?.invoke(
            TimerEvent.Pool(
                settings[index].intValue,
                settings[index].interval.millis
            )
        )
    }

    private fun startSyncPoolCallback(settings: java.util.ArrayList<SettingBean>, index: Int) {
        callback?.invoke(
            TimerEvent.Pool(
                settings[index].intValue,
                settings[index].interval.millis
            )
        )
    }


    /**
     * Runs settings[0].count rounds, each followed by settings[0].interval; with a count of 0 the
     * count event and shutDownAll follow at once.
     */
    private suspend fun startSyncCountLimitBody(
        settings: java.util.ArrayList<SettingBean>
    ) {

        settings[0].apply {
            for (i in 0 ..<count) {
                startSyncPool(settings)
                Log.d("TAG", "startSyncTimeLimit: 执行了第 $i 轮 ")
                delay(settings[0].interval.millis)
            }
        }
        withContext(Dispatchers.Main) {
            countCallback()
        }
        shutDownAll()
    }

    /**
     * Counts down once per second from settings[0].time and sends the count event on Main before
     * shutDownAll. With time = 3 the counter reaches -1 on the fourth pass, after three 1000 ms
     * delays, so it fires about 3 s in.
     */
    private suspend fun CoroutineScope.startSyncTimeLintBody(
        settings: java.util.ArrayList<SettingBean>
    ) {
        settings[0].apply {
            var countDownMills = time
            while (isActive) {
                countDownMills -= 1
                if(countDownMills<0){
                    withContext(Dispatchers.Main) {
                        countCallback()
                    }
                    shutDownAll()
                }
                delay(1000)
                Log.d("TAG", "prePareToStart: 剩余时间$countDownMills")
            }
        }
    }

    private suspend fun startSyncPoolLoop(
        settings: java.util.ArrayList<SettingBean>
    ) {
        // Never ends by itself; only cancellation at delay stops it.
        while (true) {
            startSyncPool(settings)
            delay(settings[0].interval.millis)
        }
    }
}
