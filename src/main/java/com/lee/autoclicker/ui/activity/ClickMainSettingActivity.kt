/*
 * Edits the click settings of one of three modes, picked by the "int" intent extra, and reads and
 * writes that mode's fields in ClickerConfig. initView sets the title and unit spinner, then
 * initData fills the widgets from the mode's stored ClickSelect, time, count limit and repeat
 * type. initEvents then wires the repeat toggles and the time row, and bindEvents wires back,
 * confirm, the spinner and the focus handlers. On confirm the interval is checked by
 * checkInterval, converted to milliseconds and stored with the count limit and repeat type; then
 * onResult is called and the screen closes. timeUnitIndex is the state shared between the spinner
 * listener and the confirm handler.
 */
package com.lee.autoclicker.ui.activity

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import app.bean.ClickSelect
import app.bean.MultipTime
import app.bean.TimeBean
import app.clicker.support.ClickerConfig
import app.clicker.support.DebouncedClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivitySingleSettingBinding
import com.lee.autoclicker.dialog.TimeSelectWindow
import com.lee.autoclicker.dialog.ToastHelper

/**
 * Settings screen whose every write goes to ClickerConfig, the group written being chosen by the
 * mode number passed from initData down to bindEvents.
 */
class ClickMainSettingActivity : BaseActivity<ActivitySingleSettingBinding>() {

    // 间隔单位下标：0 毫秒，1 秒，2 分钟
    var timeUnitIndex: Int = 0

    /**
     * Called only after a successful save, and only ever with true here, just before the screen
     * finishes.
     */
    var onResult: ((Boolean) -> Unit)? = null

    var pendingValue: Int? = null

    /**
     * Built in initData with the mode number, shown from the time row, and given its selection
     * callback in bindEvents.
     */
    lateinit var timeSelectWindow: TimeSelectWindow

    override fun initView() {
        binding.toolbar.text.text = context.getString(R.string.Z0)
        // The adapter is set before initData runs, so the setSelection calls there have entries to
        // select.
        binding.timeSelect.adapter = unitAdapter(context)
        initData()
    }

    private fun initObservers() {}

    private fun initData() {
        // The extra "int" must be 1, 2 or 3. timeSelectWindow is assigned only in those branches,
        // and bindEvents reads it, so any other value, -1 included, fails there with an
        // uninitialized-property error.
        val mode = intent.getIntExtra("int", -1)
        when (mode) {
            1 -> {
                binding.cheat.isChecked = ClickerConfig.simpleSelect.checked
                // timeUnitIndex is read from the spinner after this when; later it changes only
                // through the spinner listener registered in bindEvents.
                binding.timeSelect.setSelection(ClickerConfig.simpleSelect.index, true)
                binding.etClickInterval.setText("${ClickerConfig.simpleSelect.intervalMs}")
                // A null stored time leaves the time field as the layout defines it.
                ClickerConfig.simpleTime?.let {
                    showTime(it)
                }
                binding.input.setText("${ClickerConfig.clickCountLimit}")
                // simpleCheck must be non-null here, since !! throws NullPointerException
                // otherwise; the value is the 1, 2 or 3 code that saveRepeatType writes.
                showRepeatType(ClickerConfig.simpleCheck!!)
                // Only the mode number is passed; the selected time comes back through
                // onTimeSelectedListener.
                timeSelectWindow = TimeSelectWindow(1)
            }

            2 -> {
                // Same steps as mode 1, reading the super fields and clickSuperCountLimit instead.
                binding.cheat.isChecked = ClickerConfig.superSelect.checked
                binding.timeSelect.setSelection(ClickerConfig.superSelect.index, true)
                binding.etClickInterval.setText("${ClickerConfig.superSelect.intervalMs}")
                ClickerConfig.superTime?.let { showTime(it) }
                binding.input.setText("${ClickerConfig.clickSuperCountLimit}")
                showRepeatType(ClickerConfig.superCheck!!)
                timeSelectWindow = TimeSelectWindow(2)
            }

            3 -> {
                // Same steps again for the sync fields and clickSyncCountLimit.
                binding.cheat.isChecked = ClickerConfig.syncSelect.checked
                binding.timeSelect.setSelection(ClickerConfig.syncSelect.index, true)
                binding.etClickInterval.setText("${ClickerConfig.syncSelect.intervalMs}")
                ClickerConfig.syncTime?.let { showTime(it) }
                binding.input.setText("${ClickerConfig.clickSyncCountLimit}")
                showRepeatType(ClickerConfig.syncCheck!!)
                timeSelectWindow = TimeSelectWindow(3)
            }

            -1 -> {
                // Values other than 1, 2, 3 and -1 match no branch and are not logged either.
                Log.d("TAG", "initData: 加载错误")
            }
        }
        // The listener set in bindEvents never reports the selection made above.
        timeUnitIndex = binding.timeSelect.selectedItemPosition
        // The mode is passed down so that confirm writes to the same ClickerConfig group that was
        // read above.
        initEvents(mode)
    }

    fun initEvents(mode: Int) {

        // The infinite, limit and count toggles act as one exclusive group: a click unchecks the
        // other two and makes the clicked one unclickable, so tapping it again cannot leave none
        // checked. These are the same states showRepeatType sets.
        binding.infinite.setOnClickListener {
            binding.limit.isChecked = false
            binding.count.isChecked = false
            binding.limit.isClickable = true
            binding.infinite.isClickable = false
            binding.count.isClickable = true
        }

        binding.limit.setOnClickListener {
            binding.infinite.isChecked = false
            binding.count.isChecked = false
            binding.limit.isClickable = false
            binding.infinite.isClickable = true
            binding.count.isClickable = true
        }

        binding.count.setOnClickListener {
            binding.infinite.isChecked = false
            binding.limit.isChecked = false
            binding.limit.isClickable = true
            binding.infinite.isClickable = true
            binding.count.isClickable = false
        }

        binding.time.setOnClickListener {
            // The picked time is shown by the callback that bindEvents installs, so that must be
            // set before the user taps here.
            timeSelectWindow.show()
        }

        bindEvents(mode)
    }

    fun bindEvents(mode: Int) {
        binding.toolbar.icBack.setOnClickListener {
            finish()
        }
        // Checks run in order, interval then count, and either failure returns before anything in
        // ClickerConfig is written.
        binding.tvConfirm.setOnClickListener(DebouncedClickListener {
            if (!checkInterval(context, binding.etClickInterval, timeUnitIndex)) return@DebouncedClickListener

            // Only tested for emptiness here; each mode branch parses binding.input again when it
            // stores the limit.
            val countText = binding.input.getText()
            if (countText.isEmpty()) {
                ToastHelper.showToast(context, R.string.i1, MyApp.appContext, Toast.LENGTH_SHORT)
                return@DebouncedClickListener
            }

            // The interval is converted to milliseconds for MultipTime according to
            // timeUnitIndex. For example, 3 seconds becomes 3000 and 2 minutes becomes 120000.
            val interval = binding.etClickInterval.text.toString().toLong()
            // duration stays 0 for modes 1 and 3, so their ClickSelect stores 0 while their
            // MultipTime gets 500. Only mode 2 stores 500 in both.
            var duration = 0L
            // The cheat switch state is saved in the ClickSelect and restored to binding.cheat by
            // initData.
            val checked = binding.cheat.isChecked
            when (mode) {
                1 -> {
                    // ClickSelect keeps the raw number in the chosen unit along with the unit
                    // index. initData feeds both back, so entering 3 in seconds reopens as 3 with
                    // seconds selected, while MultipTime holds 3000.
                    ClickerConfig.simpleSelect = ClickSelect(
                        timeUnitIndex,
                        interval,
                        duration,
                        checked
                    )

                    // If timeUnitIndex is outside 0..2, the previous MultipTime is left in
                    // place.
                    when (timeUnitIndex) {
                        0 -> {
                            ClickerConfig.clickHandClickIntervalMs = MultipTime(
                                interval,
                                500L
                            )
                        }

                        1 -> {
                            ClickerConfig.clickHandClickIntervalMs = MultipTime(
                                interval * 1000,
                                500L
                            )
                        }

                        2 -> {
                            ClickerConfig.clickHandClickIntervalMs = MultipTime(
                                interval * 1000 * 60,
                                500L
                            )
                        }
                    }

                    Log.d("TAG", "initEvents: ${ClickerConfig.clickHandClickIntervalMs}")

                    // The count limit is stored as a Long parsed from the same field whose
                    // emptiness was checked above.
                    ClickerConfig.clickCountLimit =
                        binding.input.getText().toString().toLong()
                    // Reads the toggle group into simpleCheck, the value showRepeatType restores
                    // on the next open.
                    saveRepeatType(1)
                }

                2 -> {
                    duration = 500L
                    ClickerConfig.superSelect = ClickSelect(
                        timeUnitIndex,
                        interval,
                        duration,
                        checked
                    )

                    when (timeUnitIndex) {
                        0 -> {
                            ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(interval, duration)
                        }

                        1 -> {
                            ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(interval * 1000, duration)
                        }

                        2 -> {
                            ClickerConfig.clickHandSuperClickIntervalMs = MultipTime(
                                interval * 1000 * 60,
                                duration
                            )
                        }
                    }
                    // Same Long parse as mode 1, stored in the super group's limit.
                    ClickerConfig.clickSuperCountLimit =
                        binding.input.getText().toString().toLong()
                    saveRepeatType(2)
                }

                3 -> {
                    ClickerConfig.syncSelect = ClickSelect(
                        timeUnitIndex,
                        interval,
                        duration,
                        checked
                    )

                    when (timeUnitIndex) {
                        0 -> {
                            ClickerConfig.clickHandSyncClickIntervalMs = MultipTime(interval, 500L)
                        }

                        1 -> {
                            ClickerConfig.clickHandSyncClickIntervalMs = MultipTime(interval * 1000, 500L)
                        }

                        2 -> {
                            ClickerConfig.clickHandSyncClickIntervalMs = MultipTime(
                                interval * 1000 * 60,
                                500L
                            )
                        }
                    }

                    ClickerConfig.clickSyncCountLimit =
                        binding.input.getText().toString().toLong()
                    saveRepeatType(3)
                }
            }
            // Called only after every ClickerConfig write for the mode has finished.
            onResult?.invoke(true)
            ToastUtils.showShort(MyApp.appContext.getString(R.string.g1))
            finish()
        })
        // The picked hour, minute and second are only displayed; this file writes no ClickerConfig
        // time field.
        timeSelectWindow.onTimeSelectedListener = { hour, minute, second ->
            showTime(TimeBean(hour, minute, second))
        }

        binding.timeSelect.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position maps straight to the unit index (0 ms, 1 s, 2 min) because the
                // adapter lists units in that order.
                timeUnitIndex = position
            }

            // Nothing is done on losing the selection, so timeUnitIndex keeps its last value.
            override fun onNothingSelected(p: AdapterView<*>?) {

            }
        }

        // 输入框焦点变化
        binding.etClickInterval.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Drawable n marks the focused field, and m restores the unfocused look in the
                // else branch.
                binding.etClickInterval.setBackgroundResource(R.drawable.n)
                // When the keyboard reports height 0, meaning it has closed, the field drops
                // focus, and that runs the else branch, which resets the background.
                KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
                    Log.d("TAG", "onSoftInputChanged: $keyboardHeight")
                    if (keyboardHeight == 0) {
                        binding.etClickInterval.clearFocus()
                    }
                }
            } else {
                binding.etClickInterval.setBackgroundResource(R.drawable.m)
            }
        }

        // 输入框焦点变化
        binding.input.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Same focus styling and keyboard handling as the interval field, applied to the
                // count field.
                binding.input.setBackgroundResource(R.drawable.n)
                KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
                    Log.d("TAG", "onSoftInputChanged: $keyboardHeight")
                    if (keyboardHeight == 0) {
                        binding.input.clearFocus()
                    }
                }
            } else {
                binding.input.setBackgroundResource(R.drawable.m)
            }
        }
    }

    /**
     * Maps the checked toggle to a code: infinite 1, limit 2, count 3. Infinite is tested first.
     * If no toggle is checked, the stored code is left unchanged.
     */
    fun saveRepeatType(type: Int) {
        when (type) {
            1 -> {
                if (binding.infinite.isChecked) {
                    ClickerConfig.simpleCheck = 1
                } else if (binding.limit.isChecked) {
                    ClickerConfig.simpleCheck = 2
                } else if (binding.count.isChecked) {
                    ClickerConfig.simpleCheck = 3
                }
            }

            2 -> {
                if (binding.infinite.isChecked) {
                    ClickerConfig.superCheck = 1
                } else if (binding.limit.isChecked) {
                    ClickerConfig.superCheck = 2
                } else if (binding.count.isChecked) {
                    ClickerConfig.superCheck = 3
                }
            }

            3 -> {
                if (binding.infinite.isChecked) {
                    ClickerConfig.syncCheck = 1
                } else if (binding.limit.isChecked) {
                    ClickerConfig.syncCheck = 2
                } else if (binding.count.isChecked) {
                    ClickerConfig.syncCheck = 3
                }
            }
        }
    }

    /**
     * The inverse of saveRepeatType: it checks the toggle matching the code and makes only that
     * toggle unclickable. An unknown code leaves the toggles as they were.
     */
    fun showRepeatType(type: Int) {
        when (type) {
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
     * Builds " HH:MM:SS" with a leading space and zero-padding below 10, so TimeBean(5, 30, 7)
     * gives " 05:30:07" and TimeBean(12, 5, 45) gives " 12:05:45". Values of 100 or more are
     * written in full.
     */
    fun showTime(timeBean: TimeBean) {
        val s = StringBuffer()
        if (timeBean.hour < 10) {
            s.append(" 0" + timeBean.hour + ":")
        } else {
            s.append(" " + timeBean.hour + ":")
        }
        if (timeBean.minute < 10) {
            s.append("0" + timeBean.minute + ":")
        } else {
            s.append(timeBean.minute.toString() + ":")
        }
        if (timeBean.second < 10) {
            s.append("0" + timeBean.second)
        } else {
            s.append(timeBean.second.toString())
        }
        binding.time.setText(s)
    }


    /**
     * Only defers to the base class; no listener is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The unit spinner's entries: ms, s, min, in timeUnitIndex order.
         */
        fun unitAdapter(context: Context): ArrayAdapter<CharSequence> =
            ArrayAdapter.createFromResource(context, R.array.time_unit_options, R.layout.item_spinner_text)

        /**
         * Returns false, after its toast, when the field is empty or below 50 ms; the caller then
         * saves nothing.
         */
        fun checkInterval(context: Context, field: EditText, timeUnitIndex: Int): Boolean {
            val intervalText = field.text
            // The empty check must come before toLong, since an empty string cannot be parsed.
            if (intervalText.isEmpty()) {
                // An empty field gets the string-resource toast through ToastHelper, while the
                // below-50 case below uses a literal message through Toast.
                ToastHelper.showToast(context, R.string.h1, MyApp.appContext, Toast.LENGTH_SHORT)
                return false
            }
            // Parsed as a Long, as the interval is stored. The 50 floor applies only to
            // milliseconds, so 1 second or 1 minute passes even though the number is below 50.
            if (intervalText.toString()
                    .toLong() < 50 && timeUnitIndex == 0
            ) {
                // The field is reset to 50 so the next confirm passes. For example, entering 20 in
                // milliseconds shows the toast, turns the field into 50 and saves nothing until
                // confirm is tapped again.
                field.setText("50")
                Toast.makeText(MyApp.appContext, "点击间隔设置不得少于50ms！", Toast.LENGTH_SHORT).show()
                return false
            }
            return true
        }
    }
}
