package com.lee.autoclicker.ui.sidebar

import android.util.Log
import app.bean.SettingBean
import com.lee.autoclicker.service.TapAccessibilityService
import event.TimerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AutomationSuperManager {

    //计数和线程池事件回调
    var callback: ((Any) -> Unit)? = null

    // Runs live on the main thread, where the sidebars call shutDownAll, so once it returns no
    // gesture of the cancelled run can follow.
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var job: Job? = null

    /**
     * Starts a run of the list a sidebar built. Multi (module 2) runs its entries one after another;
     * single and sync tap all points together every list[0] interval. Repeat type 1 runs until
     * shutDownAll, 2 stops after list[0].time seconds, 3 after list[0].count rounds.
     */
    fun dispatchTask(list: ArrayList<SettingBean>) {
        // Only one run at a time.
        job?.cancel()
        val module = list[0].module
        job = scope.launch {
            if (module.type == 2) {
                when (module.repeatType) {
                    1 -> startUnLimit(list)
                    2 -> {
                        launch { startTimeLimitPool(list) }
                        startTimeLimit(list)
                    }
                    3 -> {
                        repeat(list[0].count) { startPool(list) }
                        countCallback()
                        shutDownAll()
                    }
                }
            } else {
                when (module.repeatType) {
                    1 -> startSyncUnLimit(list)
                    2 -> {
                        launch { startSyncPoolLoop(list) }
                        startSyncTimeLimitBody(list)
                    }
                    3 -> startSyncCountLimitBody(list)
                }
            }
        }
    }

    /**
     * One round of a multi-point run: each entry in order is a tap (one point) or a swipe from
     * point[0] to point[1] (two points, lasting intervalMs.swipeTime), followed by its own
     * intervalMs.clickTime.
     */
    private suspend fun startPool(settings: ArrayList<SettingBean>) {
        for (index in 0 until settings.size) {
            val setting = settings[index]
            val service = TapAccessibilityService.getInstance()
            if (setting.point.size > 1) {
                service.swipe(setting.point[0].x, setting.point[0].y, setting.point[1].x, setting.point[1].y, setting.intervalMs.swipeTime)
                startPoolCallback(settings, index)
                // A new gesture cancels one still in progress, so the interval starts when the swipe ends.
                delay(setting.intervalMs.swipeTime)
            } else {
                service.tap(setting.point)
                startPoolCallback(settings, index)
            }
            delay(setting.intervalMs.clickTime)
        }
    }

    /**
     * Taps all points of the list together in one gesture, then reports each entry.
     */
    private fun startSyncPool(settings: ArrayList<SettingBean>) {
        TapAccessibilityService.getInstance().tap(settings.flatMap { it.point })
        for (index in 0 until settings.size) {
            startSyncPoolCallback(settings, index)
        }
    }

    /**
     * Cancels the running run, so no further gesture follows, and reports Stop to the callback on
     * the main thread. Does nothing when no run is going.
     */
    fun shutDownAll() {
        val running = job ?: return
        job = null
        running.cancel()
        scope.launch {
            callback?.invoke(TimerEvent.Stop)
        }
    }

    private fun countCallback( ) {
        callback?.invoke(
            TimerEvent.Count(
                0))
    }

    //线程池发送信号
    private fun startPoolCallback(settings: ArrayList<SettingBean>, index :Int) {
        // index must be inside settings.
        callback?.invoke(TimerEvent.Tick(settings[index].index))
        callback?.invoke(
            TimerEvent.Pool(
                settings[index].index,
                settings[index].intervalMs.clickTime
            )
        )
    }

    private fun startSyncPoolCallback(settings: ArrayList<SettingBean>, index: Int) {
        callback?.invoke(TimerEvent.Tick(settings[index].index))
        callback?.invoke(
            TimerEvent.Pool(
                settings[index].index,
                settings[index].intervalMs.clickTime
            )
        )
    }


    /**
     * Runs settings[0].count rounds, each followed by settings[0].interval; with a count of 0 the
     * count event and shutDownAll follow at once.
     */
    private suspend fun startSyncCountLimitBody(
        settings: ArrayList<SettingBean>
    ) {

        settings[0].apply {
            for (i in 0 ..<count) {
                startSyncPool(settings)
                Log.d("TAG", "startSyncTimeLimit: 执行了第 $i 轮 ")
                delay(settings[0].intervalMs.clickTime)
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
    private suspend fun CoroutineScope.startSyncTimeLimitBody(
        settings: ArrayList<SettingBean>
    ) {
        settings[0].apply {
            var secondsLeft = time
            while (isActive) {
                secondsLeft -= 1
                if(secondsLeft<0){
                    withContext(Dispatchers.Main) {
                        countCallback()
                    }
                    shutDownAll()
                }
                delay(1000)
                Log.d("TAG", "prePareToStart: 剩余时间$secondsLeft")
            }
        }
    }

    private suspend fun startSyncPoolLoop(
        settings: ArrayList<SettingBean>
    ) {
        // Never ends by itself; only cancellation at delay stops it.
        while (true) {
            startSyncPool(settings)
            delay(settings[0].intervalMs.clickTime)
        }
    }

    /**
     * Needs a non-empty list; the loop ends only if cancelled, e.g. while in delay.
     */
    private suspend fun startSyncUnLimit(setting: ArrayList<SettingBean>){
        startSyncPool(setting)
        while (true) {
            // 每隔 n 秒再次启动线程池
            delay(setting[0].intervalMs.clickTime)
            startSyncPool(setting)
        }
    }

    private suspend fun CoroutineScope.startTimeLimit(setting: ArrayList<SettingBean>){
        var time = setting[0].time
        while (isActive) {
            // Decrement comes before the check, so time = 3 fires after three one-second delays.
            time--
            if (time < 0) {
                // Elapsed is sent on the main thread before everything shuts down.
                withContext(Dispatchers.Main){
                    callback?.invoke(TimerEvent.Elapsed(0))
                }
                shutDownAll()
            }
            delay(1000)
            Log.d("TAG", "prePareToStart: 剩余时间$time")
        }
    }

    private suspend fun startTimeLimitPool(setting: ArrayList<SettingBean>){
        // Runs back to back with no pause; only an exception ends it.
        while (true) {
            // 开始任务的具体逻辑
            startPool(setting)
        }
    }

    private suspend fun startUnLimit(setting: ArrayList<SettingBean>){
        // Runs back to back with no pause; only an exception ends it.
        while (true) {
            // 开始任务的具体逻辑
            startPool(setting)
        }
    }
}
