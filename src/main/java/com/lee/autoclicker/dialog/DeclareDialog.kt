/*
 * Declaration prompt with the same flow as the first-start dialog: confirm or cancel reports true
 * or false through listener and closes it, and cancelling by back press or outside taps is
 * switched off. The two text links open the user agreement and privacy policy in WebActivity
 * without closing the dialog.
 */
package com.lee.autoclicker.dialog

import android.content.Intent
import android.view.View
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogDeclareBinding
import com.lee.autoclicker.ui.activity.WebActivity

class DeclareDialog: BaseDialogFragment<DialogDeclareBinding>() {

    /**
     * Gets true on confirm and false on cancel; if no listener is set the dialog closes silently.
     */
    var listener: ((Boolean) -> Unit)? = null

    override fun createConfig(): Config {
        return Config().apply {
            cancelable = false
            canceledOnTouchOutside = false
        }
    }

    override fun initView() {
        bindListeners()
    }

    private fun bindListeners() {
        binding.firstCancel.setOnClickListener { onCancelClick(it) }
        binding.firstConfirm.setOnClickListener { onConfirmClick(it) }
        binding.privacyText2.setOnClickListener { openUserAgreement(it) }
        binding.privacyText1.setOnClickListener { openPrivacyPolicy(it) }

    }

    private fun onConfirmClick(view: View?) {
        listener?.invoke(true)
        // Dismissing with state loss allowed keeps this from throwing when the host has already
        // saved its state.
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View?) {
        listener?.invoke(false)
        dismissAllowingStateLoss()
    }

    /**
     * The title and url extras carry the page's heading and address.
     */
    private fun openUserAgreement(view: View?) {
        startActivity(Intent(context, WebActivity::class.java).apply {
            putExtra("title", getString(R.string.p1))
            putExtra("url", "https://www.company.example/html/app/user_agreement.html")
        })
    }

    private fun openPrivacyPolicy(view: View?) {
        startActivity(Intent(context, WebActivity::class.java).apply {
            putExtra("title", getString(R.string.w0))
            putExtra("url", "https://www.company.example/html/app/privacy_policy.html")
        })
    }



}
