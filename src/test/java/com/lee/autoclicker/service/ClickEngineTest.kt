/*
 * Runs the tap engine end to end under Robolectric. A connected TapAccessibilityService receives
 * the gestures that AutomationSuperManager dispatches, and the service shadow's gesturesDispatched
 * list records them. Each test hands the manager one tapping hand, then advances the main looper
 * by virtual milliseconds so the scheduled taps fire. It then checks the gesture count and the
 * events the manager passed to its callback. setUp must connect the service before any dispatch,
 * and tearDown stops every run and drops the callback, because the manager's state is static and
 * would carry into the next test.
 */
package com.lee.autoclicker.service

import android.graphics.RectF
import app.bean.Module
import app.bean.MultipTime
import app.bean.Point
import app.bean.SettingBean
import com.lee.autoclicker.ui.sidebar.AutomationSuperManager
import event.TimerEvent
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class ClickEngineTest {

    private lateinit var service: TapAccessibilityService
    /**
     * Every object the manager reports, in arrival order, so a test can read the Tick indexes and
     * check that Stop came last.
     */
    private val events = ArrayList<Any>()

    @Before
    fun setUp() {
        service = Robolectric.setupService(TapAccessibilityService::class.java)
        // The system calls this once the user has turned the service on; it is protected.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        AutomationSuperManager.callback = { events.add(it) }
    }

    @After
    fun tearDown() {
        AutomationSuperManager.shutDownAll()
        AutomationSuperManager.callback = null
    }

    // One single-point hand (module 1) at (120, 340), tapped every 100 ms.
    private fun singleHand(repeatType: Int, count: Int, time: Long = 0) = arrayListOf(
        SettingBean(arrayListOf(Point(120, 340)), Module(1, repeatType, 1), MultipTime(100, 500), 0, count, time)
    )

    private fun gestures() = shadowOf(service).gesturesDispatched

    @Test
    fun countRunTapsThreeTimesAtThePointThenStops() {
        AutomationSuperManager.dispatchTask(singleHand(3, 3))
        // At a 100 ms interval, one second would allow about ten taps; the count of 3 is what
        // holds it to three.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)

        assertEquals(3, gestures().size)
        for (gesture in gestures()) {
            val stroke = gesture.description().getStroke(0)
            val bounds = RectF()
            stroke.path.computeBounds(bounds, true)
            assertEquals(120f, bounds.left, 0.5f)
            assertEquals(340f, bounds.top, 0.5f)
            // Each tap stroke is shorter than the 100 ms interval between taps.
            assertTrue(stroke.duration < 100)
        }
        // Index 0 on every Tick is the position of the only hand in the list.
        assertEquals(listOf(0, 0, 0), events.filterIsInstance<TimerEvent.Tick>().map { it.index })
        assertEquals(TimerEvent.Stop, events.last())
    }

    @Test
    fun shutDownAllStopsAnEndlessRun() {
        AutomationSuperManager.dispatchTask(singleHand(1, 0))
        // 250 ms at a 100 ms interval fits three taps.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        val tapped = gestures().size
        assertEquals(3, tapped)

        AutomationSuperManager.shutDownAll()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)

        assertEquals(tapped, gestures().size)
        assertEquals(TimerEvent.Stop, events.last())
    }

    @Test
    fun timeLimitedRunStopsItselfAfterItsSeconds() {
        AutomationSuperManager.dispatchTask(singleHand(2, 0, 2))
        // With a 2-second limit, 1900 ms is just short of the end and 2200 ms just past it, so
        // Stop must appear only after the second step.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertTrue(events.none { it == TimerEvent.Stop })
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(TimerEvent.Stop, events.last())
        val tapped = gestures().size
        // A further second adds no taps once Stop has been sent.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(tapped, gestures().size)
    }
}
