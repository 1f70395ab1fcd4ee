package com.lee.autoclicker.ui.sidebar.automultip

import android.view.Gravity
import android.view.WindowManager
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.WindowClickHandlinkBinding

/**
 * A transparent full-screen window that takes no touches; its CustomView draws the line of a swipe
 * pair from pointA to pointB, in screen coordinates.
 */
class ClickHandlinkFloatWindow(mode: Int) : BaseFloatWindow<WindowClickHandlinkBinding>() {

    override fun createConfig(): WindowConfig = WindowConfig().apply {
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        gravity = Gravity.TOP or Gravity.LEFT
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView() {}
}
