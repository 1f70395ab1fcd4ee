/*
 * Application class whose onCreate wires up app-wide services in a fixed order: it stores itself
 * as the static context, then sets up the logger, MMKV and OkGo, registers a process lifecycle
 * observer, starts the registration coroutine, runs the one-time cache clear and excludes SDK
 * activities from AutoSize. The lifecycle observer shares lastStopTime and inBackground with the
 * public getters and setters. It records when the process goes to the background and measures the
 * gap when it returns. The companion object holds the context that requireContext and appContext
 * return.
 */
package com.lee.autoclicker

import app.ads.AdUtils
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.lee.autoclicker.net.base.BaseBodyMap
import com.lzy.okgo.OkGo
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.tencent.mmkv.MMKV
import app.clicker.support.ClickerConfig
import device.DeviceUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig

class MyApp : Application(), LifecycleObserver {
    /**
     * Wall-clock milliseconds from TimeUtils.getNowMills at the latest ON_STOP. It stays 0 until
     * the process first goes to the background.
     */
    private var lastStopTime = 0L
    /**
     * Set true on ON_STOP and false on ON_START, and also writable through setInBackground.
     */
    private var inBackground = false
    /**
     * Registered under CoroutineExceptionHandler.Key, so coroutines in scope treat it as their
     * exception handler.
     */
    private val exceptionHandler = CoroutineErrorHandler(key = CoroutineExceptionHandler.Key)
    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its other children, and
     * Dispatchers.Default keeps this work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler)

    fun clearCache(){
        ClickerConfig.store.clearAll()
    }

    fun getLastStopTime(): Long {
        return lastStopTime
    }

    // 检查缓存
    fun checkCacheOnLaunch() {
        // While the flag is false the store is cleared and the flag is set true, so later calls
        // see true and skip the clear.
        if (!ClickerConfig.isNeedClearMMKV) {
            clearCache()
            ClickerConfig.isNeedClearMMKV = true
        }
    }

    fun initLogger() {
        // Pretty logs show the thread, three stack lines skipping the first four frames, and the
        // fixed tag.
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(3)
            .methodOffset(4)
            .tag("TapTap")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    @SuppressLint("MissingPermission")
    fun initRegister() {
        // Runs on Dispatchers.Default, so onCreate continues without waiting for the delay below.
        scope.launch {
            // Wait once before checking the agreement again
            if (!ClickerConfig.isAgreeEnter) {
                delay(5000)
            }
            // The flag is read again after the 5000 ms wait. If it is still false, no body is
            // built and the coroutine ends.
            if (ClickerConfig.isAgreeEnter) {
                val body = BaseBodyMap()
                // requireContext only works after setContext, which onCreate calls before
                // initRegister.
                val uuid = DeviceUtils.getUuid(requireContext())
                body.put("uuid", uuid)
                // Logged before the remaining keys are added, so only uuid appears in this line.
                Log.d(logTag, "body = $body")
                try {
                    body.put("iccid", "")
                    body.put("imsi", "")
                    body.put("imei", "")
                    body.put("mac_address", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                body.putSign(body)
            }
        }
    }

    fun isInBackground(): Boolean {
        return inBackground
    }

    fun initOkGo() {
        // Failed requests are retried twice, and OkGo is initialised with the application
        // instance.
        OkGo.getInstance()
            .setRetryCount(2)
            .init(this)
    }

    // 初始化监听程序的进程生命周期
    fun registerLifecycleObserver() {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    Log.d(logTag, "onStateChanged: ON_STOP")
                    // Stamp the moment the whole app went to the background, for the span computed
                    // on the next ON_START.
                    lastStopTime = TimeUtils.getNowMills()
                    inBackground = true
                }

                Lifecycle.Event.ON_START -> {
                    Log.d(logTag, "onStateChanged: ON_START")
                    // The span is lastStopTime minus now, so it comes out negative and is flipped
                    // below.
                    var betweenTime = TimeUtils.getTimeSpanByNow(lastStopTime, TimeConstants.MSEC)
                    Log.d(logTag, "onStateChanged:1 $betweenTime")
                    // Take the absolute value, so only the size of the gap matters below.
                    if (betweenTime < 0) {
                        betweenTime *= -1
                    }
                    Log.d(logTag, "onStateChanged:2 $betweenTime")
                    // Only gaps above 30,000 ms and under one day pass. A 45,000 ms gap logs, and
                    // a 10,000 ms gap does not. On the first start lastStopTime is 0, so the gap
                    // is the full epoch time, which is over a day and is skipped.
                    if (betweenTime > 30000 && betweenTime < TimeConstants.DAY) {
                        Log.d(logTag, "onStateChanged: 插页广告30s")
                    }
                    inBackground = false
                }

                else -> {}
            }
        }
        // ProcessLifecycleOwner reports START and STOP for the app process as a whole, not for
        // each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }

    fun setInBackground(inBackground: Boolean) {
        this.inBackground = inBackground
    }

    fun setLastStopTime(lastStopTime: Long) {
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because initRegister and anything else calling requireContext depend on
        // INSTANCE being set.
        setContext(this)
        initLogger()
        // MMKV is initialised before checkCacheOnLaunch and the ClickerConfig reads that follow.
        MMKV.initialize(this)
        initOkGo()
        registerLifecycleObserver()
        initRegister()
        checkCacheOnLaunch()
        // These ad and download SDK activities are excluded from AutoSize, so their screens keep
        // unscaled dimensions.
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
        // Any nonzero count turns ads off for this run, so 1 sets isAdEnabled to false. A value of
        // 0 leaves it unchanged.
        if (ClickerConfig.requestVideoTimes != 0) {
            AdUtils.isAdEnabled = false
        }
    }

    companion object {
        const val logTag = "TAG"
        /**
         * lateinit field, so reading it through requireContext or appContext before setContext
         * throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var INSTANCE: Context

        val appContext: Context
            get() = requireContext()

        fun requireContext(): Context {
            return INSTANCE
        }

        fun setContext(context: Context) {
            INSTANCE = context
        }
    }
}
