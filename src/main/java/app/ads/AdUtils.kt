/*
 * Loads, shows, reports and releases feed, full-screen video and rewarded video ads through the ad
 * SDK, holding at most one ad of each kind in private fields of this single object. Each load
 * method first asks canLoadAd, then stores what the SDK returns. The feed load goes straight on to
 * render into the given container. Full-screen and reward ads wait until the caller invokes the
 * matching show method, which needs a prior load and a ready mediation manager. On show or close
 * an ad's eCPM record is logged and posted as JSON on a background OkHttp thread, and the destroy
 * methods release the ads and clear the fields.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.dialog.NoAdsDialog

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

import callback.FeedAdCallback
import callback.FullScreenInteractionCallback
import callback.FullScreenLoadCallback
import callback.RewardInteractionCallback
import callback.RewardLoadCallback

import app.clicker.support.ClickerConfig
import common.ViewUtils

import device.DeviceUtils

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.random.Random

object AdUtils {
    private const val TAG = "AdUtils"
    /**
     * Starts from ClickerConfig.isAdEnabled when the object is first used; every assignment,
     * including the one in canLoadAd, is written back to ClickerConfig so the setting outlives
     * this object.
     */
    var isAdEnabled = ClickerConfig.isAdEnabled
        set(value) {
            field = value
            ClickerConfig.isAdEnabled = value
        }
    /**
     * These fields keep each loaded ad referenced between its load callback and its show call; a
     * successful load replaces the held ad and the destroy methods set it back to null.
     */
    private var feedAd: TTFeedAd? = null
    private var fullScreenAd: TTFullScreenVideoAd? = null
    private var rewardAd: TTRewardVideoAd? = null

    /**
     * Affects only the reward ad currently held and does nothing when none is loaded; showRewardAd
     * installs its own listener before playing, replacing this one.
     */
    fun setRewardListener(listener: TTRewardVideoAd.RewardAdInteractionListener) {
        rewardAd?.rewardAdInteractionListener = listener
    }

    /**
     * Called only from loadFeedAd once an ad arrives. It registers dislike and render listeners,
     * then calls render, and the ad view reaches the container only in onRenderSuccess. The
     * context must be an Activity, or the cast below throws.
     */
    private fun showFeedAd(
        context: Context,
        container: FrameLayout,
        callback: FeedAdCallback
    ) {
        if (feedAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        val ttFeed = feedAd;
        if (ttFeed != null) {
            ttFeed.setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                    Log.i(TAG, "onFeedDislikeShow")
                }

                override fun onSelected(
                    position: Int,
                    value: String?,
                    enforce: Boolean
                ) {
                    Log.i(TAG, "onSelected")
                    // Calling toString on a null String yields the text "null", so the callback
                    // always receives a non-null string.
                    callback.onSelected(position, value.toString(), enforce)
                }

                override fun onCancel() {
                    Log.i(TAG, "onCancel")
                }
            })
            ttFeed.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onAdShow() {
                    Log.i(TAG, "onAdShow")
                    callback.onAdShow()
                    // Feed and full-screen ads report their eCPM when shown, whereas reward ads
                    // report theirs when closed.
                    reportFeedEcpm(feedAd)
                }

                override fun onAdClick() {
                    Log.i(TAG, "onAdClick")
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    Log.i(TAG, "onRenderSuccess")
                    val adView = ttFeed.adView;
                    if (adView != null) {
                        // The view is detached first because addView throws if the view still has
                        // a parent.
                        ViewUtils.removeFromParent(adView)
                        container.addView(adView)
                        callback.onRenderSuccess()
                    }
                }

                // A render failure is only logged and nothing reaches the callback.
                override fun onRenderFail(view: View?, message: String?, code: Int) {
                    Log.i(TAG, "onRenderFail")
                }
            })
            // Render is called only after both listeners are attached so that the render results
            // reach them.
            ttFeed.render()
        } else {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
        }
    }

    /**
     * Plays the held full-screen ad only if its mediation manager reports ready; otherwise it logs
     * and returns without touching the callback. The context must be an Activity, and an
     * AppCompatActivity for the dialog shown on close.
     */
    fun showFullScreenAd(context: Context, callback: FullScreenInteractionCallback) {
        val ttFullScreen = fullScreenAd ?: run {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        if (ttFullScreen != null) {
            val manager = ttFullScreen.mediationManager
            if (manager.isReady) {
                // The listener is attached before the show call so that callbacks raised by the
                // show reach it.
                ttFullScreen.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        Log.i(TAG, "onAdShow")
                        reportFullScreenEcpm(fullScreenAd)
                        callback.onAdShow()
                    }

                    override fun onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick")
                    }

                    override fun onAdClose() {
                        // The caller hears of the close before the no-ads dialog may appear.
                        Log.i(TAG, "onAdClose")
                        callback.onAdClose()
                        showNoAdsDialog(context as AppCompatActivity)
                    }

                    override fun onVideoComplete() {
                        Log.i(TAG, "onVideoComplete")
                    }

                    override fun onSkippedVideo() {
                        Log.i(TAG, "onSkippedVideo")
                    }
                })
                ttFullScreen.showFullScreenVideoAd(context as Activity)
            } else {
                Log.i(TAG, "video is not ready")
            }
        } else {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
        }
    }

    /**
     * Follows the same flow as showFullScreenAd for the held reward ad. Its own interaction
     * listener replaces any listener set through setRewardListener, and the eCPM is reported when
     * the ad closes rather than when it shows.
     */
    fun showRewardAd(context: Context, callback: RewardInteractionCallback) {
        val rewardAd = rewardAd ?: run {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        if (rewardAd != null) {

            val manager = rewardAd.mediationManager
            // Retrieve the MediationManager of the rewarded video ad to determine whether the ad is ready to be played on the client.
            if (manager.isReady) {
                rewardAd.rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.i(TAG, "onAdShow")
                        callback.onAdShow()
                    }

                    override fun onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick")
                    }

                    override fun onAdClose() {
                        // The field is qualified with AdUtils because the local rewardAd shadows
                        // it.
                        reportRewardEcpm(AdUtils.rewardAd)
                        Log.i(TAG, "onAdClose")
                        callback.onAdClose()
                    }

                    override fun onVideoComplete() {
                        Log.i(TAG, "onVideoComplete")
                    }

                    override fun onVideoError() {
                        Log.i(TAG, "onVideoError")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        code: Int,
                        errorMsg: String
                    ) {
                        // This result is only logged; the reward reaches the caller through
                        // onRewardArrived below.
                        if (rewardVerify) {
                            // 广告奖励被验证
                            Log.d(TAG, "Reward verified: $rewardAmount $rewardName")
                        } else {
                            // 广告奖励未被验证
                            Log.e(TAG, "Reward verification failed: $code, $errorMsg")
                        }
                    }

                    override fun onSkippedVideo() {
                        Log.i(TAG, "onSkippedVideo")
                    }

                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                        // The callback is forwarded before the validity check, so the caller
                        // receives both valid and invalid rewards and must test isRewardValid
                        // itself.
                        callback.onRewardArrived(isRewardValid, rewardType, extraInfo)
                        if (isRewardValid) {
                            Log.d(TAG, "Reward verified: $extraInfo")
                        } else {
                            Log.e(TAG, "Reward verification failed: $extraInfo")
                        }
                    }

                }
                rewardAd.showRewardVideoAd(context as Activity)
            } else {
                Log.i(TAG, "video is not ready")
            }
        } else {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
        }
    }

    private const val UPLOAD_URL = "https://api.collector.example/api/aichat/front_end/app_collect_data"
    /**
     * Posts the map as a single JSON object, and nested maps such as data in logEcpmInfo become
     * nested objects. A new OkHttpClient is built on each call and enqueue returns at once. The
     * outcome is only logged from an OkHttp background thread, and the response is closed in both
     * branches to release the connection.
     */
    fun uploadData(map: Map<String, Any>) {
        val client = OkHttpClient()

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = JSONObject(map).toString().toRequestBody(mediaType)

        val request = Request.Builder()
            .url(UPLOAD_URL)
            .post(body)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "Failed to upload data: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    Log.e(TAG, "Server returned: ${response.code} ${response.message}")
                } else {
                    Log.d(TAG, "Data uploaded successfully")
                }
                response.close()
            }
        })
    }

    /**
     * Returns true while ads are enabled. When disabled, it re-enables them once at least three
     * minutes have passed since ClickerConfig.lastAdLoadTime and resets requestVideoTimes to 0.
     * For example, with lastAdLoadTime at 1,000,000 ms, a check at 1,179,000 sees a gap of
     * 179,000, below 180,000, and returns false; a check at 1,180,000 passes.
     */
    private fun canLoadAd(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (isAdEnabled) {
            return true
        }
        // 检查距离上次加载时间是否超过3分钟
        if (currentTime - ClickerConfig.lastAdLoadTime >= TimeUnit.MINUTES.toMillis(3)) {
            isAdEnabled = true
            ClickerConfig.requestVideoTimes = 0
            return true
        }
        Log.i(TAG, "广告加载已禁用，且未达到3分钟间隔")
        return false
    }


    /**
     * Requests one feed ad sized to the screen width and renders it into container through
     * showFeedAd on arrival. Load errors and a null or empty list are only logged, so the callback
     * hears nothing in those cases.
     */
    fun loadFeedAd(
        context: Context,
        adId: String,
        container: FrameLayout,
        callback: FeedAdCallback
    ) {
        if (!canLoadAd()) {
            Log.i(TAG, "广告加载已禁用")
            return
        }
        // Create an AdSlot object to set the parameters of the ad request.
        val adSlot = AdSlot.Builder()
            .setCodeId(adId) // Set the ad UnitId. Required parameter.
            .setImageAcceptedSize(ViewUtils.getScreenWidth(context), 0)
            .setAdCount(1)
            .build()
        // A new native loader is created from the SDK's ad manager on every load and is bound to
        // the given context.
        val adNative =
            TTAdSdk.getAdManager().createAdNative(context)
        adNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                Log.i(TAG, "onError code = $code msg = $message")
            }

            override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                Log.i(TAG, "onFeedAdLoad list.size = ${list?.size}")
                if (list != null) {
                    if (list.size > 0) {
                        // Save a reference to the returned ad to avoid the ad being reclaimed by GC after the function ends
                        feedAd = list.get(0)
                        showFeedAd(context, container, callback)
                    }
                }
            }
        })
    }

    // Load the full-screen video ad.
    fun loadFullScreenAd(
        context: Context,
        adId: String,
        callback: FullScreenLoadCallback
    ) {
        if (!canLoadAd()) {
            Log.i(TAG, "广告加载已禁用")
            return
        }
        // Refers to the object used to set the ad parameters
        val adSlot = AdSlot.Builder()
            .setCodeId(adId) // Set the ad UnitId. Required parameter.
            .setOrientation(1)
            .build()
        val adNative =
            TTAdSdk.getAdManager().createAdNative(context)
        // The load and cached callbacks both store the ad, so fullScreenAd is set as soon as the
        // load arrives and again when caching finishes; only the load event reaches the caller,
        // and showFullScreenAd still checks readiness before playing.
        adNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i(TAG, "onError code = $code msg = $message")
                    // Unlike loadFeedAd, this method passes load errors on to the caller.
                    callback.onError(code, message)
                }

                override fun onFullScreenVideoCached() {
                    Log.i(TAG, "onFullScreenVideoCached")
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                    Log.i(TAG, "onFullScreenVideoAdLoad")
                    fullScreenAd = ttFullScreenVideoAd
                    callback.onFullScreenVideoAdLoad(ttFullScreenVideoAd)
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    Log.i(TAG, "onFullScreenVideoCached")
                    fullScreenAd = ad
                }

            })
    }

    /**
     * Mirrors loadFullScreenAd for rewarded video and adds a reward name and an amount of 3 to the
     * ad slot. rewardAd is set on load and again when cached, and only the load event and errors
     * reach the caller.
     */
    fun loadRewardAd(
        context: Context,
        adId: String,
        callback: RewardLoadCallback
    ) {
        if (!canLoadAd()) {
            Log.i(TAG, "广告加载已禁用")
            return
        }
        // Refers to the object used to set the ad parameters
        val adSlot = AdSlot.Builder()
            .setCodeId(adId) // Set the ad UnitId. Required parameter.
            .setRewardName("无广告10min") // Reward name.
            .setRewardAmount(3)
            .setOrientation(1)
            .build()
        val adNative =
            TTAdSdk.getAdManager().createAdNative(context)
        adNative.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i(TAG, "onError code = $code msg = $message")
                    callback.onError(code, message)
                }

                override fun onRewardVideoCached() {
                    Log.i(TAG, "onRewardVideoCached")
                }

                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                    Log.i(TAG, "onRewardVideoAdLoad")
                    rewardAd = ttRewardVideoAd
                    callback.onRewardAdLoad(ttRewardVideoAd)
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    Log.i(TAG, "onRewardVideoCached")
                    rewardAd = ad
                }

            })
    }

    // ecpmInforReport
    fun logEcpmInfo(item: MediationAdEcpmInfo) {
        // Logs the eCPM fields and then uploads the same fields under data, inside a wrapper map
        // whose name entry labels the event. The device id and package name are read through
        // MyApp.requireContext() for both the log and the upload.
        Log.d(
            TAG,
            "EcpmInfo: " +
                    "\nDeviceId: ${DeviceUtils.getDeviceId(MyApp.requireContext())}" +
                    ",\nPackageName: ${MyApp.requireContext().packageName}" +
                    ",\nSdkName: ${item.sdkName}" +
                    ",\nCustomSdkName: ${item.customSdkName}" +
                    ",\nSlotId: ${item.slotId}" +
                    ",\nEcpm: ${item.ecpm}" +
                    ",\nReqBiddingType: ${item.reqBiddingType}" +
                    ",\nErrorMsg: ${item.errorMsg}" +
                    ",\nRequestId: ${item.requestId}" +
                    ",\nRitType: ${item.ritType}" +
                    ",\nAbTestId: ${item.abTestId}" +
                    ",\nScenarioId: ${item.scenarioId}" +
                    ",\nSegmentId: ${item.segmentId}" +
                    ",\nChannel: ${item.channel}" +
                    ",\nSubChannel: ${item.subChannel}" +
                    ",\ncustomData: ${item.customData}"
        )
        val eventMap = mapOf(
            "DeviceId" to DeviceUtils.getDeviceId(MyApp.requireContext()),
            "PackageName" to MyApp.requireContext().packageName,
            "SdkName" to item.sdkName,
            "CustomSdkName" to item.customSdkName,
            "SlotId" to item.slotId,
            "Ecpm" to item.ecpm,
            "ReqBiddingType" to item.reqBiddingType,
            "ErrorMsg" to item.errorMsg,
            "RequestId" to item.requestId,
            "RitType" to item.ritType,
            "AbTestId" to item.abTestId,
            "ScenarioId" to item.scenarioId,
            "SegmentId" to item.segmentId,
            "Channel" to item.channel,
            "SubChannel" to item.subChannel,
            "customData" to item.customData
        )

// 将eventMap添加到外部map中
        val externalMap = mapOf(
            "name" to "万能连点器ecpm分析",
            "data" to eventMap
        )
        uploadData(externalMap)
    }

    // splash
    fun reportSplashEcpm(ad: CSJSplashAd?) {
        // Each report method does nothing when the ad, its mediation manager or its showEcpm
        // record is null.
        ad?.mediationManager?.showEcpm?.let {
            logEcpmInfo(it)
        }
    }

    // feed
    fun reportFeedEcpm(ad: TTFeedAd?) {
        ad?.mediationManager?.showEcpm?.let {
            logEcpmInfo(it)
        }
    }

    // fullscreen
    fun reportFullScreenEcpm(ad: TTFullScreenVideoAd?) {
        ad?.mediationManager?.showEcpm?.let {
            logEcpmInfo(it)
        }
    }

    // reward
    fun reportRewardEcpm(ad: TTRewardVideoAd?) {
        ad?.mediationManager?.showEcpm?.let {
            logEcpmInfo(it)
        }
    }

    private fun showNoAdsDialog(activity: AppCompatActivity) {
        // No dialog is offered while ads are disabled.
        if (!isAdEnabled) return

        // Random.nextInt(100) yields 0 to 99, so only 0 to 29 show the dialog: 30 chances in 100
        // per close.
        if (Random.nextInt(100) < 30) {
            // 在使用时需要传入FragmentManager
            val dialog = NoAdsDialog(false)
            dialog.showDialog(activity.supportFragmentManager, "NoAds")
        }
    }

    /**
     * The full-screen and reward ads are released through their mediation managers and the feed ad
     * directly. Each field is then nulled so that later show calls log and return instead of using
     * a released ad.
     */
    fun destroyAllAds() {
        feedAd?.destroy()
        feedAd = null
        fullScreenAd?.mediationManager?.destroy()
        fullScreenAd = null
        rewardAd?.mediationManager?.destroy()
        rewardAd = null
    }

    fun destroyFeedAd() {
        feedAd?.destroy()
        feedAd = null
    }

    fun destroyFullScreenAd() {
        fullScreenAd?.mediationManager?.destroy()
        fullScreenAd = null
    }

    fun destroyRewardAd() {
        rewardAd?.mediationManager?.destroy()
        rewardAd = null
    }

    /**
     * Applies only to the feed ad currently held; showFeedAd sets its own dislike callback when an
     * ad loads, replacing one set earlier.
     */
    fun setFeedDislikeCallback(activity: Activity, dislikeCallback: TTAdDislike.DislikeInteractionCallback) {
        feedAd?.setDislikeCallback(activity, dislikeCallback)
    }

    /**
     * Affects only the held full-screen ad; showFullScreenAd sets its own listener before playing,
     * replacing this one.
     */
    fun setFullScreenListener(listener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) {
        fullScreenAd?.setFullScreenVideoAdInteractionListener(listener)
    }
}
