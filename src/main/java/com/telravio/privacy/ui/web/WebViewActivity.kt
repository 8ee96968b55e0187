package com.telravio.privacy.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.ActivityWebviewBinding

/** Shows the page named by the "url" extra; the title bar's back button closes it. */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    override fun getLayoutId() = R.layout.activity_webview

    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.a.h

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.a.b.setOnClickListener { finish() }
        // Links open inside this page rather than in an outside browser.
        mDataBinding.c.webViewClient = WebViewClient()
        mDataBinding.c.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onDestroy() {
        mDataBinding.c.destroy()
        super.onDestroy()
    }
}
