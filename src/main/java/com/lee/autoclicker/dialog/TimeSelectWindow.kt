/*
 * Shows a full-screen floating time picker that sets a click time limit. The picker's callback
 * keeps the hour, minute and second fields current. Confirm passes those fields to
 * onTimeSelectedListener, turns them into seconds, saves the time and the seconds into the
 * ClickerConfig pair chosen by mode, then removes the window. Cancel removes the window without
 * touching ClickerConfig.
 */
package com.lee.autoclicker.dialog

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.bean.TimeBean
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.DialogTimeSelectBinding
import app.clicker.support.ClickerConfig

class TimeSelectWindow(mode: Int) : BaseFloatWindow<DialogTimeSelectBinding>() {
    private val timeEntity = TimeEntity()

    override fun createConfig(): BaseFloatWindow.WindowConfig = BaseFloatWindow.WindowConfig().apply {
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds reach the windows behind
        // it.
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        dismissOnTouch = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    init {
        // 空监听，消费内容区域的点击事件
        binding.clLayout2.setOnClickListener { onEmptyClick(it) }
        // The picker opens at 0:05:00; hour, minute and second start from it too.
        timeEntity.hour = 0
        timeEntity.minute = 5
        timeEntity.second = 0
        binding.timeSelect.setDefaultValue(timeEntity)
        binding.timeSelect.setOnTimeSelectedListener { hour, minute, second ->
            onTimeSelected(
                hour,
                minute,
                second
            )
        }


        binding.timeCancel.setOnClickListener { onCancelClick(it) }
        binding.timeConfirm.setOnClickListener { onConfirmClick(mode, it) }
    }

    override fun initView() {
    }

    var onTimeSelectedListener: ((Int, Int, Int) -> Unit)? = null

    private fun onEmptyClick(view: View) {

    }

    private fun onTimeSelected(hour: Int, minute: Int, second: Int) {
        Log.d("TAG", "onTimeSelected: $hour, $minute, $second")
        this.hour = hour
        this.minute = minute
        this.second = second
    }

    private fun onCancelClick(view: View) {
        removeFromWindow()
    }

    private fun onConfirmClick(
      mode: Int,
        view: View
    ) {
        onTimeSelectedListener?.invoke(hour, minute, second)
        // 总秒数
        val timeLimit = hour * 3600L + minute * 60L + second
        // A mode other than 1, 2 or 3 saves nothing, though the listener has already been called
        // and the window still closes.
        when (mode) {
            1 -> {
                ClickerConfig.simpleTime = TimeBean(hour, minute, second)
                ClickerConfig.clickTimeLimit = timeLimit
            }

            2 -> {
                ClickerConfig.superTime = TimeBean(hour, minute, second)
                ClickerConfig.clickSuperTimeLimit = timeLimit
            }

            3 -> {
                ClickerConfig.syncTime = TimeBean(hour, minute, second)
                ClickerConfig.clickSyncTimeLimit = timeLimit
            }
        }
        removeFromWindow()
    }

    /**
     * These start at the picker's default time and change in onTimeSelected.
     */
    var hour = timeEntity.hour
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these run after
     * init and read the 0:05:00 that init wrote.
     */
    var minute = timeEntity.minute
    var second = timeEntity.second
}
