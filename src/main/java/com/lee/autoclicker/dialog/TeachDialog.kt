/*
 * Shows a centered tutorial dialog, offset -120 dp vertically, whose image and two text lines
 * depend on type, and closes it after 8 seconds. Type 1 sets only the image, so the layout's own
 * texts stay; types 2 and 3 set the image and both texts; other types change none of them. The
 * auto-dismiss runs on a coroutine scope owned by the dialog, and onDestroy cancels that scope.
 */
package com.lee.autoclicker.dialog

import android.view.Gravity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogTeachBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TeachDialog(val type:Int): BaseDialogFragment<DialogTeachBinding>() {
    override fun createWindowParams(): BaseDialogFragment.WindowParams {
        return BaseDialogFragment.WindowParams().apply {
            gravity = Gravity.CENTER
            offsetX = 0
            offsetY = -(SizeUtils.dp2px(120f))
        }
    }

    // Errors from the auto-dismiss coroutine are ignored
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    override fun initView() {
        when (type) {
            1 -> {
                // Glide.with(fragment) ties the image request to this fragment's lifecycle, so it
                // stops when the dialog is destroyed.
                Glide.with(this@TeachDialog)
                    .load(ContextCompat.getDrawable(requireContext(), R.mipmap.J0))
                    .into(binding.ivImage)
            }

            2 -> {
                Glide.with(this@TeachDialog)
                    .load(ContextCompat.getDrawable(requireContext(), R.mipmap.H0))
                    .into(binding.ivImage)
                binding.tvText1.text = requireActivity().getString(R.string.X)
                binding.tvText2.text = requireActivity().getString(R.string.g0)
            }

            3 -> {
                Glide.with(this@TeachDialog)
                    .load(ContextCompat.getDrawable(requireContext(), R.mipmap.L0))
                    .into(binding.ivImage)
                binding.tvText1.text = requireActivity().getString(R.string.e0)
                binding.tvText2.text = requireActivity().getString(R.string.h0)
            }
        }
        // Launched on the main dispatcher, so dismissAllowingStateLoss runs on the main thread
        // after 8000 ms and still works if the host's state has already been saved.
        scope.launch {
            delay(8000)
            dismissAllowingStateLoss()
        }

    }

    // A dialog closed before the 8 s drops its pending dismiss.
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
