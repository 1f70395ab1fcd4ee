package com.lee.autoclicker.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Same rule as BaseActivity: a dialog must extend this directly with its concrete binding class,
 * because the binding is inflated by reflection from that type argument.
 * A dialog sets its behaviour in createConfig and its window place in createWindowParams; by
 * default the window takes the size and gravity of the config.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var mBinding: VB? = null

    val binding: VB get() = mBinding!!

    private val config by lazy { createConfig() }

    open fun createConfig(): Config = Config()

    open fun createWindowParams(): WindowParams = WindowParams().apply {
        gravity = config.gravity
        width = config.width
        height = config.height
    }

    // Dialogs without views of their own to set up only bind their listeners.
    open fun initView() {
        initListeners()
    }

    open fun initListeners() {
    }

    /**
     * Shows the dialog unless it is already added, so a shared instance can be asked again. The
     * state-loss commit lets it be shown from event and ad callbacks while the host is stopped.
     */
    fun showDialog(manager: FragmentManager, tag: String) {
        if (isAdded) return
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = config.cancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val superClass = javaClass.genericSuperclass
        if (superClass !is ParameterizedType)
            throw Exception("Error View Binding Class!!")
        val inflateMethod = (superClass.actualTypeArguments[0] as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        @Suppress("UNCHECKED_CAST")
        mBinding = inflateMethod.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog is shown by super.onStart, so the window attributes set here take effect.
        val params = createWindowParams()
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = params.gravity
                width = params.width
                height = params.height
                x = params.offsetX
                y = params.offsetY
            }
        }
    }

    /**
     * Defaults are a centred, wrap-content dialog that back and outside touches can close.
     */
    open class Config {
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var gravity: Int = Gravity.CENTER
    }

    /**
     * The plain centred dialog, with the defaults of Config.
     */
    class DialogConfig : Config()

    /**
     * offsetX and offsetY move the window from the place its gravity gives it.
     */
    class WindowParams {
        var gravity: Int = Gravity.CENTER
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var offsetX: Int = 0
        var offsetY: Int = 0
    }
}
