/*
 * Builds the "mine" tab. initView sets up the status bar, shows the filing number, and wires each
 * entry to one action: copying the number, the agreement dialog, web pages, feedback, about, the
 * light page or location settings. The light count label is filled from
 * MineFragmentViewModel.getLightData at start, and again whenever a LightCountEvent arrives over
 * EventBus. The ad feed container loads lazily through adStartFeed. RemoveAdStartFeed and
 * AddAdStartFeed events hide or show it and also set ProjectConfig.removeAdFeed. regEvent returns
 * true so that the base class registers these subscribers.
 */
package com.telravio.privacy.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentMineBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.LightCountEvent
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.light.LightActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import com.telravio.privacy.ui.web.WebViewActivity
import com.hkfynavigation.palm.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DialogHelper
import unnamed.hide
import unnamed.show

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    override fun initDataObserver() {
    }

    override fun getLayoutId() = R.layout.fragment_mine

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // status bar setup with the toolbar spacer view
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(mDataBinding.m).init()

        // The label shows the number with a fixed prefix, but tapping it copies only the bare
        // number, without the prefix.
        mDataBinding.k.text = "备案号：${ProjectConfig.config.filingNumber()}"
        mDataBinding.k.setOnClickListener { copyFilingNumber() }
        mDataBinding.e.setOnClickListener {
            showAgreementDialog()
        }
        mDataBinding.h.setOnClickListener {
            openServiceWeb()
        }

        mDataBinding.g.setOnClickListener {
            openPolicyWeb()
        }

        mDataBinding.f.setOnClickListener {
            openFeedback()
        }
        mDataBinding.d.setOnClickListener {
            openAbout()
        }
        mDataBinding.j.setOnClickListener {
            openLightPage()
        }
        mDataBinding.i.setOnClickListener {
            openLocationSetting()
        }
        refreshLightCount()
    }

    /**
     * Called from initView and onLight. It sets l to the size of the list that the view model
     * passes to the callback. For example, three entries show "3" and an empty list shows "0".
     */
    fun refreshLightCount() {
        mViewModel.getLightData {
            mDataBinding.run {
                if (it.isNotEmpty()) {
                    l.text = "${it.size}"
                } else l.text = "0"
            }
        }
    }

    /**
     * adStartFeed casts the host activity, so the fragment must sit in an AdBaseActivity. Any
     * other host throws ClassCastException here.
     */
    override fun lazyLoadData() {
       adStartFeed(mDataBinding.a)
    }

    /**
     * Runs on the main thread because the handler ends up writing to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLight(event: LightCountEvent) {
        refreshLightCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the shared flag and hides the container. adStartFeed is not called again until an
        // AddAdStartFeed event arrives.
        ProjectConfig.removeAdFeed = true
        mDataBinding.a.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.a.show()
        // The feed is loaded again after the container is shown, because hiding it did not keep it
        // loaded or refill it.
        adStartFeed(mDataBinding.a)
    }

    override fun regEvent() = true

    private fun copyFilingNumber() {
        // 获取剪贴板管理器
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个新的 ClipData
        val clip = ClipData.newPlainText("label", ProjectConfig.config.filingNumber())
        // 将 ClipData 设置到剪贴板管理器中
        clipboard.setPrimaryClip(clip)
        ToastUtil.showShort("复制成功")
        // After copying, the same tap also opens the web view at filingLink followed directly by
        // the filing number. For example, a link ending in "q=" becomes "q=" plus the number.
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", "${ProjectConfig.config.filingLink()}${ProjectConfig.config.filingNumber()}")
        startActivity(intent)
    }


    private fun showAgreementDialog(){
        DialogHelper.showAgreementDialog(requireActivity())
    }

    private fun openServiceWeb() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The channel from AppInfo fills the aliasCode query value. The policy URL below differs
        // from this one only in its path.
        intent.putExtra("url", "http://agreement.example/service?appId=APP_ID&aliasCode="+AppInfo.channel)
        startActivity(intent)
    }

    private fun openPolicyWeb() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", "http://agreement.example/policy?appId=APP_ID&aliasCode="+AppInfo.channel)
        startActivity(intent)
    }

    private fun openFeedback() {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    private fun openAbout() {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    private fun openLightPage() {
        LightActivity.start(requireContext())
    }

    private fun openLocationSetting() {
        startActivity(Intent(requireActivity(), LocationSettingActivity::class.java))
    }
}
