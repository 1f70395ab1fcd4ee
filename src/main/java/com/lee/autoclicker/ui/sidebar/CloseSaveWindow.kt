package com.lee.autoclicker.ui.sidebar

import android.view.WindowManager
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.DialogCloseSaveBinding

/**
 * Asked when a sidebar closes: tvSaveSetting passes true (save, then close) and tvClose false (just
 * close) to callback, and either removes this window.
 */
class CloseSaveWindow(callback: (Boolean) -> Unit) : BaseFloatWindow<DialogCloseSaveBinding>() {

    init {
        binding.tvSaveSetting.setOnClickListener {
            callback(true)
            removeFromWindow()
        }
        binding.tvClose.setOnClickListener {
            callback(false)
            removeFromWindow()
        }
        // Consumes clicks on the panel itself
        binding.clLayout2.setOnClickListener { }
    }

    override fun createConfig(): WindowConfig = WindowConfig().apply {
        dismissOnTouch = true
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView() {}
}
