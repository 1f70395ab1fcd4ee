/*
 * Receives the full-screen ad's show and close events and logs each one under the activity's log
 * tag.
 */
package com.lee.autoclicker.ui.activity

import android.util.Log
import callback.FullScreenInteractionCallback

class AdStateListener(private val activity: IntroduceActivity) : FullScreenInteractionCallback {
    override fun onAdClose() {
        Log.e(activity.logTag, "onAdClose")
    }

    override fun onAdShow() {
        Log.e(activity.logTag, "onAdShow")
    }
}
