package com.telravio.privacy.base

import android.app.Activity
import android.view.ViewGroup
import adstub.AdService
import androidx.databinding.ViewDataBinding
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel

/** The app's activity base: adds the hot-launch splash ad. */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, VB : ViewDataBinding> : AdBaseActivity<VM, VB>() {

    /** Shows the splash ad in [container]; [onFinish] runs when it ends. */
    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        if (!activity.isFinishing) AdService.showSplash(container) { onFinish() }
    }
}
