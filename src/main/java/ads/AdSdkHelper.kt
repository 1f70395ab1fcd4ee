package ads

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Initialises the ad SDK (with mediation, since the ad slots use it) and hands out its manager.
 * The splash calls init, then start.
 */
object AdSdkHelper {
    private const val TAG = "AdSdkHelper"
    private const val APP_ID = "YOUR_PANGLE_APP_ID" // 配置穿山甲应用id

    fun adManager(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    /** Initialises the SDK with the app id. */
    fun init(context: Context) {
        TTAdSdk.init(
            context.applicationContext,
            TTAdConfig.Builder()
                .appId(APP_ID)
                .useMediation(true)
                .build()
        )
    }

    /** Starts the SDK initialised by init; the result is only logged. The context is not needed. */
    fun start(context: Context) {
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.i(TAG, "TTAdSdk start success")
            }

            override fun fail(code: Int, msg: String?) {
                Log.e(TAG, "TTAdSdk start fail code = $code msg = $msg")
            }
        })
    }
}
