package com.lee.autoclicker.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivityWebBinding

/**
 * Shows the page of the "url" extra under a toolbar titled with the "title" extra.
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.flToolbar.text.text = intent.getStringExtra("title")
        binding.flToolbar.icBack.setOnClickListener { finish() }

        binding.webView.settings.javaScriptEnabled = true
        // Links open inside this screen instead of an outside browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressLoading.progress = newProgress
                binding.progressLoading.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
