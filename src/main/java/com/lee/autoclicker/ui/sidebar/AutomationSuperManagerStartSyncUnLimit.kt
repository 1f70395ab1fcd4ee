package com.lee.autoclicker.ui.sidebar

import app.bean.SettingBean
import kotlinx.coroutines.delay

/**
 * Needs a non-empty list; the loop ends only if cancelled, e.g. while in delay.
 */
private suspend fun startSyncUnLimit(setting: ArrayList<SettingBean>){
    AutomationSuperManager.startSyncPool(setting)
    while (true) {
        // 每隔 n 秒再次启动线程池
        delay(setting[0].intervalMs.value)
        AutomationSuperManager.startSyncPool(setting)
    }
}
