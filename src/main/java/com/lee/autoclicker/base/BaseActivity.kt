/*
 * Base activity generic over a ViewBinding type. In onCreate it builds the binding by reflection
 * from the subclass's type argument, styles the status bar and locks portrait orientation, sets
 * the binding root as content, and calls initView. It then subscribes to every RxBus event on the
 * main thread. Subclasses supply initView and may override onEvent. A touch down that
 * shouldHideKeyboard accepts closes the soft keyboard before normal dispatch.
 */
package com.lee.autoclicker.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import bus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.lee.autoclicker.R
import com.lee.autoclicker.utils.kt.hideKeyboard
import com.lee.autoclicker.utils.kt.shouldHideKeyboard
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<out VB : ViewBinding> : AppCompatActivity() {
    private lateinit var mBinding: @UnsafeVariance VB
    /**
     * Both lazies simply return this activity, exposed through context and getActivity.
     */
    private val contextLazy = lazy {
        this
    }

    private val activityLazy = lazy {
        this
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (shouldHideKeyboard(view, ev)) {
                // Relies on shouldHideKeyboard returning true only when a view has focus.
                hideKeyboard(this, view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @CallSuper
    open fun configureStatusBar(immersive: Boolean = false) {
        // The ImmersionBar styling applies only when immersive is false, while portrait
        // orientation is locked in either case.
        if (!immersive) {
            ImmersionBar.with(this)
                .barColor(R.color.t)
                .autoDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .init()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun getActivity(): AppCompatActivity = activityLazy.value

    fun inflateBinding(): VB {
        // The subclass must extend BaseActivity<SomeBinding> directly. If it extends a plain
        // subclass instead, genericSuperclass is a Class, not a ParameterizedType, and the
        // exception below is thrown.
        val superClass = this.javaClass.genericSuperclass
        // 如果不是参数化类型 则抛出异常 无法处理
        if (superClass !is ParameterizedType)
            throw Exception("Error View Binding Class!!")
        // Looks up the generated one-argument inflate(LayoutInflater) on the binding class named
        // as the first type argument.
        val inflateMethod =
            (superClass.actualTypeArguments[0] as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java
            )
        // The receiver is null because the generated inflate is static.
        @Suppress("UNCHECKED_CAST") return inflateMethod.invoke(null, layoutInflater) as VB
    }

    val context: Context get() = contextLazy.value

    /**
     * Reading this before setBinding throws, since mBinding is lateinit.
     */
    val binding: VB get() = mBinding

    @UiThread
    open fun onEvent(any: Any) {
    }

    fun setBinding(binding: @UnsafeVariance VB) {
        this.mBinding = binding
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made before configureStatusBar and set as content before initView, so
        // initView can use the views from binding.
        setBinding(inflateBinding())
        configureStatusBar()
        setContentView(binding.root)
        initView()
        subscribeEvents()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    abstract fun initView()

    open fun getPageName(): String = ""

    fun subscribeEvents() {
        // All objects pass the Any filter. Work is subscribed on io and delivered on main. The
        // binding made in onCreate ends the subscription at onDestroy.
        RxBus.getDefault().toObservable(Any::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle<Any>())
            .subscribe { onEvent(it) }
    }
}
