/*
 * Confirmation dialog that deletes one item from a saved clicker configuration. type picks the
 * configuration, 2 for superConfiguration and 3 for syncConfiguration, and position is the index
 * to remove. After the removal the configuration is written back, a toast appears, listener gets
 * true and the dialog closes. Cancel only closes the dialog and never calls listener.
 */
package com.lee.autoclicker.dialog

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.SizeUtils
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogDeleteSettingBinding
import app.clicker.support.ClickerConfig

class DeleteSettingDialog(val type: Int,
                          val position: Int,
                          val listener: (Boolean) -> Unit)
    : BaseDialogFragment<DialogDeleteSettingBinding>() {

    override fun createConfig(): Config {
        return Config().apply {
            canceledOnTouchOutside = true
            width = SizeUtils.dp2px(320f)
            height = SizeUtils.dp2px(166f)
            gravity = Gravity.CENTER
        }
    }

    override fun initView() {
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View?) {
        // Type 0 only logs and leaves the dialog open; any other type outside 0, 2 and 3 does
        // nothing at all.
        when(type) {
            2 -> {
                // The configuration must be non-null and position must be a valid index in items,
                // or the !! and removeAt throw.
                val clickerConfiguration = ClickerConfig.superConfiguration!!
                clickerConfiguration.items.removeAt(position)
                // Assigning it back goes through the property's setter instead of relying on the
                // in-place removal alone.
                ClickerConfig.superConfiguration = clickerConfiguration
                ToastHelper.showToast(MyApp.requireContext(), R.string.d1, MyApp.requireContext(), Toast.LENGTH_SHORT)
                listener.invoke(true)
                dismissAllowingStateLoss()
            }
            3 -> {
                val clickerConfiguration = ClickerConfig.syncConfiguration!!
                clickerConfiguration.items.removeAt(position)
                ClickerConfig.syncConfiguration = clickerConfiguration
                ToastHelper.showToast(MyApp.requireContext(), R.string.d1, MyApp.requireContext(), Toast.LENGTH_SHORT)
                listener.invoke(true)
                dismissAllowingStateLoss()
            }
            0 -> {
                Log.d("TAG", "initView: 数据出错啊")
            }
        }
    }



}
