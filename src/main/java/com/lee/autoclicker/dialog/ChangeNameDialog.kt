/*
 * Shows a centered 320×186 dp dialog prefilled with a title and, on confirm, writes the edited
 * text as the title of one item in a ClickerConfig configuration. Mode 2 edits superConfiguration,
 * mode 3 edits syncConfiguration, mode 0 only logs, and any other mode makes confirm do nothing.
 * After a rename, a toast is shown, the listener gets true and the dialog closes. Cancel closes
 * the dialog without calling the listener.
 */
package com.lee.autoclicker.dialog

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.SizeUtils
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogRenameBinding
import app.clicker.support.ClickerConfig

class ChangeNameDialog(val mode: Int, val position: Int, val title:String, val listener: (Boolean) -> Unit) : BaseDialogFragment<DialogRenameBinding>() {

    override fun createWindowParams(): BaseDialogFragment.WindowParams {
        return BaseDialogFragment.WindowParams().apply {
            gravity = Gravity.CENTER
            width = SizeUtils.dp2px(320f)
            height = SizeUtils.dp2px(186f)
        }
    }

    override fun initView() {
        binding.etName.setText(title)
        binding.tvCancel.setOnClickListener {
            Log.d("TAG", "initView: ${ClickerConfig.superConfiguration}")
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.setOnClickListener {
            when (mode) {
                0 -> {
                    Log.d("TAG", "initView: 数据出错啊")
                }
                2 -> {
                    // The !! throws if no configuration is set, and position must index an
                    // existing item: a position of 2 needs at least three items.
                    val configuration = ClickerConfig.superConfiguration!!
                    val item = configuration.items[position]
                    item.title = binding.etName.text.toString()

                    // The item is changed in place, then the configuration is assigned back so the
                    // property's setter runs with the new title.
                    ClickerConfig.superConfiguration = configuration
                    Toast.makeText(MyApp.requireContext(), MyApp.requireContext().getString(R.string.a1), Toast.LENGTH_SHORT).show()
                    listener(true)
                    dismissAllowingStateLoss()
                }
                3 -> {
                    val configuration = ClickerConfig.syncConfiguration!!
                    val item = configuration.items[position]
                    item.title = binding.etName.text.toString()
                    ClickerConfig.syncConfiguration = configuration
                    Toast.makeText(MyApp.requireContext(), MyApp.requireContext().getString(R.string.a1), Toast.LENGTH_SHORT).show()
                    listener(true)
                    dismissAllowingStateLoss()
                }
            }

        }
    }

}
