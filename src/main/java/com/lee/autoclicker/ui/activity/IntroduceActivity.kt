/*
 * Shows a tutorial screen whose images depend on an integer intent extra and on the app or system
 * language, and loads ads around it. initView sets up the back button, picks the images, and then
 * starts three ad loads. One full-screen ad is shown as soon as it loads. Two feed ads render into
 * separate containers inside a scroll view. Ads are released through AdUtils in onDestroy, and on
 * each resume both feed containers are emptied if ads are disabled.
 */
package com.lee.autoclicker.ui.activity

import android.util.Log
import android.view.View
import callback.FeedAdCallback
import callback.FullScreenLoadCallback
import app.ads.AdUtils
import com.blankj.utilcode.util.LanguageUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivityIntroduceBinding

class IntroduceActivity : BaseActivity<ActivityIntroduceBinding>() {

    /**
     * Public so that AdStateListener can log under the same tag as this activity.
     */
    var logTag = "IntroduceActivity-TAG"

    /**
     * Slot ids passed to AdUtils: one for each feed container, plus one for the full-screen ad.
     */
    private val expressSlotId1 = "103106018"
    private val expressSlotId2 = "103107204"
    private val fullScreenSlotId = "103019720"
    override fun initView() {
        setupBackButton()
        setupCourseImages()
        loadAds()
    }

    private fun setupBackButton() {
        binding.toolbar.icBack.setOnClickListener {
            finish()
        }
    }

    private fun setupCourseImages() {
        binding.toolbar.text.setText(context.getString(R.string.V0))

        // A missing extra defaults to 1. Values outside 1..4 match no branch, so no image is set
        // here.
        val index = intent.getIntExtra("int", 1)
        // An in-app language choice wins over the device language. For example, a system set to
        // English with Chinese applied in the app yields the Chinese images.
        val locale = if (LanguageUtils.isAppliedLanguage()) {
            LanguageUtils.getAppliedLanguage()
        } else {
            LanguageUtils.getSystemLanguage()
        }
        val language = locale.language
        // This is a substring match, so any language code containing "zh" selects the first image
        // set.
        if (language.contains("zh")) {
            when (index) {
                1 -> binding.courseSrc.setImageResource(R.mipmap.u0)
                2 -> binding.courseSrc.setImageResource(R.mipmap.q0)
                3 -> binding.courseSrc.setImageResource(R.mipmap.s0)
                // Only index 4 uses three images, so only this branch makes the two extra image
                // views visible.
                4 -> {
                    binding.courseSrc.setImageResource(R.mipmap.k0)
                    binding.courseSrc2.visibility = View.VISIBLE
                    binding.courseSrc2.setImageResource(R.mipmap.l0)
                    binding.courseSrc3.visibility = View.VISIBLE
                    binding.courseSrc3.setImageResource(R.mipmap.m0)
                }
            }
        } else {
            when (index) {
                1 -> binding.courseSrc.setImageResource(R.mipmap.v0)
                2 -> binding.courseSrc.setImageResource(R.mipmap.r0)
                3 -> binding.courseSrc.setImageResource(R.mipmap.t0)
                // Mirrors the index 4 branch above, with the second image set.
                4 -> {
                    binding.courseSrc.setImageResource(R.mipmap.p0)  // 设置第一张图
                    binding.courseSrc2.visibility = View.VISIBLE  // 显示第二张图
                    binding.courseSrc2.setImageResource(R.mipmap.o0)

                    binding.courseSrc3.visibility = View.VISIBLE
                    binding.courseSrc3.setImageResource(R.mipmap.n0)
                }

            }
        }
    }

    private fun loadAds() {
        loadFullScreenAd()
        loadExpressAd1()
        loadExpressAd2()
    }

    private fun loadExpressAd1() {
        // Clears any earlier ad view so that a reload does not leave two ads in the container.
        binding.expressContainer.removeAllViews()
        AdUtils.loadFeedAd(
            context,
            expressSlotId1,
            binding.expressContainer,
            object : FeedAdCallback {
                override fun onAdClose() {

                }

                // The ad view is added after the screen is laid out, so the scroll view is asked
                // to re-measure and redraw to fit it.
                override fun onRenderSuccess() {
                    binding.svView.requestLayout()
                    binding.svView.invalidate()
                }

                // Emptying the container removes the rendered ad whenever this callback fires.
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    binding.expressContainer.removeAllViews()

                }

                override fun onAdShow() {
                    Log.i(logTag, "onAdShow")
                }
            }
        )
    }

    /**
     * Same flow as loadExpressAd1, but with the second slot and container. Unlike the other
     * loaders, this one is public.
     */
    fun loadExpressAd2() {
        binding.expressContainer2.removeAllViews()
        AdUtils.loadFeedAd(
            context,
            expressSlotId2,
            binding.expressContainer2,
            object : FeedAdCallback {
                override fun onAdClose() {

                }

                override fun onRenderSuccess() {

                    binding.svView.requestLayout()
                    binding.svView.invalidate()
                }

                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    binding.expressContainer2.removeAllViews()
                }

                override fun onAdShow() {
                    Log.i(logTag, "onAdShow")
                }
            }
        )
    }

    private fun loadFullScreenAd() {
        AdUtils.loadFullScreenAd(context, fullScreenSlotId,
            object : FullScreenLoadCallback {

                // The loaded ad parameter is not used here. showFullScreenAd receives only the
                // context and a new AdStateListener, right after the load.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    Log.i(logTag, "onFullScreenVideoAdLoad")
                    AdUtils.showFullScreenAd(context, AdStateListener(this@IntroduceActivity))
                }

                // Load failures are only logged, and the rest of the screen still works without
                // the ad.
                override fun onError(code: Int, msg: String?) {
                    Log.i(logTag, "onError code = $code msg = $msg")
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so ads are released through AdUtils as the activity goes
        // away.
        AdUtils.destroyAllAds()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. If the flag is false, both feed containers are emptied, even if
        // ads rendered there earlier.
        if (!AdUtils.isAdEnabled) {
            binding.expressContainer.removeAllViews()
            binding.expressContainer2.removeAllViews()
        }
    }
}
