package com.lee.autoclicker.ui.sidebar.autosingle

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.bean.Module
import app.bean.Point
import app.bean.SettingBean
import app.clicker.support.ClickerConfig
import bus.RxBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.DialogSidebarBinding
import com.lee.autoclicker.dialog.TeachDialog
import com.lee.autoclicker.dialog.ToastHelper
import com.lee.autoclicker.ui.activity.MainActivity
import com.lee.autoclicker.ui.sidebar.AutomationSuperManager
import com.lee.autoclicker.ui.sidebar.ClickHandWindow
import com.lee.autoclicker.ui.sidebar.ClickSettingWindow
import com.lee.autoclicker.ui.sidebar.automultip.ClickMultipSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosync.ClickSyncSideBarDialog
import event.TimerEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The single-point sidebar: one hand, tapped every interval of the single-point settings.
 */
class ClickSideBarDialog : BaseFloatWindow<DialogSidebarBinding>() {

    /** Failures inside the scope's launches are dropped by ExceptionHandler. */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + ExceptionHandler(CoroutineExceptionHandler))

    /** The one hand, made anew each time the sidebar opens. */
    lateinit var handWindow: ClickHandWindow

    private var running = false
    private var handVisible = true

    companion object {
        val instance = ClickSideBarDialog()
        val runState = MutableLiveData<Boolean>()
    }

    /**
     * Opening closes the other two modules, shows the expanded sidebar at the set size and one hand
     * in the middle of the screen.
     */
    override fun show(bean: ArrayList<SettingBean>?) {
        if (!ClickerConfig.needTeach.isSingle()) {
            RxBus.getDefault().post(TimerEvent.ShowTeach(1))
        }
        super.show(null)
        ClickMultipSideBarDialog.instance.stopAndClear()
        ClickSyncSideBarDialog.instance.resetSidebar()
        binding.sidebarMove2.performClick()
        handVisible = true
        binding.sidebarSee.setImageResource(R.mipmap.z)
        when (ClickerConfig.clickSideBarSize) {
            0 -> applySidebarSize(33f, 27f)
            1 -> applySidebarSize(44f, 36f)
            2 -> applySidebarSize(55f, 45f)
        }
        handWindow = ClickHandWindow(1, null, null, false)
        handWindow.show()
        runState.postValue(true)
    }

    override fun createConfig(): WindowConfig = WindowConfig().apply {
        draggable = true
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        binding.sidebarStart.setOnClickListener { onStartClick() }
        binding.sidebarSetting.setOnClickListener { ShowCallback(true) }
        binding.sidebarSee.setOnClickListener { onSeeClick() }
        binding.sidebarMove.setOnClickListener {
            binding.clLayoutLong.visibility = View.GONE
            binding.clLayoutShort.visibility = View.VISIBLE
        }
        binding.sidebarMove2.setOnClickListener {
            binding.clLayoutLong.visibility = View.VISIBLE
            binding.clLayoutShort.visibility = View.GONE
        }
        binding.sidebarHome.setOnClickListener {
            ActivityUtils.startActivity(Intent(MyApp.appContext, MainActivity::class.java))
        }
        binding.sidebarClose.setOnClickListener { onCloseClick() }
    }

    private fun applySidebarSize(root: Float, icon: Float) {
        binding.clLayout1.layoutParams = binding.clLayout1.layoutParams.apply { width = SizeUtils.dp2px(root) }
        val icons = listOf<ImageView>(binding.sidebarStart, binding.sidebarSetting, binding.sidebarSee, binding.sidebarMove,
            binding.sidebarMove2, binding.sidebarHome, binding.sidebarClose)
        for (view in icons) {
            view.layoutParams = view.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        }
    }

    /** The same button starts a run and stops the running one. */
    private fun onStartClick() {
        if (running) {
            AutomationSuperManager.shutDownAll()
            changeState("stop")
        } else {
            // The sidebar switches to its running look first; the 200 ms pause lets that redraw.
            scope.launch {
                changeState("start")
                delay(200)
                AutomationSuperManager.dispatchTask(buildClickList(ClickerConfig.simpleCheck!!))
                running = true
                AutomationSuperManager.callback = StartCallback()
            }
        }
    }

    /**
     * The hand's point at this moment, with the single-point interval; repeat type 2 adds the time
     * limit and repeat type 3 the count limit.
     */
    private fun buildClickList(repeatType: Int): ArrayList<SettingBean> {
        val location = IntArray(2)
        handWindow.binding.viewPoint.getLocationOnScreen(location)
        val point = arrayListOf(Point(location[0], location[1]))
        val count = if (repeatType == 3) ClickerConfig.clickCountLimit.toInt() else 0
        val time = if (repeatType == 2) ClickerConfig.clickTimeLimit else 0L
        return arrayListOf(SettingBean(point, Module(1, repeatType, 1), ClickerConfig.clickHandClickIntervalMs, 0, count, time))
    }

    private fun onSeeClick() {
        handVisible = !handVisible
        // INVISIBLE keeps the hand in its place, so its point still counts for the next run.
        handWindow.binding.root.visibility = if (handVisible) View.VISIBLE else View.INVISIBLE
        binding.sidebarSee.setImageResource(if (handVisible) R.mipmap.z else R.mipmap.K)
    }

    /** Stops the run and removes the sidebar and its hand; nothing happens while it is closed. */
    private fun onCloseClick() {
        if (!isAttached()) return
        AutomationSuperManager.shutDownAll()
        if (running) changeState("stop")
        handWindow.removeFromWindow()
        removeFromWindow()
        runState.postValue(false)
    }

    /**
     * "start" gives the running look, leaves only start and close clickable and lets touches through
     * the hand; "stop" restores the idle sidebar.
     */
    fun changeState(state: String) {
        when (state) {
            "start" -> {
                binding.sidebarStart.setImageResource(R.mipmap.k)
                binding.sidebarSetting.setImageResource(R.mipmap.v)
                binding.sidebarMove.setImageResource(R.mipmap.q)
                binding.sidebarHome.setImageResource(R.mipmap.m)
                binding.sidebarSee.setImageResource(if (handVisible) R.mipmap.A else R.mipmap.L)
                binding.sidebarSetting.isClickable = false
                binding.sidebarSee.isClickable = false
                binding.sidebarMove.isClickable = false
                binding.sidebarHome.isClickable = false
                handWindow.setFocusable(false)
            }
            "stop" -> {
                // Only the first stop of a run shows the toast; the engine's later Stop event finds
                // the sidebar idle already.
                if (running) ToastHelper.showToast(context, R.string.m1, context, Toast.LENGTH_SHORT)
                running = false
                handWindow.binding.imageView2.visibility = View.GONE
                binding.sidebarStart.setImageResource(R.mipmap.i)
                binding.sidebarSetting.setImageResource(R.mipmap.u)
                binding.sidebarMove.setImageResource(R.mipmap.p)
                binding.sidebarHome.setImageResource(R.mipmap.l)
                binding.sidebarSee.setImageResource(if (handVisible) R.mipmap.z else R.mipmap.K)
                binding.sidebarSetting.isClickable = true
                binding.sidebarSee.isClickable = true
                binding.sidebarMove.isClickable = true
                binding.sidebarHome.isClickable = true
                handWindow.setFocusable(true)
            }
        }
    }

    private inner class StartCallback : Function1<Any, Unit> {
        override fun invoke(event: Any) {
            // When not attached, the lambda's return exits invoke quietly instead of letting
            // require throw, so late timer events are dropped.
            require(isAttached()) {
                return
            }

            when (event) {
                is TimerEvent.Tick -> {

                    // Flash the hand indicator briefly for each click
                    scope.launch {
                        handWindow.binding.imageView2.visibility = View.VISIBLE

                        // The indicator stays visible for 50 ms per tick; the binding is looked up
                        // again after the suspension.
                        delay(50)
                        handWindow.binding.imageView2.visibility = View.INVISIBLE
                    }
                }
                is TimerEvent.Stop -> {
                    changeState("stop")
                }
            }
        }
    }

    private object ShowCallback : (Boolean) -> Unit {
        override fun invoke(ignored: Boolean) {
            // Ignores its argument and opens a settings window each time it is invoked.
            ClickSettingWindow(1).show()
        }
    }

    private class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }

    private object TeachFactory : Function0<TeachDialog> {
        override fun invoke(): TeachDialog {
            return TeachDialog(1)
        }
    }
}
