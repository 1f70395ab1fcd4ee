/*
 * Covers the saved configurations. A sidebar's ClickSaveConfigWindow appends an entry to
 * ClickerConfig.superConfiguration, and LoadingSettingActivity lists one mode's entries in a
 * RecyclerView. Each row's rename, copy, delete and load buttons change both the stored list and
 * the shown rows. Rows are read by binding each RecyclerView child with ItemSettingBinding, and
 * titles are compared on screen and in storage. The load test closes the running single-point
 * sidebar and checks that the sync sidebar opens with hand windows at the stored points, and the
 * last test reads a saved ConfigBean back through MMKV.
 */
package com.lee.autoclicker.settings

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.bean.ClickSelect
import app.bean.ConfigBean
import app.bean.Module
import app.bean.MultipTime
import app.bean.PatternBean
import app.bean.Point
import app.bean.SettingBean
import app.bean.SideBarSize
import app.bean.TimeBean
import app.clicker.support.ClickerConfig
import com.lee.autoclicker.databinding.ItemSettingBinding
import com.lee.autoclicker.dialog.ChangeNameDialog
import com.lee.autoclicker.dialog.DeleteSettingDialog
import com.lee.autoclicker.service.TapAccessibilityService
import com.lee.autoclicker.ui.activity.LoadingSettingActivity
import com.lee.autoclicker.ui.sidebar.ClickHandWindow
import com.lee.autoclicker.ui.sidebar.ClickSaveConfigWindow
import com.lee.autoclicker.ui.sidebar.autosingle.ClickSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosync.ClickSyncSideBarDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SavedConfigurationsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val service = Robolectric.setupService(TapAccessibilityService::class.java)
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    // Two multi-point hands: a tap at (100, 200) and a swipe from (300, 400) to (500, 600).
    private fun hands() = arrayListOf(
        SettingBean(arrayListOf(Point(100, 200)), Module(2, 1, 1), MultipTime(300, 500), 1, 0, 0),
        SettingBean(arrayListOf(Point(300, 400), Point(500, 600)), Module(2, 2, 1), MultipTime(800, 700), 2, 0, 0),
    )

    /**
     * Builds a whole stored entry around hands() with the given title; the tests also borrow its
     * pattern, sidebar size and time selection.
     */
    private fun item(title: String) = ConfigBean.ItemBean(
        title, hands(), 3, PatternBean(MultipTime(300, 500), 7, TimeBean(0, 1, 30)),
        SideBarSize(40, 6, 2, 1.5f), ClickSelect(1, 3, 500, true)
    )

    // Saves the hands twice from a sidebar's save window, then opens the multi-point list.
    private fun openWithTwoSaved(): LoadingSettingActivity {
        // Two saves give two entries, titled "Setting 1" and "Setting 2" in save order, as the
        // first test expects.
        repeat(2) {
            val window = ClickSaveConfigWindow(2, hands(), 3, item("").patternBean, item("").sidebarSize, item("").timeSelect)
            window.show(null)
            idle()
            window.binding.tvSave.performClick()
            idle()
        }
        // Extra "int" = 2 lists the entries of superConfiguration.
        val intent = Intent(app, LoadingSettingActivity::class.java).putExtra("int", 2)
        return Robolectric.buildActivity(LoadingSettingActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Only the RecyclerView's attached children are read, which here is every row.
     */
    private fun rows(screen: LoadingSettingActivity) =
        (0 until screen.binding.rvRcy.childCount).map { ItemSettingBinding.bind(screen.binding.rvRcy.getChildAt(it)) }

    private fun shownTitles(screen: LoadingSettingActivity) = rows(screen).map { it.tvText.text.toString() }

    /**
     * Throws if nothing has been saved.
     */
    private fun storedTitles() = ClickerConfig.superConfiguration!!.items.map { it.title }

    @Test
    fun listsTheSavedConfigurationsByTitle() {
        val screen = openWithTwoSaved()
        assertEquals(listOf("Setting 1", "Setting 2"), shownTitles(screen))
        // The stored hands compare equal to a freshly built list, points and timings included.
        assertEquals(hands(), ClickerConfig.superConfiguration!!.items[0].settingBean)
    }

    @Test
    fun renameStoresAndShowsTheNewTitle() {
        val screen = openWithTwoSaved()
        rows(screen)[0].tvRename.performClick()
        idle()
        // The dialog is found by its fragment tag once idle has let the transaction run.
        val dialog = screen.supportFragmentManager.findFragmentByTag("ChangeNameDialog") as ChangeNameDialog
        dialog.binding.etName.setText("Home")
        dialog.binding.tvConfirm.performClick()
        idle()

        assertEquals(listOf("Home", "Setting 2"), storedTitles())
        assertEquals(listOf("Home", "Setting 2"), shownTitles(screen))
    }

    @Test
    fun copyAddsARowWithTheSameConfiguration() {
        val screen = openWithTwoSaved()
        rows(screen)[0].tvCopy.performClick()
        idle()

        val items = ClickerConfig.superConfiguration!!.items
        assertEquals(3, items.size)
        // The copy is appended at the end and equals the first entry, title included.
        assertEquals(items[0], items[2])
        assertEquals(listOf("Setting 1", "Setting 2", "Setting 1"), shownTitles(screen))
    }

    @Test
    fun deleteRemovesTheRowFromListAndStorage() {
        val screen = openWithTwoSaved()
        rows(screen)[0].tvDelete.performClick()
        idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("DeleteSettingDialog") as DeleteSettingDialog
        dialog.binding.tvConfirm.performClick()
        idle()

        assertEquals(listOf("Setting 2"), storedTitles())
        assertEquals(listOf("Setting 2"), shownTitles(screen))
    }

    @Test
    fun loadClosesTheRunningModuleAndOpensSyncWithItsHandsAtTheirPoints() {
        val points = listOf(Point(100, 200), Point(300, 400))
        // Two sync hands of one point each, with their list position as the fourth argument.
        val sync = ArrayList(points.mapIndexed { i, p -> SettingBean(arrayListOf(p), Module(3, 1, 1), MultipTime(300, 500), i, 0, 0) })
        ClickerConfig.syncConfiguration = ConfigBean(arrayListOf(item("Sync").apply { settingBean = sync }))
        // The service is running, which is what the screen checks before loading.
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, TapAccessibilityService::class.java)
        }))
        // The single-point sidebar is showing so the test can see that loading closes it.
        ClickSideBarDialog.instance.show()
        idle()
        val intent = Intent(app, LoadingSettingActivity::class.java).putExtra("int", 3)
        val screen = Robolectric.buildActivity(LoadingSettingActivity::class.java, intent).setup().get().also { idle() }

        rows(screen)[0].tvLoadSetting.performClick()
        // 500 ms lets the old sidebar close and the new one lay out its hands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertFalse(ClickSideBarDialog.instance.isAttached())
        // handWindows is private, so it is read by reflection; each hand's viewPoint must lie at
        // its stored point on screen.
        val hands = ReflectionHelpers.getField<ArrayList<ClickHandWindow>>(ClickSyncSideBarDialog.instance, "handWindows")
        val shown = hands.map { hand -> IntArray(2).also { hand.binding.viewPoint.getLocationOnScreen(it) }.let { Point(it[0], it[1]) } }
        assertEquals(points, shown)
        // The sync sidebar is a shared instance, so it is reset before the next test.
        ClickSyncSideBarDialog.instance.resetSidebar()
        idle()
    }

    @Test
    fun configurationReadsBackEqualFromAFreshStore() {
        val bean = ConfigBean(arrayListOf(item("Setting 1"), item("Home")))
        ClickerConfig.superConfiguration = bean

        // As after a restart: a new store over the same files.
        MMKV.initialize(app)
        // Reading the "superConfiguration" key straight from MMKV shows the setter stored the
        // Parcelable under that key, and that it decodes equal.
        val fresh = MMKV.defaultMMKV().decodeParcelable("superConfiguration", ConfigBean::class.java, null)
        assertEquals(bean, fresh)
    }
}
