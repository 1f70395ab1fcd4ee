package com.lee.autoclicker.ui.activity

import android.content.Intent
import android.util.Log
import app.ads.AdUtils
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivityAboutBinding
import com.lee.autoclicker.dialog.EmailDialog
import com.lee.autoclicker.dialog.NoAdsDialog
import callback.FeedAdCallback
import util.AppUtil
import util.DeviceIdUtil

/**
 * 关于我们：版本、用户 ID、意见反馈、协议与隐私、看视频免广告
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    private val tag = "AboutActivity-TAG"

    private val expressAdId = "YOUR_EXPRESS_AD_ID_3" // 信息流广告

    override fun initView() {
        binding.version.text = AppUtil.getVersionName(this)
        // The user id is the device id that the registration body is signed with.
        binding.userId.text = DeviceIdUtil.getDeviceId(this)

        binding.llFeedback.setOnClickListener {
            EmailDialog().showDialog(supportFragmentManager, "Email")
        }
        // Same pages, titles and addresses as the agreement dialog.
        binding.llUser.setOnClickListener {
            openWeb(getString(R.string.p1), "https://www.company.example/html/app/user_agreement.html")
        }
        binding.llPrivacy.setOnClickListener {
            openWeb(getString(R.string.w0), "https://www.company.example/html/app/privacy_policy.html")
        }
        binding.btnWatchVideoNoAds.setOnClickListener {
            NoAdsDialog(true).showDialog(supportFragmentManager, "NoAds")
        }
        loadExpressAd()
    }

    private fun openWeb(title: String, url: String) {
        startActivity(Intent(this, WebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        })
    }

    private fun loadExpressAd() {
        binding.expressContainer.removeAllViews()
        AdUtils.loadFeedAd(context, expressAdId, binding.expressContainer, object : FeedAdCallback {
            override fun onRenderSuccess() {
            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                // A selection made inside the ad removes it, as on the main screen.
                binding.expressContainer.removeAllViews()
            }

            override fun onAdClose() {
            }

            override fun onAdShow() {
                Log.i(tag, "onAdShow")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyAllAds()
    }

    override fun onResume() {
        super.onResume()
        // Ads turned off by the reward video take the feed ad away when the screen comes back.
        if (!AdUtils.isAdEnabled) {
            binding.expressContainer.removeAllViews()
        }
    }
}
