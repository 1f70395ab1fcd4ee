/*
 * Fragment counterpart of the base activity. onCreateView builds the binding by reflection from
 * the subclass's first type argument and returns its root. onViewCreated then calls initView and
 * subscribes to RxBus events, delivered on the main thread and tied to the view lifecycle.
 */
package com.lee.autoclicker.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bus.RxBus
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<out VB : ViewBinding> : Fragment() {
    private lateinit var mBinding: @UnsafeVariance VB

    private fun subscribeEvents() {
        // Events arrive on the main thread until the view is destroyed, so a view created again
        // (back from the back stack) holds the only subscription.
        RxBus.getDefault().toObservable(Any::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(viewLifecycleOwner).bindToLifecycle<Any>())
            .subscribe { onEvent(it) }
    }

    fun getBinding(): VB = mBinding

    @UiThread
    open fun onEvent(any: Any) {
    }

    fun setBinding(binding: @UnsafeVariance VB) {
        this.mBinding = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 获取 VB 泛型的 class
        val classT = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // 获取 inflate 方法
        val methodInflate = (classT as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        @Suppress("UNCHECKED_CAST") setBinding(
            methodInflate.invoke(
                null, layoutInflater, container, false
            ) as VB
        )
        return getBinding().root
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs before the subscription, so views are set up before any event reaches
        // onEvent.
        initView()
        subscribeEvents()
    }
}
