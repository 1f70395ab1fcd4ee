/*
 * Hosts an overlay window drawn through the accessibility service. A subclass picks its view
 * binding through its type argument and its placement through createConfig. During construction
 * the base inflates the view, builds the layout params, subscribes to bus events and, if asked,
 * installs drag handling. show and addToWindow attach the root view to the window manager and
 * removeFromWindow detaches it. The onAdded, onRemoved, onLayoutUpdated and onTouchUp hooks report
 * those changes to subclasses.
 */
package com.lee.autoclicker.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.annotation.UiThread
import androidx.viewbinding.ViewBinding
import app.bean.SettingBean
import bus.RxBus
import com.lee.autoclicker.service.TapAccessibilityService
import compat.WindowLayoutCompat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import kotlin.math.abs

abstract class BaseFloatWindow<VB : ViewBinding>() {
    val disposables = CompositeDisposable()
    val context: Context by lazy { TapAccessibilityService.getInstance() }
    private val scaleTouchSlop by lazy { ViewConfiguration.get(TapAccessibilityService.getInstance()).scaledTouchSlop }
    /**
     * Resolved on first use, during the first drag move past the slop, then reused.
     */
    private val statusBarHeight by lazy { readStatusBarHeight(TapAccessibilityService.getInstance()) }
    /**
     * Property initializers run in declaration order before the init block, so binding and config
     * are ready when initLayoutParams reads them. The accessibility service instance must already
     * exist when any subclass is constructed, because inflation and the window manager both come
     * from it.
     */
    var binding: VB = inflateBinding()
    /**
     * createConfig is called from the base constructor before the subclass's own property
     * initializers have run, so it must not depend on subclass fields.
     */
    var config: WindowConfig = createConfig()
    var windowManager: WindowManager =
        TapAccessibilityService.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    lateinit var mParams: WindowManager.LayoutParams

    init {
        subscribeToEvents()
        initLayoutParams()
        initView()
        // Runs after initLayoutParams, so when draggable is set its listener replaces the
        // dismiss-on-touch listener installed there, since a view keeps only one touch listener.
        if (config.draggable) makeDraggable()
    }

    /**
     * Attaches only when not already attached, so repeated calls do nothing; the bean argument is
     * not read here and is for overriding subclasses.
     */
    open fun show(bean : ArrayList<SettingBean>?=null) {
        if (!isAttached()) {
            addToWindow()
        }
    }

    abstract fun createConfig(): WindowConfig
    abstract fun initView() // 子类初始化视图逻辑
    private fun subscribeToEvents() {
        // Receives every object posted on the bus, subscribed on the io scheduler and delivered on
        // the main thread to onEvent; errors go to ErrorConsumer.
        val disposable: Disposable = RxBus.getDefault().toObservable(Any::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onEvent, ErrorConsumer)
        disposables.add(disposable)
    }

    @UiThread
    open fun onEvent(event: Any?) {
    }

    fun updateLayoutParams(layoutParams : WindowManager.LayoutParams) {
        // updateViewLayout needs an attached view, so changes made to mParams while detached only
        // take effect at the next addToWindow.
        if (binding.root.isAttachedToWindow) {
            windowManager.updateViewLayout(binding.root, layoutParams)
            onLayoutUpdated()
        }
    }

    open fun onLayoutUpdated(){}

    fun addToWindow() {
        // Any exception from addView is caught and logged; the window then stays detached and
        // onAdded is not called.
        try {
            if (!isAttached()) {
                windowManager.addView(binding.root, mParams)
                onAdded()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 处理异常，例如更新 UI 或记录错误
            Log.d("ContentValues", "添加悬浮窗失败，msg：" + e.localizedMessage)
        }
    }

    fun removeFromWindow() {
        try {
            if (isAttached()) {
                windowManager.removeView(binding.root)
                onRemoved()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 处理异常，例如更新 UI 或记录错误
            Log.d("ContentValues", "移除悬浮窗失败，msg：" + e.localizedMessage)
        }
    }

    open fun onAdded(){}
    open fun onRemoved() {}

    @SuppressLint("ClickableViewAccessibility")
    open fun makeDraggable() {
        binding.root.setOnTouchListener(object : View.OnTouchListener {
            // Raw screen coordinates of the last ACTION_DOWN, used to tell a tap from a drag.
            var downX: Float = 0f
            var downY: Float = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val moveX = abs(event.rawX - downX)
                        val moveY = abs(event.rawY - downY)

                        // 假设如果滑动距离超过一定阈值才开始拖动
                        if (moveX > scaleTouchSlop || moveY > scaleTouchSlop) {
                            mParams.x = event.rawX.toInt()
                            mParams.y = event.rawY.toInt() - statusBarHeight
                            // Top-left gravity makes x and y absolute offsets from the screen's
                            // top-left rather than offsets from the configured gravity.
                            mParams.gravity = Gravity.TOP or Gravity.LEFT
                            updateLayoutParams(mParams)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        val xDiff = abs(event.rawX.toInt() - downX)
                        val yDiff = abs(event.rawY.toInt() - downY)
                        // A release within the slop of the down point counts as a tap and is
                        // forwarded as a click; otherwise a drag has ended and onTouchUp is
                        // called.
                        if (xDiff < scaleTouchSlop && yDiff < scaleTouchSlop) {
                            v.performClick()
                        } else {
                            onTouchUp()
                        }
                    }
                }
                // Consuming every event keeps the whole gesture coming to this listener, which is
                // why the click has to be raised through performClick.
                return true
            }
        })
    }

    open fun onTouchUp() {

    }

    private fun inflateBinding(): VB {
        val inflater = LayoutInflater.from(TapAccessibilityService.getInstance())
        // The binding class is read from the type argument of the direct superclass, so a subclass
        // must extend BaseFloatWindow with a concrete binding type directly, or construction
        // throws here.
        val pt = javaClass.genericSuperclass as? ParameterizedType
            ?: throw Exception("Error View Binding Class!!")
        val clazz = pt.actualTypeArguments[0] as Class<*>
        // Calls the binding class's static inflate(LayoutInflater), which inflates the layout
        // without a parent.
        val inflate = clazz.getMethod("inflate", LayoutInflater::class.java)
        return inflate.invoke(null, inflater) as VB
    }

    fun isAttached() = binding.root.isAttachedToWindow

    private fun initLayoutParams() {
        mParams = WindowManager.LayoutParams().apply {
            // From Android O the accessibility service's own overlay type is used; earlier
            // versions fall back to the system alert type.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            format = PixelFormat.RGBA_8888
            dimAmount = config.dimAmount
            flags = config.flags

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From Android P the window may extend into the display cutout on short edges.
                WindowLayoutCompat.setCutoutMode(this, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
            }

            gravity = config.gravity
            x = config.x
            y = config.y
            width = config.width
            height = config.height
        }

        if (config.dismissOnTouch) {
            // Any ACTION_DOWN on the root removes the window and consumes the touch; other actions
            // are not consumed.
            binding.root.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    removeFromWindow(); true
                } else false
            }
        }
    }

    /**
     * Builder-style settings that are read only during construction, so changing them afterwards
     * does not change the window.
     */
    class WindowConfig {
        var dismissOnTouch = false
        var draggable = false
        var focusable = false
        var dimAmount = 0f
        /**
         * These defaults let touches outside the window reach the windows behind it and keep the
         * window from taking key input focus.
         */
        var flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        var gravity = Gravity.CENTER
        var x = 0
        var y = 0
        var width = WindowManager.LayoutParams.WRAP_CONTENT
        var height = WindowManager.LayoutParams.WRAP_CONTENT

        fun withDismissOnTouch(value: Boolean) = apply { dismissOnTouch = value }
        fun withFocusable(value: Boolean) = apply { focusable = value }
        fun withDimAmount(value: Float) = apply { dimAmount = value }
        fun withDraggable(value: Boolean) = apply { draggable = value }
        fun withFlags(value: Int) = apply { flags = value }
        fun withGravity(value: Int) = apply { gravity = value }
        fun withPosition(x: Int, y: Int) = apply {
            this.x = x; this.y = y
        }

        fun setSize(width: Int, height: Int) = apply {
            this.width = width; this.height = height
        }
    }

    /**
     * Only prints the stack trace; in RxJava an error also ends the bus subscription.
     */
    object ErrorConsumer : Consumer<Throwable> {
        private fun printError(e: Throwable?) {
            e?.printStackTrace()
        }

        override fun accept(t: Throwable) {
            printError(t)
        }
    }

    fun getViewX(view: View): Int {
        val location = IntArray(2)
        // Reads the view's position on screen, including the offset of the window it sits in.
        view.getLocationOnScreen(location)

        return location[0]
    }

    fun getViewY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        return location[1]
    }

    fun readStatusBarHeight(context: Context): Int {
        //获取status_bar_height资源的ID
        var result: Int = 0
        // Looks up the platform dimension by name; an id that is not positive means it was not
        // found, and a fixed 38 px is used.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = context.resources.getDimensionPixelSize(resourceId)
        } else {
            result = 38
        }

        Log.e("Hubert", "状态栏的高度:" + result)
        return result
    }


}
