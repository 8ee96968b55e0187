/*
 * Exposes a frame-layout container and a linear layout of tabs, found by id during construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.cssq.base.R

abstract class ActivityMainBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * These ids come from com.cssq.base.R, unlike the app-module R the other bindings use.
     */
    val flContainer: FrameLayout = find(R.id.fl_container)
    val llTabs: LinearLayout = find(R.id.ll_tabs)
}

class ActivityMainBindingImpl(c: DataBindingComponent?, root: View) : ActivityMainBinding(c, root)
