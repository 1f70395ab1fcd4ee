package com.lee.autoclicker.ui.drawer

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.slider.Slider
import com.gyf.immersionbar.ImmersionBar
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivitySimpleSettingBinding
import app.clicker.support.ClickerConfig

class SimpleSettingActivity : BaseActivity<ActivitySimpleSettingBinding>() {

    override fun initView() {
        binding.toolbar.text.setText(context.getString(R.string.Y0))
        val params = binding.settingHandSize.layoutParams as ConstraintLayout.LayoutParams
        params.width = ClickerConfig.clickHandSize
        params.height = ClickerConfig.clickHandSize
        binding.settingHandSize.layoutParams = params

        // The sidebar preview starts from the saved step, so it matches the slider position set
        // just below.
        updateSidebarPreview(ClickerConfig.clickSideBarSize.toFloat())
        setupHandSizeSlider(binding.settingHandSizeWhat)
        setupSidebarSizeSlider(binding.settingSidebarSizeWhat)
        setupBackButton()
    }

    private fun setupBackButton() {
        binding.toolbar.icBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Only the exact steps 0, 1 and 2 resize the preview; any other value leaves the layout as it
     * is. Steps 0 and 2 are 0.75 and 1.25 times step 1, e.g. 242 × 0.75 = 181.5 and 44 × 1.25 =
     * 55.
     */
    fun updateSidebarPreview(step: Float) {
        if (step == 0.0f) {
                updateSidebarSizes(181.5f, 33.0f, 27.0f)
        }
        else if (step == 1.0f) {
                updateSidebarSizes(242.0f, 44.0f, 36.0f)
        }

        else if (step == 2.0f) {
                updateSidebarSizes(302.5f, 55.0f, 45.0f)
        }
    }

    /**
     * The container takes the width and height, while all five sidebar buttons become squares with
     * side buttonSize.
     */
    fun updateSidebarSizes(width: Float, height: Float, buttonSize: Float){

        binding.settingContainer.layoutParams = (binding.settingContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = SizeUtils.dp2px(width)
            this.height = SizeUtils.dp2px(height)
        }

        binding.sidebarStart.layoutParams = (binding.sidebarStart.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = SizeUtils.dp2px(buttonSize)
            this.height = SizeUtils.dp2px(buttonSize)
        }

        binding.sidebarAdd.layoutParams = (binding.sidebarAdd.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = SizeUtils.dp2px(buttonSize)
            this.height = SizeUtils.dp2px(buttonSize)
        }

        binding.sidebarDelete.layoutParams = (binding.sidebarDelete.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = SizeUtils.dp2px(buttonSize)
            this.height = SizeUtils.dp2px(buttonSize)
        }

        binding.sidebarSetting.layoutParams = (binding.sidebarSetting.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = SizeUtils.dp2px(buttonSize)
            this.height = SizeUtils.dp2px(buttonSize)
        }

        binding.sidebarClose.layoutParams = (binding.sidebarClose.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = SizeUtils.dp2px(buttonSize)
            this.height = SizeUtils.dp2px(buttonSize)
        }
    }

    fun setupSidebarSizeSlider(sliderView: Slider){
        // 初始化滑块位置
        sliderView.value = ClickerConfig.clickSideBarSize.toFloat()
        // 设置监听器
        sliderView.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // 可以在此方法中处理拖动开始时的逻辑
            }

            // The value is saved only when the thumb is released, not on every drag move, and it
            // is stored truncated to Int.
            override fun onStopTrackingTouch(slider: Slider) {
                Log.d("TAG", "onStopTrackingTouch: 当前数字 ${slider.value}")
                ClickerConfig.clickSideBarSize = slider.value.toInt()
                updateSidebarPreview(slider.value)
            }
        })
    }

    fun setupHandSizeSlider(sliderView: Slider){
        // 初始化滑块位置
        sliderView.value = ClickerConfig.clickSliderSize
        // 设置监听器
        sliderView.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // 可以在此方法中处理拖动开始时的逻辑
            }

            // Hand size is 33 and number size is 5 per slider unit before SizeUtils.dp2px, e.g. a
            // value of 1.5 gives SizeUtils.dp2px(49.5) and SizeUtils.dp2px(7.5). The preview uses
            // the same factor, so it matches the saved size.
            override fun onStopTrackingTouch(slider: Slider) {
                ClickerConfig.clickSliderSize = slider.value
                ClickerConfig.clickHandSize = SizeUtils.dp2px(slider.value*33)
                ClickerConfig.clickHandNumSize = SizeUtils.dp2px(slider.value*5)
                val params = binding.settingHandSize.layoutParams as ConstraintLayout.LayoutParams
                params.width = SizeUtils.dp2px(slider.value*33)
                params.height = SizeUtils.dp2px(slider.value*33)
                binding.settingHandSize.layoutParams = params
            }
        })
    }

    /**
     * The immersive argument is ignored; super always receives true.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun configureStatusBar(immersive: Boolean) {
        super.configureStatusBar(true)
        // 可以根据需要定制状态栏
        ImmersionBar.with(this)
            .barColor(R.color.t)
            .autoDarkModeEnable(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }
}
