/*
 * Checks the click settings screens by filling their inputs through view bindings, pressing
 * confirm and reading what ClickerConfig then holds. It also reopens a screen to see the stored
 * values shown again. The single-point activity, the multi-point activity, the sidebar's
 * ClickSettingWindow and its time picker all write to shared ClickerConfig fields, so a value
 * saved in one place is seen in the others. Each test connects the accessibility service first.
 * idle follows every step that posts UI work, such as a spinner selection or a window attaching,
 * so that work has run before the next input.
 */
package com.lee.autoclicker.settings

import android.content.Intent
import android.os.Looper
import android.widget.NumberPicker
import app.bean.ClickSelect
import app.bean.MultipTime
import app.bean.TimeBean
import app.clicker.support.ClickerConfig
import com.lee.autoclicker.R
import com.lee.autoclicker.service.TapAccessibilityService
import com.lee.autoclicker.ui.activity.ClickMainSettingActivity
import com.lee.autoclicker.ui.activity.ClickMultipSettingActivity
import com.lee.autoclicker.ui.sidebar.ClickSettingWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickSettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The time picker and the sidebar window are float windows of the accessibility service.
        val service = Robolectric.setupService(TapAccessibilityService::class.java)
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
    }

    /**
     * Runs main-looper work due within the next 100 ms of virtual time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun openSingle(): ClickMainSettingActivity {
        // Extra "int" = 1 is the same number the sidebar window takes as its mode 1, whose values
        // land in the clickHand* fields.
        val intent = Intent(app, ClickMainSettingActivity::class.java).putExtra("int", 1)
        return Robolectric.buildActivity(ClickMainSettingActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun emptyIntervalShowsItsToastAndStoresNothing() {
        val screen = openSingle()
        screen.binding.etClickInterval.setText("")
        screen.binding.tvConfirm.performClick()

        assertEquals(app.getString(R.string.h1), ShadowToast.getTextOfLatestToast())
        // The selection and the interval still hold the values seen before any save, so an empty
        // interval writes nothing.
        assertEquals(ClickSelect(0, 1000, 500, false), ClickerConfig.simpleSelect)
        assertEquals(MultipTime(1000, 500), ClickerConfig.clickHandClickIntervalMs)
        // The screen stays open on this error.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun intervalUnder50msIsResetTo50WithItsToast() {
        val screen = openSingle()
        screen.binding.etClickInterval.setText("30")
        screen.binding.tvConfirm.performClick()

        // A value under 50 is rewritten to 50 in the field but not saved; the stored interval is
        // still 1000 ms.
        assertEquals("50", screen.binding.etClickInterval.text.toString())
        assertEquals("点击间隔设置不得少于50ms！", ShadowToast.getTextOfLatestToast())
        assertEquals(MultipTime(1000, 500), ClickerConfig.clickHandClickIntervalMs)
    }

    @Test
    fun twoSecondsAndCountFiveAreStoredAndShownAgain() {
        val screen = openSingle()
        // Position 1 is the seconds unit (shown as "s" on reopening), so the "2" typed next is
        // stored as 2000 ms.
        screen.binding.timeSelect.setSelection(1)
        idle()
        screen.binding.etClickInterval.setText("2")
        screen.binding.count.performClick()
        screen.binding.input.setText("5")
        screen.binding.tvConfirm.performClick()

        assertEquals(2000L, ClickerConfig.clickHandClickIntervalMs.clickTime)
        assertEquals(5L, ClickerConfig.clickCountLimit)
        // Choosing the count option stores simpleCheck 3; choosing limit at the end of the picker
        // test stores 2.
        assertEquals(3, ClickerConfig.simpleCheck)
        assertTrue(screen.isFinishing)

        // A second screen reads its interval, unit, count and checked option back from
        // ClickerConfig.
        val again = openSingle()
        assertEquals("2", again.binding.etClickInterval.text.toString())
        assertEquals("s", again.binding.timeSelect.selectedItem.toString())
        assertEquals("5", again.binding.input.text.toString())
        assertTrue(again.binding.count.isChecked)
    }

    @Test
    fun timePickerStoresItsDefaultOrNinetySecondsAndShowsIt() {
        val screen = openSingle()
        screen.binding.time.performClick()
        idle()
        val picker = screen.timeSelectWindow
        assertTrue(picker.isAttached())
        // Confirmed untouched, it stores the 00:05:00 it shows.
        picker.binding.timeConfirm.performClick()
        // The untouched 00:05:00 is 5 × 60 = 300 seconds.
        assertEquals(300L, ClickerConfig.clickTimeLimit)
        assertEquals(" 00:05:00", screen.binding.time.text.toString())

        screen.binding.time.performClick()
        idle()
        // The user turns the minute wheel to 1 and the second wheel to 30.
        val wheel = picker.binding.timeSelect
        (wheel.getChildAt(1) as NumberPicker).value = 1
        // Setting NumberPicker.value from code does not notify its listener, so the wheel's
        // onValueChange is called by hand for each wheel that is turned.
        wheel.onValueChange(wheel.getChildAt(1) as NumberPicker, 0, 1)
        (wheel.getChildAt(2) as NumberPicker).value = 30
        wheel.onValueChange(wheel.getChildAt(2) as NumberPicker, 0, 30)
        picker.binding.timeConfirm.performClick()

        // 0 h, 1 min and 30 s give 60 + 30 = 90 seconds, while simpleTime keeps the three parts.
        assertEquals(90L, ClickerConfig.clickTimeLimit)
        assertEquals(TimeBean(0, 1, 30), ClickerConfig.simpleTime)
        assertEquals(" 00:01:30", screen.binding.time.text.toString())

        screen.binding.limit.performClick()
        screen.binding.tvConfirm.performClick()
        assertEquals(2, ClickerConfig.simpleCheck)
    }

    @Test
    fun sidebarSettingsWindowStoresEachModeAndOpensThePicker() {
        // Each mode writes its own fields: intervals "1", "2" and "3" in seconds become 1000, 2000
        // and 3000 ms, and the counts mode + 4 give 5, 6 and 7.
        for (mode in 1..3) {
            val window = ClickSettingWindow(mode)
            window.show(null)
            idle()
            window.binding.timeSelect.setSelection(1)
            idle()
            window.binding.etClickInterval.setText("$mode")
            window.binding.count.performClick()
            window.binding.input.setText("${mode + 4}")
            window.binding.time.performClick()
            idle()
            // The picker opens over the settings window before confirm closes that window.
            assertTrue(window.timeSelectWindow.isAttached())
            window.binding.tvConfirm.performClick()
            idle()
            assertFalse(window.isAttached())
        }

        assertEquals(1000L, ClickerConfig.clickHandClickIntervalMs.clickTime)
        assertEquals(2000L, ClickerConfig.clickHandSuperClickIntervalMs.clickTime)
        assertEquals(3000L, ClickerConfig.clickHandSyncClickIntervalMs.clickTime)
        assertEquals(listOf(5L, 6L, 7L), listOf(ClickerConfig.clickCountLimit, ClickerConfig.clickSuperCountLimit, ClickerConfig.clickSyncCountLimit))
        assertEquals(listOf(3, 3, 3), listOf(ClickerConfig.simpleCheck, ClickerConfig.superCheck, ClickerConfig.syncCheck))
        // After the mode-3 pass, which also chose unit position 1, syncSelect holds index 1.
        assertEquals(1, ClickerConfig.syncSelect.index)
    }

    @Test
    fun multiPointSettingsStoreClickIntervalAndSwipeDuration() {
        // Builds a fresh multi-point screen, with no extras, each time it is called.
        val open = {
            Robolectric.buildActivity(ClickMultipSettingActivity::class.java).setup().get().also { idle() }
        }
        val screen = open()
        screen.binding.timeSelect.setSelection(1)
        idle()
        screen.binding.etClickInterval.setText("3")
        // The second field is the swipe duration and stays in ms, while the first follows the
        // seconds unit: 3 becomes 3000 and 800 stays 800.
        screen.binding.etClickInterval2.setText("800")
        screen.binding.tvConfirm.performClick()

        assertEquals(MultipTime(3000, 800), ClickerConfig.clickHandSuperClickIntervalMs)
        assertTrue(screen.isFinishing)

        val again = open()
        assertEquals("3", again.binding.etClickInterval.text.toString())
        assertEquals(1, again.binding.timeSelect.selectedItemPosition)
        assertEquals("800", again.binding.etClickInterval2.text.toString())

        // The sidebar's settings window keeps that swipe duration.
        val window = ClickSettingWindow(2)
        window.show(null)
        idle()
        window.binding.etClickInterval.setText("2")
        window.binding.tvConfirm.performClick()
        assertEquals(MultipTime(2000, 800), ClickerConfig.clickHandSuperClickIntervalMs)
    }
}
