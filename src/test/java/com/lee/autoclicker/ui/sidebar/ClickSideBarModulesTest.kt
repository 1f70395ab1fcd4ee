/*
 * Robolectric tests that drive the single-point, multi-point and sync sidebar modules through
 * their buttons and check the gestures the shadowed accessibility service dispatches. Each test
 * sets global ClickerConfig values and opens one singleton dialog. It then drags the hand windows
 * to distinct points, presses start and advances the paused main looper so the scheduled taps run.
 * Finally it compares each dispatched stroke with the hands' on-screen points. Because the dialogs
 * and AutomationSuperManager are shared singletons, tearDown closes or clears every module after
 * each test.
 */
package com.lee.autoclicker.ui.sidebar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.bean.MultipTime
import app.clicker.support.ClickerConfig
import com.lee.autoclicker.service.TapAccessibilityService
import com.lee.autoclicker.ui.sidebar.automultip.ClickMultipSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosingle.ClickSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosync.ClickSyncSideBarDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/**
 * The single-point and multi-point modules as a user drives them: sidebar buttons, dragged hands,
 * the gestures the service dispatches, and save on close.
 */
@RunWith(RobolectricTestRunner::class)
class ClickSideBarModulesTest {

    /**
     * Recreated before each test, so gesturesDispatched on its shadow holds only that test's
     * gestures.
     */
    private lateinit var service: TapAccessibilityService

    @Before
    fun setUp() {
        service = Robolectric.setupService(TapAccessibilityService::class.java)
        // setupService creates the service but does not connect it, so the connection callback is
        // invoked by reflection to run the service's connect-time setup.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
    }

    @After
    fun tearDown() {
        // All three modules are reset whichever one the test used, because each dialog instance
        // outlives the test.
        ClickSideBarDialog.instance.binding.sidebarClose.performClick()
        ClickMultipSideBarDialog.instance.stopAndClear()
        ClickSyncSideBarDialog.instance.resetSidebar()
        AutomationSuperManager.shutDownAll()
        AutomationSuperManager.callback = null
        // Runs messages posted during the resets so none leak into the next test.
        idle(0)
    }

    /**
     * Advances the main looper's clock by ms and runs every message due by then; idle(0) runs only
     * what is already due.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun pointOf(hand: ClickHandWindow): List<Float> {
        val location = IntArray(2)
        // The hand's point is read from its viewPoint child, and strokes are expected to start at
        // this position.
        hand.binding.viewPoint.getLocationOnScreen(location)
        return listOf(location[0].toFloat(), location[1].toFloat())
    }

    // Presses the hand, moves it to (x, y) on screen and lifts the finger.
    private fun drag(hand: ClickHandWindow, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // DOWN at (5, 5) and then MOVE and UP at (x, y) in the root's coordinates; the tests check
        // only that the point changed, not where it landed.
        for ((action, px, py) in listOf(Triple(MotionEvent.ACTION_DOWN, 5f, 5f),
            Triple(MotionEvent.ACTION_MOVE, x, y), Triple(MotionEvent.ACTION_UP, x, y))) {
            val event = MotionEvent.obtain(now, now, action, px, py, 0)
            hand.binding.root.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(0)
    }

    // Every gesture as its stroke's start and end points: x0, y0, x1, y1.
    private fun strokes(): List<List<Float>> = shadowOf(service).gesturesDispatched.map {
        // approximate returns flat (fraction, x, y) triples, so indices 1 and 2 are the first
        // point and the last two entries are the end point.
        val a = it.description().getStroke(0).path.approximate(1f)
        listOf(a[1], a[2], a[a.size - 2], a[a.size - 1])
    }

    @Test
    fun singlePointTapsItsHandUntilTheCountThenCloses() {
        ClickerConfig.simpleCheck = 3
        ClickerConfig.clickCountLimit = 3
        ClickerConfig.clickHandClickIntervalMs = MultipTime(100, 500)
        val sidebar = ClickSideBarDialog.instance
        sidebar.show()
        idle(0)
        val hand = sidebar.handWindow
        assertTrue(sidebar.isAttached() && hand.isAttached())
        assertEquals(true, ClickSideBarDialog.runState.value)

        val before = pointOf(hand)
        drag(hand, 150f, 300f)
        val point = pointOf(hand)
        assertNotEquals(before, point)

        sidebar.binding.sidebarStart.performClick()
        // Checked mid-run, before the three taps have finished.
        idle(250)
        // Running: the hand lets touches through and the other buttons are locked.
        assertFalse(sidebar.binding.sidebarSetting.isClickable)
        assertTrue(hand.mParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        idle(1500)

        // Three strokes whose start and end are both the hand's point, so each is a tap rather
        // than a swipe, and the count limit of 3 stops the run.
        assertEquals(List(3) { point + point }, strokes())
        assertTrue(sidebar.binding.sidebarSetting.isClickable)
        // Once the run ends, the hand takes touches again.
        assertEquals(0, hand.mParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        sidebar.binding.sidebarSee.performClick()
        assertEquals(View.INVISIBLE, hand.binding.root.visibility)
        sidebar.binding.sidebarSee.performClick()
        assertEquals(View.VISIBLE, hand.binding.root.visibility)

        sidebar.binding.sidebarClose.performClick()
        idle(0)
        assertFalse(sidebar.isAttached() || hand.isAttached())
        assertEquals(false, ClickSideBarDialog.runState.value)
    }

    @Test
    fun multiPointRunsHandsAndSwipeInOrderAndSavesOnClose() {
        ClickerConfig.superCheck = 3
        ClickerConfig.clickSuperCountLimit = 2
        ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(100, 200)
        val sidebar = ClickMultipSideBarDialog.instance
        sidebar.show()
        // Two taps of add and one pair, so handList holds hand, hand, swipe pair in that order.
        sidebar.binding.sidebarAdd.performClick()
        sidebar.binding.sidebarAdd.performClick()
        sidebar.binding.sidebarMultipadd.performClick()
        idle(0)
        assertEquals(true, ClickMultipSideBarDialog.runState.value)
        val hand1 = sidebar.handList[0].clickHandWindow!!
        val hand2 = sidebar.handList[1].clickHandWindow!!
        val pair = sidebar.handList[2].multipHandWindow!!
        drag(hand1, 40f, 100f)
        drag(hand2, 200f, 120f)

        // Hand 2's own settings window: 300 ms.
        hand2.binding.root.performClick()
        // Only hand 2 gets 300; the hand and the pair that keep the default are expected to save
        // 100.
        hand2.settingWindow!!.binding.etClickInterval.setText("300")
        hand2.settingWindow!!.binding.tvConfirm.performClick()
        assertFalse(hand2.settingWindow!!.isAttached())

        val p1 = pointOf(hand1)
        val p2 = pointOf(hand2)
        val swipe = pointOf(pair.pointAWindow) + pointOf(pair.pointBWindow)
        // Three distinct start points, so each stroke can be matched to the hand or pair that made
        // it.
        assertEquals(3, setOf(p1, p2, swipe.take(2)).size)

        sidebar.binding.sidebarStart.performClick()
        // Taps at 200 and 300 ms; the swipe waits for hand 2's 300 ms, until 600 ms.
        idle(550)
        assertEquals(2, strokes().size)
        idle(100)
        assertEquals(3, strokes().size)
        idle(2000)
        val round = listOf(p1 + p1, p2 + p2, swipe)
        // clickSuperCountLimit = 2 gives two rounds, each tapping hand 1 and hand 2 and then
        // swiping from point A to point B.
        assertEquals(round + round, strokes())
        assertTrue(sidebar.binding.sidebarAdd.isClickable)

        val saved = ClickerConfig.superConfiguration!!.items.size
        sidebar.binding.sidebarClose.performClick()
        // Close opens a save prompt instead of closing at once; this button confirms the save.
        sidebar.closeSaveWindow.binding.tvSaveSetting.performClick()
        idle(0)
        assertFalse(sidebar.isAttached())
        assertEquals(false, ClickMultipSideBarDialog.runState.value)
        val item = ClickerConfig.superConfiguration!!.items.last()
        assertEquals(saved + 1, ClickerConfig.superConfiguration!!.items.size)
        // Interval order follows handList: hand 1, hand 2, then the swipe pair.
        assertEquals(listOf(100L, 300L, 100L), item.settingBean.map { it.intervalMs.clickTime })

        // Loading it brings back the same hands and pair at the same points.
        sidebar.show(item.settingBean)
        idle(0)
        assertEquals(listOf(p1, p2), sidebar.handList.take(2).map { pointOf(it.clickHandWindow!!) })
        val loaded = sidebar.handList[2].multipHandWindow!!
        assertEquals(swipe, pointOf(loaded.pointAWindow) + pointOf(loaded.pointBWindow))
    }

    @Test
    fun syncTapsAllHandsTogetherUntilTheCountThenClosesAfterAskingToSave() {
        ClickerConfig.syncCheck = 3
        ClickerConfig.clickSyncCountLimit = 2
        ClickerConfig.clickHandSyncClickIntervalMs = MultipTime(100, 500)
        val sidebar = ClickSyncSideBarDialog.instance
        sidebar.show()
        sidebar.binding.sidebarAdd.performClick()
        sidebar.binding.sidebarAdd.performClick()
        idle(0)
        assertEquals(true, ClickSyncSideBarDialog.runState.value)
        // The hand list is private and is read by reflection. It holds three hands after the two
        // adds, as the distinct-points check shows.
        val hands = ReflectionHelpers.getField<ArrayList<ClickHandWindow>>(sidebar, "handWindows")
        // Offsets of 80 and 60 per index keep every drag target apart.
        hands.forEachIndexed { i, hand -> drag(hand, 40f + 80 * i, 100f + 60 * i) }
        val points = hands.map { pointOf(it) }
        assertEquals(3, points.toSet().size)

        // Start is pressed with a raw touch-down event here instead of performClick.
        sidebar.binding.sidebarStart.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(2000)
        // Two rounds, each one gesture with a stroke per hand.
        val rounds = shadowOf(service).gesturesDispatched.map { gesture ->
            (0 until gesture.description().strokeCount).map {
                // Only each stroke's start point is kept; a gesture is expected to carry one
                // stroke per hand, in list order.
                gesture.description().getStroke(it).path.approximate(1f).let { a -> listOf(a[1], a[2]) }
            }
        }
        // clickSyncCountLimit = 2 gives two gestures, each tapping all three points at once.
        assertEquals(listOf(points, points), rounds)
        assertTrue(sidebar.binding.sidebarAdd.isClickable)

        sidebar.binding.sidebarDelete.performClick()
        // Delete removes one of the three hands.
        assertEquals(2, hands.size)
        sidebar.binding.sidebarMove.performClick()
        // Move collapses the long layout, and the second move button restores it.
        assertEquals(View.GONE, sidebar.binding.clLayoutLong.visibility)
        sidebar.binding.sidebarMove2.performClick()
        assertEquals(View.VISIBLE, sidebar.binding.clLayoutLong.visibility)

        val saved = ClickerConfig.syncConfiguration!!.items.size
        sidebar.binding.sidebarClose.performClick()
        sidebar.closeSaveWindow.binding.tvSaveSetting.performClick()
        idle(0)
        // Closing with save empties the same list object that was read by reflection.
        assertFalse(sidebar.isAttached() || hands.isNotEmpty())
        assertEquals(false, ClickSyncSideBarDialog.runState.value)
        assertEquals(saved + 1, ClickerConfig.syncConfiguration!!.items.size)
    }
}
