/*
 * Runs the launch screen: it checks the stored agreement, sets up analytics and the ad SDK, shows
 * one splash ad or skips it, and then opens MainActivity. On first launch AgreeDialog gates
 * everything: refusing finishes the activity, and accepting stores the flag and runs the same
 * setup. The splash request and a 3.5 s timer race each other, and the adPending flag lets only
 * the first outcome act. Every exit to the main screen goes through startMainActivity, which also
 * finishes this screen.
 */
package com.lee.autoclicker.ui.activity

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads.AdSdkHelper
import app.ads.AdUtils
import app.clicker.support.ClickerConfig
import support.ScreenHelper
import com.blankj.utilcode.util.LanguageUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivitySplashBinding
import com.lee.autoclicker.dialog.AgreeDialog
import com.lee.autoclicker.utils.kt.startActivity
import com.umeng.commonsdk.UMConfigure
import java.util.Locale
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val tag = "SplashActivity-TAG"

    // 第二次回到前台时直接进入主界面
    var resumed = false

    /**
     * Main-thread handler; its queue is cleared in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Code id handed to AdSlot.Builder.setCodeId when the splash slot is built.
     */
    private var adCodeId: String? = "YOUR_SPLASH_CODE_ID" //配置穿山甲广告id
    /**
     * Stays true until one of load-fail, render-success, render-fail or the timer fallback claims
     * the outcome. Each of them checks and clears it, so only the first one moves on and the rest
     * return early.
     */
    private var adPending: Boolean = true
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        // 仅在用户已同意后才初始化三方 SDK
        checkAgreementAndInit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and home are consumed by returning true, so the splash cannot be left by these keys
        // while the ad loads.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) return true
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Null until initAdsAndLoad runs. loadSplashAd calls it with ?., so no request is made while
     * it is null.
     */
    var adNative: TTAdNative? = null

    private fun initAdsAndLoad() {
        // The ad native is created from the helper's manager before the helper's init and start
        // calls, and before any load that uses it.
        adNative = AdSdkHelper.adManager().createAdNative(context)
        AdSdkHelper.init(context)
        AdSdkHelper.start(context)
        // With ads disabled, the setup still runs but the screen goes straight to MainActivity.
        if (AdUtils.isAdEnabled) {
            loadSplashAd()
        } else {
            this.startMainActivity()
        }
    }

    private fun loadSplashAd() {
        // Screen size in pixels becomes the accepted image size, so the ad is requested for the
        // full screen.
        val width = ScreenHelper.width(this)
        val height = ScreenHelper.height(this)

        val pangleRequestInfo = PangleRequestInfo()

        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(adCodeId).setSupportDeepLink(true).setImageAcceptedSize(width, height)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setMediationSplashRequestInfo(
                        pangleRequestInfo
                    ).build()
                ).build()

        //请求广告，调用开屏广告异步请求接口，对请求回来的广告做处理
        adNative?.loadSplashAd(
            adSlot,
            object : TTAdNative.CSJSplashAdListener {
                //请求成功
                override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                    // Loading alone does not clear adPending; the screen waits for a render
                    // callback or the timer.
                    Log.e(tag, "onSplashLoadSuccess")

                }

                //请求失败
                override fun onSplashLoadFail(csjAdError: CSJAdError) {
                    Log.e(tag, "onSplashLoadFail")
                    // A late failure after the timer or a render callback has already acted does
                    // nothing.
                    if (!adPending) return
                    adPending = false
                    startMainActivity()
                }

                //渲染成功
                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                    Log.e(tag, "onSplashRenderSuccess")
                    // Only a rendered ad is shown, and only if nothing else has handled the
                    // outcome yet.
                    if (!adPending) return
                    adPending = false
                    showSplashAd(csjSplashAd)
                }

                //渲染失败
                override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                    Log.e(tag, "onSplashRenderFail")
                    if (!adPending) return
                    adPending = false
                    startMainActivity()
                }
            },
            3500
        )

        // The same 3500 ms is passed to loadSplashAd just above, so the fallback fires at about
        // the point the request gives up.
        val timeMillis = 3500L
        // The interval equals the total, so this works as a single 3.5 s timeout and onTick does
        // no work.
        countDownTimer = object : CountDownTimer(timeMillis, timeMillis) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Cleared by the load-fail and render callbacks, so the fallback only acts when
                // none of them has arrived yet; it clears it too, so a late callback does nothing.
                if (adPending) {
                    adPending = false
                    // Before moving on, the fallback repeats the helper setup from initAdsAndLoad.
                    adNative = AdSdkHelper.adManager().createAdNative(context)
                    AdSdkHelper.init(context)
                    AdSdkHelper.start(context)
                    startMainActivity()
                    Log.e(tag, "loadSplashAdFail")

                }
            }
        }
        countDownTimer?.start()

    }

    private fun logEcpmInfo(ecpmInfo: MediationAdEcpmInfo) {
        // trimIndent strips the shared leading indent, so each field is logged on its own line.
        val log = """
        EcpmInfo: 
        SdkName: ${ecpmInfo.sdkName},
        CustomSdkName: ${ecpmInfo.customSdkName},
        SlotId: ${ecpmInfo.slotId},
        Ecpm: ${ecpmInfo.ecpm},
        ReqBiddingType: ${ecpmInfo.reqBiddingType},
        ErrorMsg: ${ecpmInfo.errorMsg},
        RequestId: ${ecpmInfo.requestId},
        RitType: ${ecpmInfo.ritType},
        AbTestId: ${ecpmInfo.abTestId},
        ScenarioId: ${ecpmInfo.scenarioId},
        SegmentId: ${ecpmInfo.segmentId},
        Channel: ${ecpmInfo.channel},
        SubChannel: ${ecpmInfo.subChannel},
        customData: ${ecpmInfo.customData}
        """.trimIndent()
        Log.d(tag, log)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops anything still posted to the handler, and the fallback timer, so nothing runs
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The first resume only sets the flag; a later one, once the agreement is stored, goes on to
     * the main screen (a return from the agreement's pages leaves the dialog waiting).
     */
    override fun onResume() {
        super.onResume()
        // Going to the main screen also needs the stored agreement, so a resume while the dialog
        // is still waiting stays here.
        if (resumed && ClickerConfig.isAgreeEnter) checkResumedAndProceed()
        resumed = true
    }

    private fun checkResumedAndProceed() {
        // onResume calls this only when resumed is already true, so this branch is the one that
        // runs.
        if (resumed) {
            this.startMainActivity()
        } else {
            resumed = true
        }
    }

    private fun startMainActivity() {
        // finish follows the start, so this screen is not left on the back stack.
        this.startActivity(MainActivity::class.java)
        this.finish()
    }

    // ============== 用户协议拦截逻辑 ==============
    private val agreeDialog by lazy { AgreeDialog() }

    private fun checkAgreementAndInit() {
        if (ClickerConfig.isAgreeEnter) {
            // 已同意，初始化默认语言与三方 SDK
            if (!LanguageUtils.isAppliedLanguage()) {
                // Language code example: "zh" gives Chinese, while "en" or "fr" gives English.
                // This runs only when no language has been applied yet.
                val lang = LanguageUtils.getSystemLanguage().language
                LanguageUtils.applyLanguage(
                    if (lang.contains("zh")) Locale.CHINESE else Locale.ENGLISH,
                    false
                )
            }
            // Runs right away for users who have already agreed. First-time users reach it only
            // through the dialog listener.
            initSdks()
        } else {
            // 未同意，弹出 AgreeDialog 等待用户处理
            showAgreeDialog()
        }
    }

    private fun showAgreeDialog() {
        agreeDialog.listener = { agreed ->
            if (agreed) {
                // 用户同意
                ClickerConfig.isAgreeEnter = true
                // 使用 lifecycleScope 保证异步初始化生命周期安全
                lifecycleScope.launch {
                    // Launched on lifecycleScope, so it is cancelled if the activity is destroyed
                    // before it runs.
                    initSdks()
                }
            } else {
                // 用户拒绝，直接结束应用
                finish()
            }
        }
        // The tag names the dialog fragment in supportFragmentManager.
        agreeDialog.show(supportFragmentManager, "AgreeDialog")
    }

    private fun showSplashAd(ad: CSJSplashAd) {
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {

            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                // Either mediationManager or its showEcpm can be null. The eCPM is logged only
                // when both are present.
                val mediationManager = csjSplashAd.mediationManager
                if (mediationManager != null) {
                    val ecpm = mediationManager.showEcpm
                    if (ecpm != null) {
                        logEcpmInfo(ecpm)
                    }
                }
                // 跳过或倒计时结束后进入主界面
                startMainActivity()
                finish()
            }


        })
        // 获取开屏广告View
        val splashView: View = ad.splashView
        // 清空 FrameLayout 并添加新的视图
        binding.splashContainer.removeAllViews()
        binding.splashContainer.addView(splashView)

    }

    // ============== 统一初始化三方 SDK ==============
    private fun initSdks() {
        // 友盟
        UMConfigure.preInit(this, "", "")
        // Umeng is set up before the ad SDK. Both callers reach this only once the agreement flag
        // is true.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        // 穿山甲及其他广告 SDK
        initAdsAndLoad()
    }

}
