/*
 * Bottom-centered dialog with no and yes buttons: no just closes it, while yes calls the listener
 * with true and then dismisses it. The listener is therefore never called with false, and initView
 * wires both handlers through initListeners.
 */
package com.lee.autoclicker.dialog

import android.view.Gravity
import android.view.View
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogBackBinding

class CloseDialog(
    val listener: (Boolean) -> Unit
): BaseDialogFragment<DialogBackBinding>() {


    private fun resetState(){

    }
    override fun initListeners(){
        binding.ivBackNO.setOnClickListener(this::onNoClick)
        binding.ivBackYES.setOnClickListener(this::onYesClick)
    }

    private fun onNoClick(v: View){
        dismissAllowingStateLoss()
    }
    private fun onYesClick(v: View){
        listener.invoke(true)
        dismiss()
    }

    override fun createWindowParams(): BaseDialogFragment.WindowParams {
        return BaseDialogFragment.WindowParams().apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
    }
    override fun initView() {
        initListeners()
    }
}
