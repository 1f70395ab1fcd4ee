/*
 * Robolectric tests of the ad flow, driven through MainActivity, AboutActivity and NoAdsDialog.
 * Each test builds an activity, clicks its buttons and then advances the paused main looper with
 * idle, so that delayed ad work runs. Results are read from three sources: the children of the
 * feed containers, log lines under the activity's tag, and AdUtils and ClickerConfig state. adsOn
 * resets AdUtils before every test.
 */
package app.ads

import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.clicker.support.ClickerConfig
import com.lee.autoclicker.dialog.NoAdsDialog
import com.lee.autoclicker.ui.activity.AboutActivity
import com.lee.autoclicker.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Ads through the ad stand-in: feed ads, the full-screen ad 6 s after the main screen, the
 * reward ad of the no-ads offer and the pause of ad loading after it.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Runs every main-looper task due within the given seconds. With 0, it runs only the tasks
     * that are already due.
     */
    private fun idle(seconds: Long = 0) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * True only for exactly one child that is a TextView reading "Ad". An empty container or any
     * extra child gives false.
     */
    private fun placeholderIn(container: FrameLayout): Boolean =
        container.childCount == 1 && (container.getChildAt(0) as? TextView)?.text == "Ad"

    @Before
    fun adsOn() {
        // AdUtils is an object, so its flag and held ads outlive a test.
        AdUtils.destroyAllAds()
        // Every test starts with ads on. The pause test turns them off itself.
        AdUtils.isAdEnabled = true
    }

    @Test
    fun mainScreenFillsBothFeedContainers() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(placeholderIn(main.binding.expressContainer))
        assertTrue(placeholderIn(main.binding.expressContainer2))
    }

    @Test
    fun fullScreenAdShowsAndClosesSixSecondsAfterTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Nothing is logged at 5 s, and the log appears by 7 s. Together these bracket the
        // six-second delay.
        idle(5)
        assertTrue(ShadowLog.getLogsForTag(main.tag).none { it.msg == "onFullScreenVideoAdLoad" })
        idle(2)
        assertTrue(ShadowLog.getLogsForTag(main.tag).any { it.msg == "onFullScreenVideoAdLoad" })
        // AdListener's lines (the main screen logs them as errors): shown, then closed.
        val listener = ShadowLog.getLogsForTag(main.tag).filter { it.type == Log.ERROR }.map { it.msg }
        // An exact list, so any other error line logged under the tag also fails the test.
        assertEquals(listOf("onAdShow", "onAdClose"), listener)
    }

    @Test
    fun threeRewardsGiveTheThreeTipsHideTheButtonAndTurnAdsOff() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.btnWatchVideoNoAds.performClick()
        idle()
        val dialog = about.supportFragmentManager.findFragmentByTag("NoAds") as NoAdsDialog
        // Three clicks, each followed by an idle. tips[0] to tips[2] hold the message shown after
        // rewards 1 to 3.
        val tips = (1..3).map {
            dialog.binding.btnWatchVideo.performClick()
            idle()
            dialog.binding.tvMessage.text.toString()
        }
        assertTrue(tips[0].contains("3min"))
        assertTrue(tips[1].contains("5min"))
        assertTrue(tips[2].contains("10min"))
        assertEquals(View.GONE, dialog.binding.btnWatchVideo.visibility)
        // After the third reward, ads are off and ClickerConfig holds a count of 3.
        assertFalse(AdUtils.isAdEnabled)
        assertEquals(3, ClickerConfig.requestVideoTimes)

        // Back on the main screen no feed ad is placed.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A new main screen, built while ads are off, adds no child to either feed container.
        idle()
        assertEquals(0, main.binding.expressContainer.childCount)
        assertEquals(0, main.binding.expressContainer2.childCount)
    }

    @Test
    fun cancellingTheOfferWhileTheVideoLoadsShowsNoVideo() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.btnWatchVideoNoAds.performClick()
        idle()
        val dialog = about.supportFragmentManager.findFragmentByTag("NoAds") as NoAdsDialog
        dialog.binding.btnWatchVideo.performClick()
        // Cancel comes straight after watch, before any idle, so the dialog is closed before the
        // video load can finish.
        dialog.binding.btnCancel.performClick()
        about.supportFragmentManager.executePendingTransactions()
        idle()
        assertTrue(AdUtils.isAdEnabled)
        assertEquals(0, ClickerConfig.requestVideoTimes)
    }

    @Test
    fun adsStayOffForThreeMinutesAfterLastAdLoadTime() {
        AdUtils.isAdEnabled = false
        ClickerConfig.requestVideoTimes = 1
        // Two minutes is still inside the three-minute pause, so no feed ad is placed and ads stay
        // off.
        ClickerConfig.lastAdLoadTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2)
        val early = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(0, early.binding.expressContainer.childCount)
        assertFalse(AdUtils.isAdEnabled)

        // At three minutes the pause is over. The main screen turns ads on, places the feed ad and
        // resets requestVideoTimes to 0.
        ClickerConfig.lastAdLoadTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3)
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(placeholderIn(later.binding.expressContainer))
        assertTrue(AdUtils.isAdEnabled)
        assertEquals(0, ClickerConfig.requestVideoTimes)
    }
}
