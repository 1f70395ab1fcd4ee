/*
 * Asks the user for accessibility access: confirm opens the system accessibility settings through
 * ClickerPermissionUtil, cancel does nothing else, and both dismiss the dialog with state loss
 * allowed.
 */
package com.lee.autoclicker.dialog

import android.view.View
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogPermissionBinding
import app.clicker.support.ClickerPermissionUtil

class PermissionDialog : BaseDialogFragment<DialogPermissionBinding>() {

    companion object {
        /**
         * One dialog object is created with the class and handed to every caller of instance.
         */
        val instance = PermissionDialog()
    }

    override fun createConfig() = BaseDialogFragment.DialogConfig()

    override fun initListeners() {
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        ClickerPermissionUtil.openAccessibilitySettings(requireContext())
        dismissAllowingStateLoss()

    }

}
