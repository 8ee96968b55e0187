package com.telravio.privacy.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.ActivityAboutBinding
import com.telravio.privacy.ui.mine.viewmodel.ABoutViewModel

/** Shows the app name (c) and version (d). */
class AboutActivity : AdBaseActivity<ABoutViewModel, ActivityAboutBinding>() {

    override fun getLayoutId() = R.layout.activity_about

    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.a.h

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.a.g.text = "关于我们"
        mDataBinding.a.b.setOnClickListener { finish() }
        mDataBinding.c.text = getString(R.string.app_name)
        // The manifest's versionName when it has one, else the version string resource.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
            ?: getString(R.string.app_version)
        mDataBinding.d.text = "版本号：V$version"
    }
}
