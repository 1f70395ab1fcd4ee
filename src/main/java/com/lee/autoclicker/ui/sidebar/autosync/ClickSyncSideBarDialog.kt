/*
 * Runs the synchronized multi-hand clicker as a draggable floating sidebar. Showing it asks the
 * single-point sidebar to close, calls stopAndClear on the multi-point one, then places one hand
 * window per saved point or a single default hand. The add and delete buttons grow or shrink the
 * handWindows list only at its end, so hand numbers stay 1..n in list order. Start reads each
 * hand's screen point into SettingBeans, dispatches them to AutomationSuperManager and installs
 * StartCallback, whose Tick events flash a hand and whose Stop event returns the bar to idle.
 * Closing goes through CloseSaveWindow, which may save before resetSidebar tears everything down.
 */
package com.lee.autoclicker.ui.sidebar.autosync

import android.annotation.SuppressLint
import android.content.ComponentCallbacks
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.DialogSyncSidebarBinding
import com.lee.autoclicker.dialog.ToastHelper
import com.lee.autoclicker.ui.activity.MainActivity
import com.lee.autoclicker.ui.sidebar.AutomationSuperManager
import com.lee.autoclicker.ui.sidebar.ClickHandWindow
import com.lee.autoclicker.ui.sidebar.ClickSaveConfigWindow
import com.lee.autoclicker.ui.sidebar.ClickSettingWindow
import com.lee.autoclicker.ui.sidebar.CloseSaveWindow
import com.lee.autoclicker.ui.sidebar.automultip.ClickMultipSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosingle.ClickSideBarDialog
import app.bean.Module
import app.bean.PatternBean
import app.bean.Point
import app.bean.SettingBean
import app.bean.SideBarSize
import app.clicker.support.ClickerConfig
import bus.RxBus
import event.TimerEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ClickSyncSideBarDialog : BaseFloatWindow<DialogSyncSidebarBinding>(){

    /**
     * Measured size of clLayout, filled by captureSize once the first layout pass has run; both
     * stay 0 until then.
     */
    var viewWidth = 0
    var viewHeight = 0

    /**
     * One list object that buildClickList clears and refills, then returns to its caller.
     */
    private var clickItems: ArrayList<SettingBean>? = ArrayList()
    /**
     * Launches run on the main thread; the SupervisorJob keeps one failed launch from cancelling
     * the others, and the handler drops the failure without any report.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    // ---------------- 小手可见性 ----------------
    private var handsVisible = true

    /**
     * Hands in numbering order: the hand at position i was created with number i + 1, and this
     * position is what StartCallback uses to find the hand to flash.
     */
    private val handWindows = ArrayList<ClickHandWindow>()
    /**
     * The window is created lazily on the first close press. Its choice reaches SaveCloseCallback,
     * which saves when asked to and then resets and closes this sidebar.
     */
    val closeSaveWindow: CloseSaveWindow by lazy {
        CloseSaveWindow(SaveCloseCallback())
    }

    /* ===========================================================
     *                     Static companion (single instance)
     * =========================================================== */
    companion object {
        /**
         * The single shared sidebar; the other sidebars reach this one through it, and show() on
         * each reaches the others the same way.
         */
        val instance = ClickSyncSideBarDialog()

        /**
         * Lives in the companion, so it is one flag for the sync sidebar as a whole; it is set
         * only after a dispatch and cleared by updateSidebarState("stop") or resetSidebar.
         */
        var running = false
        /**
         * Posts true when the sidebar is shown and false when resetSidebar removes it.
         */
        val runState = MutableLiveData<Boolean>()

        private fun openSettingWindow(v: View) {
            ClickSettingWindow(3).show()
        }

        private fun openMainActivity(v: View) {
            ActivityUtils.startActivity(Intent(MyApp.appContext, MainActivity::class.java))
        }

        /* ---------- Click Callbacks ---------- */
        fun onStartTouch(dialog: ClickSyncSideBarDialog, v: View, e: MotionEvent?): Boolean {
            // Acts on the press itself rather than on a completed click, and returns true for
            // every event so the touch is always consumed.
            if (e != null && e.action == MotionEvent.ACTION_DOWN) {
                // With no hands there is nothing to tap, so a toast is shown and no run starts.
                if (dialog.handWindows.size == 0) {
                    ToastHelper.showToast(dialog.context, R.string.j1, dialog.context, Toast.LENGTH_SHORT)
                    return true
                }
                if (running) {
                    // The idle look is set before shutDownAll, so running is already false when
                    // the engine's Stop event arrives and the stop toast is not shown a second
                    // time.
                    dialog.updateSidebarState("stop")
                    AutomationSuperManager.shutDownAll()
                } else {
                    dialog.startTask()
                }
            }
            return true
        }

        fun captureSize(dialog: ClickSyncSideBarDialog) {
            dialog.viewWidth = dialog.binding.clLayout.width
            dialog.viewHeight = dialog.binding.clLayout.height
        }

        fun onAddClick(dialog: ClickSyncSideBarDialog, v: View) {
            Log.d("TAG", "initEvent: ${dialog.handWindows.size}")
            // The new hand is numbered one past the current count; three hands give it number 4,
            // matching its position 3 once it is added.
            val handWindow = ClickHandWindow(dialog.handWindows.size + 1, null, null, false)
            dialog.handWindows.add(handWindow)
            handWindow.show()
            Log.d("TAG", "initEvent: 查看小手数量 ${dialog.handWindows.size}")
        }

        fun onDeleteClick(dialog: ClickSyncSideBarDialog, v: View) {
            if (dialog.handWindows.size > 0) {
                // Only the newest hand is removed, so the remaining hands keep consecutive numbers
                // that match their list positions.
                dialog.handWindows[dialog.handWindows.size - 1].removeFromWindow()

                dialog.handWindows.removeAt(dialog.handWindows.size - 1)
            }
            Log.d("TAG", "initEvent: 查看小手数量 ${dialog.handWindows.size}")
        }

        fun onSeeClick(dialog: ClickSyncSideBarDialog, v: View) {
            // INVISIBLE rather than GONE keeps each hand laid out where it is, so its point can
            // still be read for the next run or save.
            if (dialog.handsVisible) {
                for (index in 0 until dialog.handWindows.size) {
                    dialog.handWindows[index].binding.root.visibility = View.INVISIBLE
                }
                dialog.binding.sidebarSee.setImageResource(R.mipmap.K)
                dialog.handsVisible = false
            } else {
                for (index in 0 until dialog.handWindows.size) {
                    dialog.handWindows[index].binding.root.visibility = View.VISIBLE
                }
                dialog.binding.sidebarSee.setImageResource(R.mipmap.z)
                dialog.handsVisible = true
            }
        }

        fun onSettingClick(v: View) {
            openSettingWindow(v)
        }

        fun onSaveClick(dialog: ClickSyncSideBarDialog, v: View) {
            // Saving with no hands is refused with a toast.
            if (dialog.handWindows.size == 0) {
                ToastHelper.showToast(dialog.context, R.string.k1, dialog.context, Toast.LENGTH_SHORT)
                return
            }
            // Each branch passes its own sync mode as the repeat type; a mode outside 1 to 3 saves
            // nothing.
            when (ClickerConfig.syncCheck) {
                1 -> dialog.saveConfig(dialog.buildClickList(1))
                2 -> dialog.saveConfig(dialog.buildClickList(2))
                3 -> dialog.saveConfig(dialog.buildClickList(3))
            }
        }

        fun onMoveClick(dialog: ClickSyncSideBarDialog, v: View) {
            // Collapses the bar to its short layout; onMove2Click expands it back.
            dialog.binding.clLayoutLong.visibility = View.GONE
            dialog.binding.clLayoutShort.visibility = View.VISIBLE
        }

        fun onMove2Click(dialog: ClickSyncSideBarDialog, v: View) {
            dialog.binding.clLayoutLong.visibility = View.VISIBLE
            dialog.binding.clLayoutShort.visibility = View.GONE
        }

        fun onHomeClick(v: View) {
            openMainActivity(v)
        }

        fun noopClick(v: View) {

        }

        fun onCloseClick(dialog: ClickSyncSideBarDialog, v: View) {
            // The close choice is handled in SaveCloseCallback, which always ends in resetSidebar.
            dialog.closeSaveWindow.show()
        }
    }

    /* ===========================================================
     *                     Side Bar Size Utility
     * =========================================================== */
    private fun applySidebarSize(root: Float, icon: Float) {
        // Only the bar width changes here; each of the ten buttons below gets the icon size as
        // both width and height.
        binding.clLayout.layoutParams = binding.clLayout.layoutParams.apply {
            this.width = SizeUtils.dp2px(root)
        }
        binding.sidebarStart.layoutParams =
            binding.sidebarStart.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarAdd.layoutParams =
            binding.sidebarAdd.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarDelete.layoutParams =
            binding.sidebarDelete.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarSetting.layoutParams =
            binding.sidebarSetting.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarClose.layoutParams =
            binding.sidebarClose.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarSave.layoutParams =
            binding.sidebarSave.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarMove.layoutParams =
            binding.sidebarMove.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarMove2.layoutParams =
            binding.sidebarMove2.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarHome.layoutParams =
            binding.sidebarHome.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
        binding.sidebarSee.layoutParams =
            binding.sidebarSee.layoutParams.apply { width = SizeUtils.dp2px(icon); height = SizeUtils.dp2px(icon) }
    }

    /* ===========================================================
     *                     Dialog lifecycle
     * =========================================================== */

    override fun show(bean: ArrayList<SettingBean>?) {

        showTeachIfNeeded()
        // The base window must be shown before the binding views below are touched.
        super.show(null)
        // Performs a click on the single-point sidebar's close button; its handler returns at once
        // when that sidebar is not attached.
        ClickSideBarDialog.instance.binding.sidebarClose.performClick()
        ClickMultipSideBarDialog.instance.stopAndClear()
        // Opens the sidebar in its expanded long layout.
        binding.sidebarMove2.performClick()
        // Hands start visible each time the sidebar opens, whatever state the eye button was left
        // in.
        handsVisible = true
        binding.sidebarSee.setImageResource(R.mipmap.z)
        // Each size index pairs a bar width with an icon size. For example, index 1 gives a bar of
        // 44 and icons of 36, both passed through SizeUtils.dp2px. Any other index leaves the sizes as they
        // were.
        when (ClickerConfig.clickSideBarSize) {
            0 -> applySidebarSize(33f, 27f)
            1 -> applySidebarSize(44f, 36f)
            2 -> applySidebarSize(55f, 45f)
        }
        // Without saved data, one default hand is made only when none exist yet, so showing again
        // keeps the hands already placed.
        if (bean == null) {
            if (handWindows.size == 0) {
                val hand = ClickHandWindow(1, null, null, false)
                hand.show()
                handWindows.add(hand)
            }
        } else {
            var index = 0
            while (index < bean.size) {
                // Each saved bean becomes one hand at its first point, numbered by its position;
                // for example two beans give hands 1 and 2. These are added after any hands
                // already in the list.
                val hand = ClickHandWindow(index + 1, bean[index].point[0].x, bean[index].point[0].y, false)
                hand.show()
                handWindows.add(hand)
                index++
            }
        }
        // Posted rather than set, so observers see the change on the main thread.
        runState.postValue(true)
    }

    private fun showTeachIfNeeded() {
        // Posts ShowTeach(3) only when the sync teaching has not been marked as done.
        if (!ClickerConfig.needTeach.isSync()) {
            RxBus.getDefault().post(TimerEvent.ShowTeach(3))
        }
    }

    override fun createConfig(): BaseFloatWindow.WindowConfig = BaseFloatWindow.WindowConfig().apply {
        // Draggable, anchored at the start edge and centred vertically, sized to its content.
        draggable = true
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /* ===========================================================
     *                     Task Control
     * =========================================================== */

    fun startTask() {
        // Runs on the main thread: the running look is applied, the 200 ms delay lets it draw,
        // then the list for the current sync mode is dispatched.
        scope.launch {
            updateSidebarState("start")
            delay(200)
            when (ClickerConfig.syncCheck) {
                1 -> toggleTypeOne()
                2 -> toggleTypeTwo()
                3 -> toggleTypeThree()
            }
            // The callback is set after dispatch: it flashes each hand on its tap, and the sidebar
            // returns to its idle look when the run stops.
            AutomationSuperManager.callback = StartCallback()
        }
    }

    /**
     * For every hand in order, reads its viewPoint's screen position and adds one SettingBean
     * carrying the sync interval and the hand's list position as index. For example two hands at
     * (100, 200) and (300, 400) with type 2 give two beans with indices 0 and 1, count limit 0 and
     * the sync time limit. A type outside 1 to 3 adds nothing, leaving the list empty. With no
     * hands the list is returned without being cleared.
     */
    private fun buildClickList(repeatType: Int): ArrayList<SettingBean>? {
        if (handWindows.size > 0) {
            clickItems?.clear()
            for (index in 0 until handWindows.size) {
                val location = IntArray(2)
                handWindows[index].binding.viewPoint.getLocationOnScreen(location)
                val point = arrayListOf(Point(location[0], location[1]))
                // Module(3, repeatType, 1) marks each bean with the sync module's 3 and the chosen
                // repeat type.
                val module = Module(3, repeatType, 1)
                when (repeatType) {
                    // Repeat type 1 sets both the count limit and the time limit to zero. Type 2
                    // fills in only the time limit, and type 3 fills in only the count limit,
                    // converted to Int.
                    1 -> clickItems?.add(
                        SettingBean(point, module, ClickerConfig.clickHandSyncClickIntervalMs, index, 0, 0)
                    )
                    2 -> clickItems?.add(
                        SettingBean(point, module, ClickerConfig.clickHandSyncClickIntervalMs, index, 0, ClickerConfig.clickSyncTimeLimit)
                    )
                    3 -> clickItems?.add(
                        SettingBean(point, module, ClickerConfig.clickHandSyncClickIntervalMs, index, ClickerConfig.clickSyncCountLimit.toInt(), 0)
                    )
                }
            }
        }
        // The field itself is returned, so a later build refills this same list.
        return clickItems
    }

    /**
     * Starts an endless run when idle, or stops the current run when one is going.
     */
    private fun toggleTypeOne() {
        val list = buildClickList(1)
        // running is set true only after a successful dispatch, which marks the run as stoppable
        // from the start button.
        if (!running) {
            Log.d("TAG", "initView: 执行无限小手")
            if (list != null) {
                AutomationSuperManager.dispatchTask(list)
                running = true
            } else {
                // Shown only if the list is null; no run is started then.
                ToastHelper.showToast(context, R.string.l1, context, Toast.LENGTH_SHORT)
            }
        } else {
            updateSidebarState("stop")
            AutomationSuperManager.shutDownAll()
        }
    }

    /**
     * Same flow as toggleTypeOne, but the beans carry the sync time limit.
     */
    private fun toggleTypeTwo() {
        val list = buildClickList(2)
        if (!running) {
            Log.d("TAG", "initView: 执行无限小手")
            if (list != null) {
                AutomationSuperManager.dispatchTask(list)
                running = true
            } else {
                ToastHelper.showToast(context, R.string.l1, context, Toast.LENGTH_SHORT)
            }
        } else {
            updateSidebarState("stop")
            AutomationSuperManager.shutDownAll()
        }
    }

    /**
     * Same flow as the other two with the sync count limit, but a null list here passes silently
     * with no toast.
     */
    private fun toggleTypeThree() {
        val list = buildClickList(3)
        if (!running) {
            if (list != null) {
                AutomationSuperManager.dispatchTask(list)
                running = true
            }
        } else {
            updateSidebarState("stop")
            AutomationSuperManager.shutDownAll()
        }
    }

    /* ===========================================================
     *                     Dragging & Touch
     * =========================================================== */

    @SuppressLint("ClickableViewAccessibility")
    override fun makeDraggable() {
        // Replaces the base dragging with one that moves the window by the raw finger delta
        // between MOVE events.
        binding.root.setOnTouchListener(object : View.OnTouchListener {
            private var lastX = 0f
            private var lastY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        lastX = 0f
                        lastY = 0f
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A zero stored position means no previous point, so the first MOVE after
                        // UP only records the finger and moves the window by 0. A finger exactly
                        // at raw x or y 0 is also taken as no previous point.
                        if (lastX == 0f || lastY == 0f) {
                            lastX = event.rawX
                            lastY = event.rawY
                        }
                        val x = event.rawX
                        val y = event.rawY
                        val dx = x - lastX
                        val dy = y - lastY
                        // Deltas are truncated to Int, so movements under one pixel per event are
                        // dropped.
                        mParams.x += dx.toInt()
                        mParams.y += dy.toInt()
                        updateLayoutParams(mParams)
                        lastX = x
                        lastY = y
                    }
                }
                // Consuming every event keeps the bar's child views from reacting to a drag that
                // starts on the background.
                return true
            }
        })
    }

    /* ===========================================================
     *                     UI Mechanics
     * =========================================================== */

    private fun updateSidebarState(state: String) {
        // Any state other than "start" or "stop" changes nothing.
        when (state) {
            "start" -> {
                binding.sidebarStart.setImageResource(R.mipmap.k)
                binding.sidebarAdd.setImageResource(R.mipmap.x)
                binding.sidebarDelete.setImageResource(R.mipmap.o)
                binding.sidebarSetting.setImageResource(R.mipmap.v)
                binding.sidebarSave.setImageResource(R.mipmap.t)
                binding.sidebarMove.setImageResource(R.mipmap.q)
                binding.sidebarHome.setImageResource(R.mipmap.m)

                // While running, start and close stay clickable; every other button is locked
                // until "stop".
                binding.sidebarAdd.isClickable = false
                binding.sidebarDelete.isClickable = false
                binding.sidebarSetting.isClickable = false
                binding.sidebarSave.isClickable = false
                binding.sidebarMove.isClickable = false
                binding.sidebarHome.isClickable = false
                binding.sidebarSee.isClickable = false
                for (index in 0 until handWindows.size) {
                    // Calls setFocusable(false) on every hand for the length of the run; "stop"
                    // sets it back to true.
                    handWindows[index].setFocusable(false)
                }
                if (handsVisible) binding.sidebarSee.setImageResource(R.mipmap.A)
                else if (!handsVisible) binding.sidebarSee.setImageResource(R.mipmap.L)
            }
            "stop" -> {
                // The toast is shown only when there are hands, once per run. Each hand's
                // imageView2 is hidden when the run stops.
                if (handWindows.size > 0) {
                    // Hides any indicator left visible by a flash that the stop cut short.
                    for (index in 0 until handWindows.size) {
                        if (handWindows[index].binding.imageView2.visibility == View.VISIBLE) {
                            handWindows[index].binding.imageView2.visibility = View.GONE
                        }
                    }
                    // The toast needs both hands and a run still marked running, and running is
                    // cleared just below, so a second stop of the same run stays silent.
                    if (running) ToastHelper.showToast(context, R.string.m1, context, Toast.LENGTH_SHORT)
                }
                running = false
                binding.sidebarStart.setImageResource(R.mipmap.i)
                binding.sidebarAdd.setImageResource(R.mipmap.w)
                binding.sidebarDelete.setImageResource(R.mipmap.n)
                binding.sidebarSetting.setImageResource(R.mipmap.u)
                binding.sidebarSave.setImageResource(R.mipmap.s)
                binding.sidebarMove.setImageResource(R.mipmap.p)
                binding.sidebarHome.setImageResource(R.mipmap.l)

                binding.sidebarSetting.isClickable = true
                binding.sidebarAdd.isClickable = true
                binding.sidebarDelete.isClickable = true
                binding.sidebarSave.isClickable = true
                binding.sidebarMove.isClickable = true
                binding.sidebarHome.isClickable = true
                binding.sidebarSee.isClickable = true
                if (handsVisible) binding.sidebarSee.setImageResource(R.mipmap.z)
                else if (!handsVisible) binding.sidebarSee.setImageResource(R.mipmap.K)
                for (index in 0 until handWindows.size) {
                    handWindows[index].setFocusable(true)
                }
            }
        }
    }

    /**
     * Does nothing while the sidebar is not attached, so it is safe to call from other sidebars'
     * show().
     */
    fun resetSidebar() {
        if (isAttached()) {
            AutomationSuperManager.shutDownAll()
            running = false
            // Walking from the last hand down keeps every index still to be visited valid while
            // items are removed; each hand's setting window is removed before the hand itself.
            for (index in handWindows.size downTo 1) {
                handWindows[index - 1].removeSettingWindow()
                handWindows[index - 1].removeFromWindow()
                handWindows.removeAt(index - 1)
            }
            binding.sidebarStart.setImageResource(R.mipmap.i)
            binding.sidebarAdd.setImageResource(R.mipmap.w)
            binding.sidebarDelete.setImageResource(R.mipmap.n)
            binding.sidebarSetting.setImageResource(R.mipmap.u)
            binding.sidebarSetting.isClickable = true
            binding.sidebarAdd.isClickable = true
            binding.sidebarDelete.isClickable = true
            // Tells observers the sync sidebar is gone before the window is removed.
            runState.postValue(false)
            removeFromWindow()
        }
    }

    /* ===========================================================
     *                     Binding Listeners
     * =========================================================== */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        // The companion handlers take the dialog explicitly because they are not members of an
        // instance.
        val dialog = this

        // The start button is driven by its touch listener, which acts on the press and consumes
        // the whole gesture.
        binding.sidebarStart.setOnTouchListener { v, e -> onStartTouch(dialog, v, e) }
        binding.sidebarStart.setOnClickListener { noopClick(it) }

        binding.sidebarAdd.setOnClickListener { onAddClick(dialog, it) }
        binding.sidebarDelete.setOnClickListener { onDeleteClick(dialog, it) }
        binding.sidebarSee.setOnClickListener { onSeeClick(dialog, it) }
        binding.sidebarSetting.setOnClickListener { onSettingClick(it) }
        binding.sidebarSave.setOnClickListener { onSaveClick(dialog, it) }
        binding.sidebarMove.setOnClickListener { onMoveClick(dialog, it) }
        binding.sidebarMove2.setOnClickListener { onMove2Click(dialog, it) }
        binding.sidebarHome.setOnClickListener { onHomeClick(it) }
        binding.sidebarClose.setOnClickListener { onCloseClick(dialog, it) }
    }

    /* ===========================================================
     *                     Config & Save
     * =========================================================== */
    fun saveConfig(settings: ArrayList<SettingBean>?, showWindow: Boolean = true) {
        // syncTime is force-unwrapped too, so a null sync time throws before any window is made.
        val pattern = PatternBean(
            ClickerConfig.clickHandSyncClickIntervalMs,
            ClickerConfig.clickSyncCountLimit,
            ClickerConfig.syncTime!!
        )
        // The four current size settings are stored with the pattern, so a loaded config can bring
        // back the hand, number, sidebar and slider sizes.
        val size = SideBarSize(
            ClickerConfig.clickHandSize,
            ClickerConfig.clickHandNumSize,
            ClickerConfig.clickSideBarSize,
            ClickerConfig.clickSliderSize
        )
        // Both settings and the sync mode are force-unwrapped, so a null for either throws here.
        val window = ClickSaveConfigWindow(3, settings!!, ClickerConfig.syncCheck!!, pattern, size, ClickerConfig.syncSelect)
        // When showWindow is false the save window is never shown. Its save button is clicked directly
        // to store the config without asking.
        if (showWindow) {
            window.show()
        } else {
            // Clicking the save button directly stores the config without showing the save window;
            // SaveCloseCallback uses this path.
            window.binding.tvSave.performClick()
        }
    }

    /* ===========================================================
     *                     Config Change Listener
     * =========================================================== */
    private fun registerConfigListener() {
        val dialog = this
        // Posted so the size is read after layout; before that clLayout reports 0 for width and
        // height.
        binding.clLayout.post {
            captureSize(dialog)
        }
        MyApp.appContext.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                // Back in portrait, the chosen size index is applied again; an index outside 0 to
                // 2 leaves the sizes as they were.
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    when (ClickerConfig.clickSideBarSize) {
                        0 -> applySidebarSize(33f, 27f)
                        1 -> applySidebarSize(44f, 36f)
                        2 -> applySidebarSize(55f, 45f)
                    }
                }
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // For example a screen height of 1080 with a captured bar height of 960 leaves
                    // 120 pixels, under 145, so the smallest size is used. viewHeight is captured
                    // once, after the first layout.
                    val screenHeight = ScreenUtils.getScreenHeight()
                    // Shrink to the smallest size when the sidebar barely fits the landscape height
                    if (screenHeight - viewHeight < 145) applySidebarSize(33f, 27f)
                }
            }
            override fun onLowMemory() {}
        })
    }

    override fun initView() {

        // Listeners are bound before the config listener so the buttons work as soon as the view
        // exists.
        bindClickListeners()
        registerConfigListener()
    }

    private inner class StartCallback : Function1<Any, Unit> {
        override fun invoke(event: Any) {

            // require is inline, so the return in its message lambda leaves invoke with no
            // exception; events that arrive after the sidebar is detached are ignored.
            require(isAttached()) {
                return
            }

            when (event) {
                is TimerEvent.Tick -> {
                    // Flash the indicator of the hand that just clicked
                    scope.launch {
                        // event.index picks the hand by list position, and the flash lasts 50 ms;
                        // an exception in this launch goes to the scope's handler, which drops it.
                        handWindows[event.index].binding.imageView2.visibility = View.VISIBLE

                        delay(50)
                        handWindows[event.index].binding.imageView2.visibility = View.INVISIBLE
                    }
                }
                is TimerEvent.Stop -> {
                    // Resets the bar to idle when the engine stops, whether the run ended by its
                    // limit or by shutDownAll.
                    updateSidebarState("stop")
                }
            }
        }
    }

    private inner class SaveCloseCallback : (Boolean) -> Unit {
        override fun invoke(save: Boolean) {

            // The hand points are read now, before resetSidebar removes the hands, and saved
            // without showing the save window.
            if (save) {
                when (ClickerConfig.syncCheck) {
                    1 -> {
                        val data = buildClickList(1)
                        saveConfig(data, false)
                    }
                    2 -> {
                        val data = buildClickList(2)
                        saveConfig(data, false)
                    }
                    3 -> {
                        val data = buildClickList(3)
                        saveConfig(data, false)
                    }
                }
            }

            // Runs whether or not anything was saved, including when save is false.
            resetSidebar()
        }
    }

    private class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
