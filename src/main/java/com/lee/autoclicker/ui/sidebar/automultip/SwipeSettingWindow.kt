package com.lee.autoclicker.ui.sidebar.automultip

import android.view.View
import android.widget.AdapterView
import app.bean.MultipTime
import app.bean.SettingBean
import com.lee.autoclicker.databinding.DialogSwipeSettingBinding
import com.lee.autoclicker.ui.activity.ClickMainSettingActivity
import com.lee.autoclicker.ui.sidebar.ClickHandWindow

/**
 * Settings of swipe pair num: the interval after the swipe (etClickInterval, with its
 * unit) and the swipe duration in ms (etClickInterval2). Confirm stores both in the pair's entry of
 * the multi-point sidebar.
 */
class SwipeSettingWindow(num: Int) : ClickHandWindow.EntrySettingWindow<DialogSwipeSettingBinding>(num) {

    // Interval unit: 0 = ms, 1 = s, 2 = min
    private var timeUnitIndex = 0

    init {
        binding.timeSelect.adapter = ClickMainSettingActivity.unitAdapter(context)
        binding.timeSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                timeUnitIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.tvConfirm.setOnClickListener { onConfirmClick() }
        binding.tvCancel.setOnClickListener { removeFromWindow() }
        // Consumes clicks on the panel itself
        binding.clLayout2.setOnClickListener { }
    }

    /**
     * Refills the fields from the pair's entry; the interval is shown in the unit it was set in.
     */
    override fun show(bean: ArrayList<SettingBean>?) {
        super.show(null)
        timeUnitIndex = time.isSelect
        binding.timeSelect.setSelection(timeUnitIndex, true)
        binding.etClickInterval.setText((time.clickTime / ClickHandWindow.UNIT_MS[timeUnitIndex]).toString())
        binding.etClickInterval2.setText(time.swipeTime.toString())
    }

    private fun onConfirmClick() {
        if (!ClickMainSettingActivity.checkInterval(context, binding.etClickInterval, timeUnitIndex)) return
        if (!ClickMainSettingActivity.checkInterval(context, binding.etClickInterval2, 0)) return
        val interval = binding.etClickInterval.text.toString().toLong() * ClickHandWindow.UNIT_MS[timeUnitIndex]
        val swipe = binding.etClickInterval2.text.toString().toLong()
        store(MultipTime(interval, swipe, timeUnitIndex))
    }
}
