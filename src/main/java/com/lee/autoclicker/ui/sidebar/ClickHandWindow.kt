package com.lee.autoclicker.ui.sidebar

import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.bean.MultipTime
import app.bean.SettingBean
import app.clicker.support.ClickerConfig
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.DialogSetClickHandOnlyBinding
import com.lee.autoclicker.databinding.WindowClickHandBinding
import com.lee.autoclicker.dialog.ToastHelper
import com.lee.autoclicker.ui.activity.ClickMainSettingActivity
import com.lee.autoclicker.ui.sidebar.automultip.ClickMultipSideBarDialog

/**
 * One draggable hand: the screen position of binding.viewPoint is the point it taps.
 * num is the number it shows (null: none, the B end of a swipe pair). isMultip marks a hand of the
 * multi-point module, whose tap opens its own settings window; isSwipe marks an end of a swipe pair,
 * whose tap reaches confirmListener. x and y place viewPoint at that screen point once the hand is
 * laid out; without them the hand starts in the middle of the screen.
 */
class ClickHandWindow(
    val num: Int?,
    x: Int?,
    y: Int?,
    val isMultip: Boolean,
    val isSwipe: Boolean = false
) : BaseFloatWindow<WindowClickHandBinding>() {

    /** The point a hand moved to, in screen coordinates; isPointA is true for the A end of a pair. */
    data class MovePoint(val isPointA: Boolean, val x: Float, val y: Float)

    var pointListener: ((MovePoint) -> Unit)? = null
    var confirmListener: (() -> Unit)? = null

    // Only the A end of a swipe pair carries the pair's number.
    private val isPointA = isSwipe && num != null
    private var placeAt: IntArray? = null
    /** The hand's own settings window, made on its first tap. */
    var settingWindow: HandSettingWindow? = null
        private set

    init {
        binding.clickHandNum.text = num?.toString() ?: ""
        binding.clickHandNum.textSize = ClickerConfig.clickHandNumSize.toFloat()
        binding.imageView.layoutParams = binding.imageView.layoutParams.apply {
            width = ClickerConfig.clickHandSize
            height = ClickerConfig.clickHandSize
        }
        if (x != null && y != null) {
            mParams.gravity = Gravity.TOP or Gravity.LEFT
            mParams.x = x
            mParams.y = y
            placeAt = intArrayOf(x, y)
        }
        binding.root.setOnClickListener { onHandClick() }
    }

    override fun createConfig(): WindowConfig = WindowConfig().apply {
        draggable = true
    }

    override fun initView() {}

    /**
     * The window was placed by its top-left corner; once laid out it is shifted so that viewPoint
     * itself stands on the requested point.
     */
    override fun onAdded() {
        val target = placeAt ?: return
        placeAt = null
        binding.viewPoint.post {
            val location = IntArray(2)
            binding.viewPoint.getLocationOnScreen(location)
            mParams.x += target[0] - location[0]
            mParams.y += target[1] - location[1]
            updateLayoutParams(mParams)
        }
    }

    /**
     * Runs after every move; the post reads viewPoint once the new position is laid out.
     */
    override fun onLayoutUpdated() {
        binding.viewPoint.post {
            val location = IntArray(2)
            binding.viewPoint.getLocationOnScreen(location)
            pointListener?.invoke(MovePoint(isPointA, location[0].toFloat(), location[1].toFloat()))
        }
    }

    /** A hand that is not focusable lets touches through, so the taps of a run reach the app below. */
    fun setFocusable(focusable: Boolean) {
        mParams.flags = if (focusable) {
            mParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        } else {
            mParams.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        }
        updateLayoutParams(mParams)
    }

    /** Removes the hand's own settings window. */
    fun removeSettingWindow() {
        settingWindow?.removeFromWindow()
    }

    private fun onHandClick() {
        if (isSwipe) {
            confirmListener?.invoke()
        } else if (isMultip && num != null) {
            val window = settingWindow ?: HandSettingWindow(num).also { settingWindow = it }
            window.show()
        }
    }

    /**
     * The settings panel of multi-point entry num (the number its hand shows): it covers the screen,
     * a touch outside the panel closes it, and store keeps a new time in the entry, says so and closes.
     */
    abstract class EntrySettingWindow<VB : ViewBinding>(val num: Int) : BaseFloatWindow<VB>() {
        val time: MultipTime get() = ClickMultipSideBarDialog.instance.handList[num - 1].time

        override fun createConfig(): WindowConfig = WindowConfig().apply {
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            dismissOnTouch = true
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        override fun initView() {}

        protected fun store(newTime: MultipTime) {
            ClickMultipSideBarDialog.instance.handList[num - 1].time = newTime
            ToastHelper.showToast(context, R.string.toast_save_success, context, Toast.LENGTH_SHORT)
            removeFromWindow()
        }
    }

    /**
     * The interval of multi-point hand num. tvTime shows the unit and a tap on it switches ms, s, min.
     */
    class HandSettingWindow(num: Int) : EntrySettingWindow<DialogSetClickHandOnlyBinding>(num) {
        private var unitIndex = 0

        init {
            binding.tvTime.setOnClickListener {
                unitIndex = (unitIndex + 1) % UNIT_MS.size
                showUnit()
            }
            binding.tvConfirm.setOnClickListener { onConfirmClick() }
            binding.tvCancel.setOnClickListener { removeFromWindow() }
            // Consumes clicks on the panel itself
            binding.clLayout2.setOnClickListener { }
        }

        override fun show(bean: ArrayList<SettingBean>?) {
            super.show(null)
            unitIndex = time.isSelect
            binding.etClickInterval.setText((time.clickTime / UNIT_MS[unitIndex]).toString())
            showUnit()
        }

        private fun showUnit() {
            binding.tvTime.text = context.resources.getStringArray(R.array.time_unit_options)[unitIndex]
        }

        private fun onConfirmClick() {
            if (!ClickMainSettingActivity.checkInterval(context, binding.etClickInterval, unitIndex)) return
            val interval = binding.etClickInterval.text.toString().toLong() * UNIT_MS[unitIndex]
            store(MultipTime(interval, time.swipeTime, unitIndex))
        }
    }

    companion object {
        /** Milliseconds per unit of the unit list: ms, s, min. */
        val UNIT_MS = longArrayOf(1, 1000, 60 * 1000)
    }
}
