package com.cssq.base.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import adstub.AdService
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * Activity base: binds [getLayoutId] through data binding, makes the view model named by VM, pads
 * [statusBarView] under a transparent status bar, registers on EventBus when [regEvent], then runs
 * initVar, initView and initDataObserver. It also shows the feed and reward-video ads.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDataBinding: VB
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initDataObserver()

    open fun initVar() {}

    open fun statusBarView(): View? = null

    open fun regEvent(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, AdBaseActivity::class.java, 0) as Class<VM>]
        statusBarView()?.let {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(it).init()
        }
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView(savedInstanceState)
        initDataObserver()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun requireContext(): Context = this

    fun requireActivity(): FragmentActivity = this

    /** Shows the feed ad in [container], unless the feed ad has been removed. */
    fun adStartFeed(container: ViewGroup) {
        if (!ProjectConfig.removeAdFeed) AdService.showFeed(container)
    }

    /** Plays a reward video: [onReward] runs when it pays out, [onAdClose] when it closes. */
    fun startRewardVideoAD(onReward: () -> Unit = {}, onAdClose: () -> Unit = {}) {
        AdService.playRewardVideo(this, onReward, onAdClose)
    }
}
