package com.lee.autoclicker.ui.sidebar

import app.bean.SettingBean

private suspend fun startTimeLimitPool(setting: ArrayList<SettingBean>){
    // Runs back to back with no pause; only an exception ends it.
    while (true) {
        // 开始任务的具体逻辑
        AutomationSuperManager.startPool(setting)
    }
}
