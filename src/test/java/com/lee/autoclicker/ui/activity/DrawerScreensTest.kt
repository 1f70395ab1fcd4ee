/*
 * Opens each drawer and info screen with Robolectric and checks what a user action stores, shows
 * or starts. The settings screen is driven by moving sliders and ending the drag. The language
 * screen is driven by clicking a language, then building a new screen to see the applied locale
 * and the row marks. The about, web and guide screens are checked through their views, the
 * clipboard and the next started intent. idle here advances one second of virtual time so work
 * posted by a click finishes before the checks.
 */
package com.lee.autoclicker.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.clicker.support.ClickerConfig
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.slider.Slider
import com.lee.autoclicker.R
import com.lee.autoclicker.dialog.EmailDialog
import com.lee.autoclicker.ui.drawer.LanguageActivity
import com.lee.autoclicker.ui.drawer.SimpleSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/**
 * The drawer's screens and the info screens: general settings, language, about, web page, guide.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Before
    fun startUtilcode() {
        // Robolectric creates a manifest provider only when its authority is first looked up.
        app.contentResolver.acquireContentProviderClient("com.lee.autoclicker.utilcode.fileprovider")?.close()
    }

    /** Moves the slider to value and releases it, as the user's drag ends. */
    @Suppress("UNCHECKED_CAST")
    private fun release(slider: Slider, value: Float) {
        slider.value = value
        // Setting value alone does not call OnSliderTouchListener, and the listeners sit in a
        // private list on the slider's superclass; they are read by reflection and told the drag
        // ended, which is when the screen stores the value.
        val field = slider.javaClass.superclass.getDeclaredField("touchListeners").apply { isAccessible = true }
        (field.get(slider) as List<Slider.OnSliderTouchListener>).forEach { it.onStopTrackingTouch(slider) }
    }

    @Test
    fun generalSettingsStoresHandAndSidebarSizesAndResizesPreviews() {
        val activity = Robolectric.buildActivity(SimpleSettingActivity::class.java).setup().get()
        release(activity.binding.settingHandSizeWhat, 1.5f)
        release(activity.binding.settingSidebarSizeWhat, 2f)
        // The hand slider value is stored as is, and the hand and number sizes derived from it are
        // stored in pixels.
        assertEquals(1.5f, ClickerConfig.clickSliderSize)
        assertEquals(SizeUtils.dp2px(49.5f), ClickerConfig.clickHandSize)
        assertEquals(SizeUtils.dp2px(7.5f), ClickerConfig.clickHandNumSize)
        // The sidebar slider's 2f is stored as the whole number 2.
        assertEquals(2, ClickerConfig.clickSideBarSize)
        // The hand preview takes the stored hand size as its width.
        assertEquals(SizeUtils.dp2px(49.5f), activity.binding.settingHandSize.layoutParams.width)
        assertEquals(SizeUtils.dp2px(302.5f), activity.binding.settingContainer.layoutParams.width)
    }

    @Test
    fun languageScreenSwitchesBetweenChineseAndEnglishAndMarksTheRow() {
        Robolectric.buildActivity(LanguageActivity::class.java).setup().get().binding.tvChinese.performClick()
        idle()
        // Only the language code is compared, not the country.
        assertEquals(Locale.CHINESE.language, LanguageUtils.getAppliedLanguage().language)
        val chinese = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Mipmap d marks the chosen row; after switching to English, the Chinese row shows f.
        assertEquals(R.mipmap.d, shadowOf(chinese.binding.ivImage1.drawable).createdFromResId)

        chinese.binding.tvEnglish.performClick()
        idle()
        assertEquals(Locale.ENGLISH.language, LanguageUtils.getAppliedLanguage().language)
        val english = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(R.mipmap.d, shadowOf(english.binding.ivImage2.drawable).createdFromResId)
        assertEquals(R.mipmap.f, shadowOf(english.binding.ivImage1.drawable).createdFromResId)
        // The toolbar titles differ between the two languages, so each new screen is built in the
        // applied language.
        assertNotEquals(chinese.binding.toolbar.text.text.toString(), english.binding.toolbar.text.text.toString())
    }

    @Test
    fun aboutShowsTheVersionCopiesTheFeedbackAddressAndOpensTheAgreementPages() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("1.0", activity.binding.version.text.toString())
        activity.binding.llFeedback.performClick()
        idle()
        // Feedback opens the dialog tagged "Email", whose copy button puts the address on the
        // clipboard.
        val email = activity.supportFragmentManager.findFragmentByTag("Email") as EmailDialog
        email.binding.ivCopy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("feedback@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.binding.llPrivacy.performClick()
        // Privacy starts WebActivity with the page title string and the address as its "title" and
        // "url" extras.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals(app.getString(R.string.w0), page.getStringExtra("title"))
        assertEquals("https://www.company.example/html/app/privacy_policy.html", page.getStringExtra("url"))
    }

    @Test
    fun webPageShowsTitleAndLoadsAddress() {
        val intent = Intent(app, WebActivity::class.java)
            .putExtra("title", "Terms")
            .putExtra("url", "https://www.company.example/html/app/user_agreement.html")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("Terms", activity.binding.flToolbar.text.text.toString())
        assertEquals(
            "https://www.company.example/html/app/user_agreement.html",
            shadowOf(activity.binding.webView).lastLoadedUrl
        )
        // The toolbar's back icon finishes the screen.
        activity.binding.flToolbar.icBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachGuideOpensWithItsOwnImage() {
        // Robolectric's system language is English.
        val images = mapOf(1 to R.mipmap.v0, 2 to R.mipmap.r0, 3 to R.mipmap.t0, 4 to R.mipmap.p0)
        // Each guide number passed as "int" selects its own image.
        for ((module, image) in images) {
            val intent = Intent(app, IntroduceActivity::class.java).putExtra("int", module)
            val activity = Robolectric.buildActivity(IntroduceActivity::class.java, intent).setup().get()
            assertEquals(image, shadowOf(activity.binding.courseSrc.drawable).createdFromResId)
        }
    }
}
