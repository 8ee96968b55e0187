/*
 * Fragment base that inflates getLayoutId through data binding and makes the fragment the
 * binding's lifecycle owner. onCreateView builds mDataBinding; onViewCreated then makes mViewModel
 * from the class given as VM, runs initView and initDataObserver, and registers on EventBus when
 * regEvent says so. lazyLoadData runs once, on the first onResume, guarded by loaded. The ad
 * helpers forward to the host activity.
 */
package com.cssq.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * Fragment base: binds [getLayoutId], makes the view model named by VM and runs initView and
 * initDataObserver once the view exists; [lazyLoadData] runs on the first resume.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, VB : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: VB
    lateinit var mViewModel: VM
    /**
     * Never reset, not even in onDestroyView, so a view rebuilt from the back stack does not load
     * again.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initDataObserver()

    abstract fun lazyLoadData()

    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // typeArgument walks up the superclasses to the class given as VM, and throws
        // IllegalStateException if none is named.
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseLazyFragment::class.java, 0) as Class<VM>]
        initView(savedInstanceState)
        initDataObserver()
        if (regEvent()) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        // regEvent is asked again here, so its answer should not change between onViewCreated and
        // this call.
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Casts the host, so this throws ClassCastException unless the fragment sits in an
     * AdBaseActivity.
     */
    fun adStartFeed(container: ViewGroup) {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(container)
    }

    fun startRewardVideoAD(onReward: () -> Unit = {}, onAdClose: () -> Unit = {}) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward, onAdClose)
    }
}
