package callback

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The callbacks the screens pass to AdUtils, one interface per ad kind and stage. AdUtils calls
 * each member from the SDK listener of the same name, on the main thread.
 */

/** A feed ad placed in a container by AdUtils.loadFeedAd. */
interface FeedAdCallback {
    /** The ad view is rendered and added to the container. */
    fun onRenderSuccess()

    /** A reason was picked in the ad's dislike menu. */
    fun onSelected(position: Int, value: String, enforce: Boolean)

    fun onAdShow()

    /** Part of the screens' feed listeners; AdUtils has no close event of a feed ad to report. */
    fun onAdClose()
}

/** A full-screen ad shown by AdUtils.showFullScreenAd. */
interface FullScreenInteractionCallback {
    fun onAdShow()

    fun onAdClose()
}

/** The result of AdUtils.loadFullScreenAd; the ad is also held by AdUtils for showFullScreenAd. */
interface FullScreenLoadCallback {
    fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?)

    fun onError(code: Int, msg: String?)
}

/** A reward ad shown by AdUtils.showRewardAd. */
interface RewardInteractionCallback {
    fun onAdShow()

    fun onAdClose()

    /** Told of every reward result; isRewardValid says whether the reward is granted. */
    fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?)
}

/** The result of AdUtils.loadRewardAd; the ad is also held by AdUtils for showRewardAd. */
interface RewardLoadCallback {
    fun onRewardAdLoad(ad: TTRewardVideoAd?)

    fun onError(code: Int, msg: String?)
}
