/*
 * Feedback dialog that shows the contact address and copies it to the clipboard on request. Either
 * the close icon or the confirm button closes it, while outside taps do not. sendEmail builds a
 * mail intent for the same address and can be called from outside the dialog.
 */
package com.lee.autoclicker.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogEmailBinding

class EmailDialog: BaseDialogFragment<DialogEmailBinding>() {

    /**
     * The single address that is shown, copied and mailed.
     */
    private var appEmail: String = "feedback@mail.example"

    override fun createConfig(): Config {
        return Config().apply {
            canceledOnTouchOutside = false
        }
    }

    override fun initView() {
        bindViews()
    }

    private fun bindViews() {
        binding.tvText.setText(appEmail)
        binding.ivCopy.setOnClickListener(this::onCopyClick)
        binding.tvYes.setOnClickListener(this::onYesClick)
        binding.ivClose.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onYesClick(view: View?) {
        dismissAllowingStateLoss()
    }

    fun sendEmail() {
        try {
            // ACTION_SENDTO with a mailto URI limits handlers to mail apps; if none is installed,
            // startActivity throws and the catch shows a toast instead.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:$appEmail")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(emailIntent)
        } catch (exception: Exception) {
            ToastUtils.showShort(R.string.n1)
        }
    }

    private fun onCopyClick(view: View?) {
        try {
            // Without a context, casting null to ClipboardManager throws, which lands in the catch
            // and shows the failure toast.
            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", appEmail))
            ToastUtils.showShort(R.string.c1)
        } catch (exception: Exception) {
            ToastUtils.showShort(R.string.b1)
        }
    }


}
