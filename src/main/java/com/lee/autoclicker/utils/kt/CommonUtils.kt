package com.lee.autoclicker.utils.kt

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the soft keyboard of the window that token belongs to.
 */
fun hideKeyboard(context: Context, token: IBinder?) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * True when view is an EditText and the touch lies outside it, so a touch elsewhere closes the
 * keyboard while a touch inside the input field keeps it open.
 */
fun shouldHideKeyboard(view: View?, ev: MotionEvent): Boolean {
    if (view is EditText) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
    }
    return false
}

/**
 * Whether the user has turned service on in the system accessibility settings.
 */
fun isAccessibilityServiceEnabled(context: Context, service: Class<out AccessibilityService>): Boolean {
    val expected = ComponentName(context, service)
    val enabled = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    ) ?: return false
    // The setting holds the enabled services as flattened component names separated by ':'.
    return enabled.split(':').any { ComponentName.unflattenFromString(it) == expected }
}

fun Activity.startActivity(clazz: Class<out Activity>) {
    startActivity(Intent(this, clazz))
}
