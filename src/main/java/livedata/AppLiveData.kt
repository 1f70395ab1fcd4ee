package livedata

import androidx.lifecycle.MutableLiveData

object AppLiveData {
    /** Becomes true once the accessibility service is connected and floating windows can be shown. */
    val sidebarReady = MutableLiveData<Boolean>()
}
