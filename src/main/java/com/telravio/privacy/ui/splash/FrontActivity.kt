/*
 * Shows the hot-start splash screen. A looping progress bar animates while startHotLaunchSplash
 * fills the splash ad container, and the activity finishes itself when that completion callback
 * fires. Back presses do nothing, so the user cannot leave early. onDestroy closes any loading
 * dialog and clears the container.
 */
package com.telravio.privacy.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LoadingUtils
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivitySplashBinding
import com.hkfynavigation.palm.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 热启动开屏页
 */
class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {
    /**
     * Set in initView to the same container view, found by its id.
     */
    private var splashAdView: View? = null

    private fun showProgressLoading() {
        lifecycleScope.launch {
            // The loop ends only when lifecycleScope is cancelled. Each pass adds 5 and wraps at
            // 100: from 95 the bar shows 100, and on the next pass it resets to 0 and shows 5.
            while (true) {
                var progress = mDataBinding.includeProgress.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.includeProgress.progressBar.progress = progress
                // delay suspends without blocking the main thread, so each step takes one second
                // and going from 0 to 100 takes 20 seconds.
                withContext(Dispatchers.Main) {
                    delay(1000)
                }
            }
        }
    }
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun initVar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        showProgressLoading()
        splashAdView = findViewById(R.id.splashAdContainer)
        startHotLaunchSplash(
            this,
            mDataBinding.splashAdContainer
        ) {
            // 开屏结束，关闭当前页
            finish()
        }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        // The ad views are removed from the container before super.onDestroy runs.
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
