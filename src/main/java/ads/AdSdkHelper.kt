package ads

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Initialises the ad SDK and hands out its manager. The splash calls setup, then configure.
 */
object AdSdkHelper {
    private const val TAG = "AdSdkHelper"

    fun adManager(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    // TODO(issue 12): init and start through TTAdSdk.init(Context, TTAdConfig) and
    //  TTAdSdk.start(TTAdSdk.Callback) once the ad stand-in declares them; it has no init API yet.
    fun setup(context: Context) {
        Log.i(TAG, "setup: the ad stand-in has no init API")
    }

    fun configure(context: Context) {
        Log.i(TAG, "configure: the ad stand-in has no start API")
    }
}
