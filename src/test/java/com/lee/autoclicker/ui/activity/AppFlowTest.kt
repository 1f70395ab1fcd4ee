/*
 * Follows the app from launch to a running module and checks what each step stores and shows.
 * Tests press buttons on dialogs found by fragment tag and advance the main looper by virtual
 * seconds. They then read ClickerConfig flags, the started intents and the sidebar's attached
 * state. enableService must run before MainActivity is built, so that the module button does not
 * open the permission dialog. Every test that opens the single-point sidebar ends with
 * closeSingleModule. The last two tests turn to the request sign of BaseBodyMap and the start-up
 * work of MyApp.
 */
package com.lee.autoclicker.ui.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import app.clicker.support.ClickerConfig
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.dialog.AgreeDialog
import com.lee.autoclicker.dialog.DeclareDialog
import com.lee.autoclicker.dialog.PermissionDialog
import com.lee.autoclicker.net.base.BaseBodyMap
import com.lee.autoclicker.service.TapAccessibilityService
import com.lee.autoclicker.ui.sidebar.automultip.ClickMultipSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosingle.ClickSideBarDialog
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Launch to a running module: agreement, permission gate, declaration, start-up work.
 */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * With the default of 0, only tasks already due run; larger values move the virtual clock, as
     * the 9 s that passes the teaching dialog's 8 s.
     */
    private fun idle(seconds: Long = 0) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Takes the next intent recorded by the shadow application, in start order.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Before
    fun startUtilcode() {
        // Robolectric creates a manifest provider only when its authority is first looked up.
        app.contentResolver.acquireContentProviderClient("com.lee.autoclicker.utilcode.fileprovider")?.close()
    }

    @Test
    fun firstLaunchAgreeStoresStartsSdksAndReachesMainThenNextLaunchSkipsAgreement() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val agree = splash.supportFragmentManager.findFragmentByTag("AgreeDialog") as AgreeDialog
        agree.binding.firstConfirm.performClick()
        // Ten seconds of virtual time let delayed start-up work finish before the started activity
        // is read.
        idle(10)
        assertTrue(ClickerConfig.isAgreeEnter)
        assertTrue(UMConfigure.isInit)
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)

        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // With isAgreeEnter stored, a second splash skips the agreement dialog.
        assertNull(second.supportFragmentManager.findFragmentByTag("AgreeDialog"))
    }

    @Test
    fun refusingTheAgreementEndsTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val agree = splash.supportFragmentManager.findFragmentByTag("AgreeDialog") as AgreeDialog
        agree.binding.firstCancel.performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertFalse(ClickerConfig.isAgreeEnter)
    }

    @Test
    fun moduleButtonWithoutServiceOpensPermissionDialogWhoseConfirmOpensAccessibilitySettings() {
        // The system settings app that answers the accessibility settings intent.
        val settings = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AccessibilitySettings" }
        }
        // Registers an activity that answers the accessibility settings intent, so that intent
        // resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), settings)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvStartSingle.performClick()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("Power") as PermissionDialog
        dialog.binding.tvConfirm.performClick()
        idle()
        // Confirming the permission dialog starts the system accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().action)
    }

    @Test
    fun firstModuleStartShowsDeclarationAndConfirmStartsModule() {
        val main = mainWithService()
        main.binding.tvStartSingle.performClick()
        idle()
        val declare = main.supportFragmentManager.findFragmentByTag("DeclareDialog") as DeclareDialog
        declare.binding.firstConfirm.performClick()
        idle()
        // Confirming stores firstStartDeclaration = 1; later tests preset it to 1 to skip the
        // declaration.
        assertEquals(1, ClickerConfig.firstStartDeclaration)
        assertTrue(ClickSideBarDialog.instance.isAttached())
        closeSingleModule()
    }

    @Test
    fun teachingDialogShowsOnceOnTheFirstOpeningOfAModule() {
        ClickerConfig.firstStartDeclaration = 1
        val main = mainWithService()
        main.binding.tvStartSingle.performClick()
        // The teach dialog arrives through RxBus, so it is polled for rather than checked once.
        assertTrue(awaitFragment(main, "Teach"))
        assertTrue(ClickerConfig.needTeach.isSingle())
        ClickSideBarDialog.instance.binding.sidebarClose.performClick()
        // The dialog closes itself after 8 s; the next opening does not teach again.
        idle(9)
        assertNull(main.supportFragmentManager.findFragmentByTag("Teach"))
        main.binding.tvStartSingle.performClick()
        // False after all 20 polling rounds: a second opening shows no teaching.
        assertFalse(awaitFragment(main, "Teach"))
        closeSingleModule()
    }

    @Test
    fun runningModuleIsGreyedAndRestoredWhenItStops() {
        ClickerConfig.firstStartDeclaration = 1
        val main = mainWithService()
        main.binding.tvStartSingle.performClick()
        idle()
        // While the module runs, its settings button is disabled and its start button is marked
        // selected.
        assertFalse(main.binding.tvSingleSetting.isEnabled)
        assertTrue(main.binding.tvStartSingle.isSelected)
        // A sidebar's Home brings this main screen forward instead of stacking another.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(main.componentName, 0).launchMode)
        // A main screen made again while a module that ran before has stopped still shows it.
        ClickMultipSideBarDialog.runState.value = false
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(again.binding.tvStartSingle.isSelected)
        closeSingleModule()
        // Closing the module restores both on the first main screen.
        assertTrue(main.binding.tvSingleSetting.isEnabled)
        assertFalse(main.binding.tvStartSingle.isSelected)
    }

    @Test
    fun registrationSignChangesWithItsParameters() {
        val body = BaseBodyMap()
        // A new body already holds version "1.0".
        assertEquals("1.0", body["version"])
        val first = body.putSign(body)
        // The sign is 32 characters long, is the same for the same parameters and changes once
        // uuid changes.
        assertEquals(32, first.length)
        assertEquals(first, body.putSign(body))
        body["uuid"] = "another-device"
        assertNotEquals(first, body.putSign(body))
    }

    @Test
    fun startUpClearsTheStoreOnceAndTracksForegroundAndBackground() {
        val myApp = app as MyApp
        // With isNeedClearMMKV false, the first checkCacheOnLaunch clears the store, so the count
        // limit of 7 reads back as 100; the second call leaves 7, so the clearing happens once.
        ClickerConfig.isNeedClearMMKV = false
        ClickerConfig.clickCountLimit = 7
        myApp.checkCacheOnLaunch()
        assertEquals(100L, ClickerConfig.clickCountLimit)
        ClickerConfig.clickCountLimit = 7
        myApp.checkCacheOnLaunch()
        assertEquals(7L, ClickerConfig.clickCountLimit)

        // As in startUtilcode, looking up the androidx startup authority creates its provider,
        // which runs the initializers declared in the manifest.
        app.contentResolver.acquireContentProviderClient("com.lee.autoclicker.androidx-startup")?.close()
        val screen = Robolectric.buildActivity(WebActivity::class.java).setup()
        idle(1)
        // One second after the screen resumes, the app counts as being in the foreground.
        assertFalse(myApp.isInBackground())
        screen.pause().stop()
        idle(1)
        // Stopping the only screen moves the app to the background and records a stop time.
        assertTrue(myApp.isInBackground())
        assertTrue(myApp.getLastStopTime() > 0)
    }

    /** Events reach the main screen through RxBus, which subscribes on a background thread. */
    private fun awaitFragment(main: MainActivity, tag: String): Boolean {
        // Each round runs the main looper, then sleeps 25 ms of real time so the background thread
        // can post; after 20 rounds, about half a second, it gives up.
        repeat(20) {
            idle()
            if (main.supportFragmentManager.findFragmentByTag(tag) != null) return true
            Thread.sleep(25)
        }
        return false
    }

    private fun mainWithService(): MainActivity {
        enableService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /**
     * The sidebar is a single instance that outlives the test, and its run state is a LiveData that
     * stays stuck if a posted value is left undelivered: the looper runs before the test ends.
     */
    private fun closeSingleModule() {
        ClickSideBarDialog.instance.binding.sidebarClose.performClick()
        idle()
    }

    /** The service turned on in the settings, running (what the app checks) and connected. */
    private fun enableService() {
        // ENABLED_ACCESSIBILITY_SERVICES lists services as "package/class" component names.
        val service = "${app.packageName}/${TapAccessibilityService::class.java.name}"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service)
        val running = ActivityManager.RunningServiceInfo().apply {
            this.service = ComponentName(app, TapAccessibilityService::class.java)
        }
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The ActivityManager shadow now reports the service as running.
        shadowOf(am).setServices(listOf(running))
        val tap = Robolectric.setupService(TapAccessibilityService::class.java)
        // onServiceConnected is protected, so it is made accessible and invoked by reflection.
        TapAccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }.invoke(tap)
    }
}
