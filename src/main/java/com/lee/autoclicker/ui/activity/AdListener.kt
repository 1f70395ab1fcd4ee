package com.lee.autoclicker.ui.activity

import android.util.Log
import callback.FullScreenInteractionCallback

/**
 * The main screen's full-screen ad listener. It only logs, using the activity's tag; the no-ads
 * offer after the close is AdUtils' own.
 */
class AdListener(private val activity: MainActivity) : FullScreenInteractionCallback {
    override fun onAdClose() {
        Log.e(activity.tag, "onAdClose")
    }

    override fun onAdShow() {
        Log.e(activity.tag, "onAdShow")
    }
}
