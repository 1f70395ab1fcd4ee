package com.lee.autoclicker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lee.autoclicker.dialog.AgreeDialog
import com.lee.autoclicker.ui.activity.MainActivity
import com.lee.autoclicker.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start, not a test (README: `mvn -B test -Dtest=AppStart`): boots MyApp and SplashActivity
 * under Robolectric from the real manifest, agrees to the first-run agreement, lets the splash ad
 * close, then prints the main screen's texts and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen, so the screenshot holds all three modules' buttons.
@Config(qualifiers = "w360dp-h1280dp")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates a manifest provider only when its authority is first looked up.
        for (authority in listOf("androidx-startup", "utilcode.fileprovider")) {
            app.contentResolver.acquireContentProviderClient("com.lee.autoclicker.$authority")?.close()
        }
        val looper = shadowOf(Looper.getMainLooper())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        looper.idle()
        (splash.supportFragmentManager.findFragmentByTag("AgreeDialog") as AgreeDialog)
            .binding.firstConfirm.performClick()
        looper.idleFor(Duration.ofSeconds(5))
        val intent = shadowOf(app).nextStartedActivity
        println("Splash went to: ${intent.component?.className}")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        looper.idleFor(Duration.ofSeconds(1))

        val root = main.window.decorView
        println("Main screen texts:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
