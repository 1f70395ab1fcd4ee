/*
 * Floating full-screen panel that edits one click mode's settings: the interval and its unit, the
 * stop condition (infinite, limit or count), the count limit, the cheat switch and a displayed
 * time. The mode number chosen at construction (1, 2 or 3) decides which ClickerConfig fields are
 * read in show and written on confirm. show fills the widgets from ClickerConfig, the listeners
 * keep the three stop options mutually exclusive and track the unit in timeUnitIndex, and
 * onConfirmClick validates the fields, converts the interval to milliseconds and stores everything
 * before closing. Cancel closes the panel without writing anything.
 */
package com.lee.autoclicker.ui.sidebar

import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.bean.ClickSelect
import app.bean.MultipTime
import app.bean.SettingBean
import app.bean.TimeBean
import app.clicker.support.ClickerConfig
import app.clicker.support.DebouncedClickListener
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.DialogSidebarSettingBinding
import com.lee.autoclicker.dialog.TimeSelectWindow
import com.lee.autoclicker.dialog.ToastHelper

/**
 * 侧边栏 - 点击设置窗口
 */
class ClickSettingWindow(val mode: Int) :
    BaseFloatWindow<DialogSidebarSettingBinding>() {

    /**
     * Called with true only after a successful confirm, before the panel is removed; cancel never
     * calls it.
     */
    var onFinished: ((Boolean) -> Unit)? = null
    /**
     * Its callback, set in initListeners, only rewrites the time label through showTime; nothing
     * in this class writes the picked time back to ClickerConfig.
     */
    val timeSelectWindow = TimeSelectWindow(mode)

    // Interval unit: 0 = ms, 1 = s, 2 = min
    var timeUnitIndex = 0

    /**
     * The adapter must be attached before show calls setSelection, since a selection index means
     * nothing without entries; initListeners then routes later selections into timeUnitIndex.
     */
    init {
        val adapter = android.widget.ArrayAdapter.createFromResource(
            MyApp.appContext,
            R.array.time_unit_options,
            R.layout.item_spinner_text
        )
        binding.timeSelect.adapter = adapter

        binding.infinite.setOnClickListener(::onInfiniteClick)
        binding.limit.setOnClickListener(::onLimitClick)
        binding.count.setOnClickListener(::onCountClick)
        binding.time.setOnClickListener(::onTimeClick)
        initListeners()
    }

    /**
     * Covers the whole screen and sets dismissOnTouch; the empty click listener on clLayout2 keeps
     * taps on the panel itself from counting as taps outside it.
     */
    override fun createConfig(): WindowConfig {
        return WindowConfig().apply {
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            dismissOnTouch = true
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Refills every field from the stored settings of this window's mode. The bean argument is
     * ignored and null is passed up instead.
     */
    override fun show(bean: ArrayList<SettingBean>?) {
        super.show(null)

        // A mode other than 1, 2 or 3 leaves every widget as laid out.
        when (mode) {
            1 -> {
                binding.cheat.isChecked = ClickerConfig.simpleSelect.checked
                binding.timeSelect.setSelection(ClickerConfig.simpleSelect.index, true)
                binding.etClickInterval.setText(ClickerConfig.simpleSelect.intervalMs.toString())
                // The time label is only refreshed when a time is stored; otherwise it keeps
                // whatever text it had.
                ClickerConfig.simpleTime?.let { showTime(it) }
                binding.input.setText(ClickerConfig.clickCountLimit.toString())
                restoreChecks(ClickerConfig.simpleCheck!!)
            }
            2 -> {
                binding.cheat.isChecked = ClickerConfig.superSelect.checked
                binding.timeSelect.setSelection(ClickerConfig.superSelect.index, true)
                binding.etClickInterval.setText(ClickerConfig.superSelect.intervalMs.toString())
                ClickerConfig.superTime?.let { showTime(it) }
                binding.input.setText(ClickerConfig.clickSuperCountLimit.toString())
                restoreChecks(ClickerConfig.superCheck!!)
            }
            3 -> {
                binding.cheat.isChecked = ClickerConfig.syncSelect.checked
                binding.timeSelect.setSelection(ClickerConfig.syncSelect.index, true)
                binding.etClickInterval.setText(ClickerConfig.syncSelect.intervalMs.toString())
                ClickerConfig.syncTime?.let { showTime(it) }
                binding.input.setText(ClickerConfig.clickSyncCountLimit.toString())
                restoreChecks(ClickerConfig.syncCheck!!)
            }
        }
    }

    /**
     * Re-applies only the stored unit selection for the mode. The other fields are filled in
     * show.
     */
    override fun initView() {
        when (mode) {
            1 -> binding.timeSelect.setSelection(ClickerConfig.simpleSelect.index, true)
            2 -> binding.timeSelect.setSelection(ClickerConfig.superSelect.index, true)
            3 -> binding.timeSelect.setSelection(ClickerConfig.syncSelect.index, true)
        }
    }

    /**
     * Called once from init, so every handler is in place before the first show.
     */
    fun initListeners() {
        binding.tvCancel.setOnClickListener(::onCancelClick)
        // Holds the unit index that onConfirmClick reads; until the spinner reports a selection it
        // stays at 0, the millisecond unit.
        binding.timeSelect.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                timeUnitIndex = position
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
        binding.tvConfirm.setOnClickListener(DebouncedClickListener(onClickListener = ::onConfirmClick))
        timeSelectWindow.onTimeSelectedListener = { hour, minute, second ->
            showTime(TimeBean(hour, minute, second))
        }
        binding.etClickInterval.setOnFocusChangeListener(::onIntervalFocusChanged)
        binding.input.setOnFocusChangeListener(::onInputFocusChanged)
        // Consumes clicks on the panel itself
        binding.clLayout2.setOnClickListener { ignoreView(it) }
    }

    /**
     * Clearing the other two options and making the clicked one unclickable keeps exactly one
     * option checked, because a second tap on the checked option is then ignored instead of
     * unchecking it.
     */
    private fun onInfiniteClick(view: View) {
        binding.limit.isChecked = false
        binding.count.isChecked = false
        binding.limit.isClickable = true
        binding.infinite.isClickable = false
        binding.count.isClickable = true
    }

    /**
     * Same exclusive-selection pattern as onInfiniteClick, with limit as the locked option.
     */
    private fun onLimitClick(view: View) {
        binding.infinite.isChecked = false
        binding.count.isChecked = false
        binding.limit.isClickable = false
        binding.infinite.isClickable = true
        binding.count.isClickable = true
    }

    /**
     * Same exclusive-selection pattern, with count as the locked option.
     */
    private fun onCountClick(view: View) {
        binding.infinite.isChecked = false
        binding.limit.isChecked = false
        binding.limit.isClickable = true
        binding.infinite.isClickable = true
        binding.count.isClickable = false
    }

    private fun onTimeClick(view: View) {
        timeSelectWindow.show()
    }

    private fun onCancelClick(view: View) {
        removeFromWindow()
    }

    /**
     * Each check returns early, so a rejected confirm leaves ClickerConfig unchanged and the panel
     * open.
     */
    private fun onConfirmClick(view: View) {
        if (binding.etClickInterval.text.isEmpty()) {
            ToastHelper.showToast(context, R.string.toast_interval_empty, context, Toast.LENGTH_SHORT)
            return
        }
        // The 50 minimum applies only to the millisecond unit; 30 with unit index 1 passes as 30
        // seconds. After resetting the field to 50 the method returns, so the user must press
        // confirm again to save.
        if (binding.etClickInterval.text.toString().toLong() < 50 && timeUnitIndex == 0) {
            binding.etClickInterval.setText("50")
            Toast.makeText(context, "点击间隔设置不得少于50ms！", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.input.text.isEmpty()) {
            ToastHelper.showToast(context, R.string.toast_count_empty, context, Toast.LENGTH_SHORT)
            return
        }

        // interval holds the raw number as typed, in the selected unit. The conversion to
        // milliseconds happens only in the MultipTime values below.
        val interval = binding.etClickInterval.text.toString().toLong()
        val checked = binding.cheat.isChecked
        // Each branch writes the same four things for its mode: the ClickSelect, the interval in
        // milliseconds, the count limit and the stop option through saveMode.
        when (mode) {
            1 -> {
                ClickerConfig.simpleSelect = ClickSelect(timeUnitIndex, interval, 0L, checked)
                when (timeUnitIndex) {
                    // The interval is scaled by unit: 3 with index 0 gives 3 ms, with index 1
                    // gives 3000 ms, with index 2 gives 180000 ms. The second value is fixed at
                    // 500 for this mode.
                    0 -> ClickerConfig.clickHandClickIntervalMs = MultipTime(interval, 500)
                    1 -> ClickerConfig.clickHandClickIntervalMs = MultipTime(1000 * interval, 500)
                    2 -> ClickerConfig.clickHandClickIntervalMs = MultipTime(60 * 1000 * interval, 500)
                }
                Log.d("TAG", "initEvents: ${ClickerConfig.clickHandClickIntervalMs}")
                // The count limit is stored whatever stop option is checked; the option alone
                // decides whether it matters.
                ClickerConfig.clickCountLimit = binding.input.text.toString().toLong()
                saveMode(1)
            }
            2 -> {
                // Unlike modes 1 and 3, which reset the third field to 0L, mode 2 carries over the
                // time already stored in superSelect: the swipe duration, kept in its MultipTime too.
                ClickerConfig.superSelect = ClickSelect(timeUnitIndex, interval, ClickerConfig.superSelect.time, checked)
                when (timeUnitIndex) {
                    // Reads superSelect.time after the line above replaced superSelect, which
                    // still yields the earlier value because it was copied into the new object.
                    0 -> ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(interval, ClickerConfig.superSelect.time)
                    1 -> ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(1000 * interval, ClickerConfig.superSelect.time)
                    2 -> ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(60 * 1000 * interval, ClickerConfig.superSelect.time)
                }
                ClickerConfig.clickSuperCountLimit = binding.input.text.toString().toLong()
                saveMode(2)
            }
            3 -> {
                ClickerConfig.syncSelect = ClickSelect(timeUnitIndex, interval, 0L, checked)
                when (timeUnitIndex) {
                    // Same unit scaling and fixed 500 as mode 1.
                    0 -> ClickerConfig.clickHandSyncClickIntervalMs = MultipTime(interval, 500)
                    1 -> ClickerConfig.clickHandSyncClickIntervalMs = MultipTime(1000 * interval, 500)
                    2 -> ClickerConfig.clickHandSyncClickIntervalMs = MultipTime(60 * 1000 * interval, 500)
                }
                ClickerConfig.clickSyncCountLimit = binding.input.text.toString().toLong()
                saveMode(3)
            }
        }

        // Runs before the toast and the removal, so the listener sees the freshly written
        // ClickerConfig values.
        onFinished?.invoke(true)
        Toast.makeText(context, context.getString(R.string.toast_save_success), Toast.LENGTH_SHORT).show()
        removeFromWindow()
    }

    /**
     * Swaps the background to mark which field is being edited; onInputFocusChanged does the same
     * for the count field.
     */
    private fun onIntervalFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.etClickInterval.setBackgroundResource(R.drawable.bg_input_focused)
        } else {
            binding.etClickInterval.setBackgroundResource(R.drawable.bg_input_normal)
        }
    }

    private fun onInputFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.input.setBackgroundResource(R.drawable.bg_input_focused)
        } else {
            binding.input.setBackgroundResource(R.drawable.bg_input_normal)
        }
    }

    /**
     * Empty body: the listener exists only so clLayout2 takes the click.
     */
    private fun ignoreView(view: View) {}

    /**
     * Saves the selected option as 1 = infinite, 2 = limit, 3 = count, the same codes
     * restoreChecks reads. If no option is checked, the stored value is left unchanged.
     */
    fun saveMode(mode: Int) {
        // The parameter shadows the mode property; onConfirmClick passes the same number as its
        // own branch, so both always agree.
        when (mode) {
            1 -> when {
                binding.infinite.isChecked -> ClickerConfig.simpleCheck = 1
                binding.limit.isChecked -> ClickerConfig.simpleCheck = 2
                binding.count.isChecked -> ClickerConfig.simpleCheck = 3
            }
            2 -> when {
                binding.infinite.isChecked -> ClickerConfig.superCheck = 1
                binding.limit.isChecked -> ClickerConfig.superCheck = 2
                binding.count.isChecked -> ClickerConfig.superCheck = 3
            }
            3 -> when {
                binding.infinite.isChecked -> ClickerConfig.syncCheck = 1
                binding.limit.isChecked -> ClickerConfig.syncCheck = 2
                binding.count.isChecked -> ClickerConfig.syncCheck = 3
            }
        }
    }

    /**
     * Applies a stored code to the three options, checking one, clearing the others and locking
     * the checked one in the same way as the click handlers; a code outside 1 to 3 leaves the
     * options as they are.
     */
    fun restoreChecks(check: Int) {
        when (check) {
            1 -> {
                binding.infinite.isChecked = true
                binding.limit.isChecked = false
                binding.count.isChecked = false
                binding.infinite.isClickable = false
                binding.limit.isClickable = true
                binding.count.isClickable = true
            }
            2 -> {
                binding.infinite.isChecked = false
                binding.limit.isChecked = true
                binding.count.isChecked = false
                binding.infinite.isClickable = true
                binding.limit.isClickable = false
                binding.count.isClickable = true
            }
            3 -> {
                binding.infinite.isChecked = false
                binding.limit.isChecked = false
                binding.count.isChecked = true
                binding.infinite.isClickable = true
                binding.limit.isClickable = true
                binding.count.isClickable = false
            }
        }
    }

    /**
     * Pads each part to two digits after a leading space, so TimeBean(1, 5, 30) shows as "
     * 01:05:30" and hour 12 as " 12:…"; values of 100 or more are printed in full.
     */
    fun showTime(time: TimeBean) {
        val sb = StringBuffer()
        if (time.hour < 10) {
            sb.append(" 0" + time.hour + ":")
        } else {
            sb.append(" " + time.hour + ":")
        }
        if (time.minute < 10) {
            sb.append("0" + time.minute + ":")
        } else {
            sb.append(time.minute.toString() + ":")
        }
        if (time.second < 10) {
            sb.append("0" + time.second)
        } else {
            sb.append(time.second.toString())
        }
        binding.time.text = sb
    }
}
