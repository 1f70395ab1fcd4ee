/*
 * First-start agreement prompt that reports the user's choice through listener and then closes.
 * Back press and outside taps cannot cancel it, so the confirm and cancel buttons are the only way
 * out. The two text links open the user agreement and privacy policy pages in WebActivity while
 * the dialog stays open underneath.
 */
package com.lee.autoclicker.dialog

import android.content.Intent
import android.view.View
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseDialogFragment
import com.lee.autoclicker.databinding.DialogFirstStartBinding
import com.lee.autoclicker.ui.activity.WebActivity

class AgreeDialog: BaseDialogFragment<DialogFirstStartBinding>() {

    /**
     * Receives true on confirm and false on cancel; when it is null the dialog still closes, but
     * nothing is reported.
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
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
        // state has been saved.
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View?) {
        listener?.invoke(false)
        dismissAllowingStateLoss()
    }

    private fun openUserAgreement(view: View?) {
        // The page title and address are passed as the title and url extras.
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
