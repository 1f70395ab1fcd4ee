/*
 * Base for dialogs shown as a system overlay window instead of inside an activity. In onCreate a
 * subclass first supplies a SystemDialogParams, which applyWindowParams copies onto the window's
 * layout attributes together with an overlay window type. Then the view binding is built by
 * reflection from the subclass's type argument and set as content, and initView runs for the
 * subclass's own setup. Each step reads what the one before it assigned, so the order in onCreate
 * must hold.
 */
package com.lee.autoclicker.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.lee.autoclicker.MyApp
import java.lang.reflect.ParameterizedType

abstract class BaseSystemDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    /**
     * Assigned in onCreate just before initView, so subclasses can use it from initView onward;
     * reading it any earlier throws because it is lateinit.
     */
    lateinit var mBinding: VB

    /**
     * Set from createParams at the very start of onCreate; applyWindowParams reads every field of
     * it, so it must be assigned first.
     */
    lateinit var mSystemDialogParams: SystemDialogParams

    abstract fun createParams(): SystemDialogParams

    // Inflates the binding class given as the type argument through its static inflate method
    fun createBinding(): VB {
        val inflater = LayoutInflater.from(MyApp.requireContext())
        // genericSuperclass is the direct superclass of the runtime class, so the binding type is
        // found only when the concrete dialog itself extends BaseSystemDialog<SomeBinding>; a
        // superclass without a type argument ends in the exception below.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments[0] as Class<VB>
            val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            // inflate is a static method on generated binding classes, hence the null receiver.
            return method.invoke(null, inflater) as VB
        } else {
            throw Exception("Error View Binding Class!!")
        }
    }

    abstract fun initView()

    /**
     * Must run before setContentView, because requestWindowFeature is only accepted before any
     * content is added.
     */
    fun applyWindowParams() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            // A transparent background and zero decor padding leave the layout's root as the only
            // visible frame, so the width and height below size the content itself.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            val attributes = attributes
            attributes.dimAmount = mSystemDialogParams.dimAmount
            attributes.gravity = mSystemDialogParams.gravity
            attributes.width = mSystemDialogParams.width
            attributes.height = mSystemDialogParams.height
            attributes.x = mSystemDialogParams.x
            attributes.y = mSystemDialogParams.y
            // The overlay window types let the dialog appear over other apps with no activity
            // behind it; both need the draw-over-other-apps permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                attributes.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            // A null value keeps the window's default animations.
            if (mSystemDialogParams.windowAnimations != null) {
                setWindowAnimations(mSystemDialogParams.windowAnimations!!)
            }
            // Assigning the attributes back is what applies the changed fields to the window.
            this.attributes = attributes
        }

        setCancelable(mSystemDialogParams.isCancelable)
        setCanceledOnTouchOutside(mSystemDialogParams.isCanceledOnTouchOutside)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSystemDialogParams = createParams()
        applyWindowParams()
        mBinding = createBinding()
        setContentView(mBinding.root)
        initView()
    }

    /**
     * Window settings returned by createParams. The defaults give a centered, wrap-content dialog
     * with half dimming that both back press and outside taps cancel. Each with method returns the
     * same instance so calls chain, e.g.
     * SystemDialogParams().withGravity(Gravity.TOP).withPosition(0, 100).
     */
    class SystemDialogParams {
        /**
         * Used as the window's x and y offsets, measured relative to the position that gravity
         * selects.
         */
        var x: Int = 0

        var y: Int = 0

        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        var dimAmount = 0.5f

        var gravity = Gravity.CENTER

        var isCancelable = true

        var isCanceledOnTouchOutside = true

        var windowAnimations: Int? = null

        fun withPosition(x: Int, y: Int) = this.apply {
            this.x = x
            this.y = y
        }

        fun withSize(width: Int, height: Int) = this.apply {
            this.width = width
            this.height = height
        }

        fun withDimAmount(amount: Float) = this.apply {
            this.dimAmount = amount
        }

        fun withGravity(gravity: Int) = this.apply {
            this.gravity = gravity
        }

        fun withCancelable(cancelable: Boolean) = this.apply {
            this.isCancelable = cancelable
        }

        fun withCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) = this.apply {
            this.isCanceledOnTouchOutside = canceledOnTouchOutside
        }

        fun withWindowAnimations(animations: Int) = this.apply {
            this.windowAnimations = animations
        }
    }
}
