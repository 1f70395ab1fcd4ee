package com.lee.autoclicker.ui.activity

import android.view.View
import android.widget.AdapterView
import app.bean.ClickSelect
import app.bean.MultipTime
import app.clicker.support.ClickerConfig
import app.clicker.support.DebouncedClickListener
import com.blankj.utilcode.util.ToastUtils
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivityMultipSettingBinding
import com.lee.autoclicker.ui.activity.ClickMainSettingActivity.Companion.checkInterval
import com.lee.autoclicker.ui.activity.ClickMainSettingActivity.Companion.unitAdapter

/**
 * Settings screen of the multi-point module: the click interval with its unit and the swipe
 * duration in ms, which new multi-point hands and swipes start from.
 */
class ClickMultipSettingActivity : BaseActivity<ActivityMultipSettingBinding>() {

    // 间隔单位下标：0 毫秒，1 秒，2 分钟
    var timeUnitIndex: Int = 0

    override fun initView() {
        binding.toolbar.text.text = context.getString(R.string.Z0)
        binding.timeSelect.adapter = unitAdapter(context)
        // superSelect keeps the interval as typed with its unit; the swipe duration is read from
        // the stored MultipTime.
        binding.timeSelect.setSelection(ClickerConfig.superSelect.index, true)
        // The listener below is set after this selection and never reports it.
        timeUnitIndex = ClickerConfig.superSelect.index
        binding.etClickInterval.setText("${ClickerConfig.superSelect.intervalMs}")
        binding.etClickInterval2.setText("${ClickerConfig.clickHandSuperClickIntervalMs.swipeTime}")

        binding.toolbar.icBack.setOnClickListener { finish() }
        binding.timeSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                timeUnitIndex = position
            }

            override fun onNothingSelected(p: AdapterView<*>?) {}
        }
        binding.tvConfirm.setOnClickListener(DebouncedClickListener(onClickListener = ::onConfirmClick))
    }

    /**
     * The same checks as the single and sync screen; the swipe duration is always in ms.
     */
    private fun onConfirmClick(view: View) {
        if (!checkInterval(context, binding.etClickInterval, timeUnitIndex)) return
        if (!checkInterval(context, binding.etClickInterval2, 0)) return

        val interval = binding.etClickInterval.text.toString().toLong()
        val swipe = binding.etClickInterval2.text.toString().toLong()
        val click = when (timeUnitIndex) {
            1 -> interval * 1000
            2 -> interval * 1000 * 60
            else -> interval
        }
        // The swipe duration is also the ClickSelect's time, which the sidebar settings window
        // carries over for mode 2.
        ClickerConfig.superSelect = ClickSelect(timeUnitIndex, interval, swipe, ClickerConfig.superSelect.checked)
        ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(click, swipe)
        ToastUtils.showShort(MyApp.appContext.getString(R.string.g1))
        finish()
    }
}
