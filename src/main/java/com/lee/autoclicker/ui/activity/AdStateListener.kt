package com.lee.autoclicker.ui.activity

import android.util.Log
import adlistener.AdShowListener

/**
 * This listener only logs, using the activity's tag.
 */
class AdStateListener(private val activity: IntroduceActivity) : AdShowListener {
    override fun onAdClose() {
        Log.e(activity.logTag, "onAdClose")
    }

    override fun onAdShow() {
        Log.e(activity.logTag, "onAdShow")
    }
}
