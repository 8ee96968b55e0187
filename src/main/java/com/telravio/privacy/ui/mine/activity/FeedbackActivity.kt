package com.telravio.privacy.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.ActivityFeedbackBinding
import com.telravio.privacy.ui.mine.viewmodel.FeedbackViewModel

/** Sends the content (c) and contact (d) fields through FeedbackViewModel; e submits. */
class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId() = R.layout.activity_feedback

    override fun statusBarView(): View = mDataBinding.a.h

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.a.g.text = "意见反馈"
        mDataBinding.a.b.setOnClickListener { finish() }
        mDataBinding.e.setOnClickListener { submit() }
    }

    override fun initDataObserver() {
        // Only success posts here; a server error is shown by handleError in the view model.
        mViewModel.result.observe(this) {
            if (it) {
                LoadingUtils.closeDialog()
                ToastUtil.showShort("提交成功")
                finish()
            }
        }
    }

    private fun submit() {
        val content = mDataBinding.c.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtil.showShort("请输入反馈内容")
            return
        }
        LoadingUtils.showDialog(this)
        mViewModel.doCommitContent(content, mDataBinding.d.text.toString().trim())
    }
}
