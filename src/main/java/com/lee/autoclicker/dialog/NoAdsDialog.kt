/*
 * Offers a stretch without ads in exchange for watching a reward video. Tapping watch turns ads on
 * in AdUtils, loads a reward ad and shows it once it has loaded. A valid reward turns ads off
 * again, raises the shared ClickerConfig.requestVideoTimes count, moves lastAdLoadTime and updates
 * the text through showTip. With showStatus true the dialog opens already showing the tip for the
 * current count.
 */
package com.lee.autoclicker.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads.AdUtils
import callback.RewardInteractionCallback
import callback.RewardLoadCallback
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogNoAdsBinding
import app.clicker.support.ClickerConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class NoAdsDialog(private val showStatus: Boolean) : BaseDialogFragment<DialogNoAdsBinding>() {

    /**
     * Tag shared by both callback classes through their dialog reference.
     */
    val logTag = "NoAdsDialog-TAG"

    override fun createConfig(): Config {
        return Config().apply {
            canceledOnTouchOutside = false
        }
    }

    override fun initView() {
        if (showStatus) {
            showTip(ClickerConfig.requestVideoTimes)
        }

        binding.btnWatchVideo.setOnClickListener(this::onWatchVideoClick)
        binding.btnCancel.setOnClickListener(this::onCancelClick)
    }

    private fun onWatchVideoClick(view: View?) {
        // Only a valid reward sets this back to false, so a failed load or an ad closed without a
        // reward leaves ads enabled.
        AdUtils.isAdEnabled = true
        AdUtils.loadRewardAd(requireContext(), "REWARD_AD_CODE_ID", RewardAdLoadCallback(this))
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * The callbacks keep the dialog. An ad loaded after it is detached (cancelled while loading)
     * is not shown.
     */
    private class RewardAdLoadCallback(
        private val dialog: NoAdsDialog
    ) : RewardLoadCallback {
        override fun onRewardAdLoad(ad: TTRewardVideoAd?) {
            Log.i(dialog.logTag, "onRewardAdLoad")
            AdUtils.showRewardAd(dialog.context ?: return, RewardAdListener(dialog))
        }

        override fun onError(code: Int, msg: String?) {
            Log.i(dialog.logTag, "onError code = $code msg = $msg")
        }

        private class RewardAdListener(
            private val dialog: NoAdsDialog
        ) : RewardInteractionCallback {
            override fun onAdClose() {
                Log.i(dialog.logTag, "onRewardAdClose")
            }

            override fun onAdShow() {
                Log.i(dialog.logTag, "onRewardAdShow")
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                Log.i(dialog.logTag, "onRewardAdArrived")
                // 解除广告
                if (isRewardValid) {
                    AdUtils.isAdEnabled = false
                    ClickerConfig.requestVideoTimes += 1
                    // Worked example from a first reward at time t: count 1 sets t, count 2 sets t
                    // + 2 min, and count 3 sets t + 7 min; a fourth or later reward resets it to
                    // the current time.
                    ClickerConfig.lastAdLoadTime = when (ClickerConfig.requestVideoTimes) {
                        1 -> System.currentTimeMillis()
                        2 -> ClickerConfig.lastAdLoadTime + TimeUnit.MINUTES.toMillis(2)
                        3 -> ClickerConfig.lastAdLoadTime + TimeUnit.MINUTES.toMillis(5)
                        else -> System.currentTimeMillis()
                    }
                    // Shown after lastAdLoadTime has moved, since the third tip reads it.
                    dialog.showTip(ClickerConfig.requestVideoTimes)
                }
            }
        }
    }

    /**
     * Only counts 1 to 3 change the views, and any other count leaves them as they are. The third
     * case hides the watch button, so no further video can be started from this dialog.
     */
    private fun showTip(times: Int) {
        when (times) {
            1 -> {
                binding.tvMessage.text = "您已获得免广告3min！"
                binding.btnWatchVideo.text = "再次观看延长时间"
                binding.btnCancel.text = "确定"
            }

            2 -> {
                binding.tvMessage.text = "您已获得免广告5min！"
                binding.btnWatchVideo.text = "再次观看延长时间"
                binding.btnCancel.text = "确定"
            }

            3 -> {
                // Subtracting 7 minutes undoes the 2 + 5 minutes added for the second and third
                // rewards, so the time shown is that of the first reward: t + 7 min − 7 min = t.
                val date = (Date(ClickerConfig.lastAdLoadTime - TimeUnit.MINUTES.toMillis(7L)))
                // Formatted with the device's default locale and time zone.
                val formattedTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
                binding.tvMessage.text = "您已获得免广告10min！\n" + formattedTime
                binding.btnWatchVideo.visibility = View.GONE
                binding.btnCancel.text = "确定"
            }
        }
    }
}
