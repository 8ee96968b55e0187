/*
 * Exposes the frame layout splashAdContainer and a nested loading binding built over the
 * includeProgress view, both found by id at construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ActivitySplashBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val splashAdContainer: FrameLayout = find(R.id.splashAdContainer)
    /**
     * The nested binding gets this binding's component and does its own progressBar lookup.
     */
    val includeProgress: IncludeSplashLayoutLoadingBinding =
        IncludeSplashLayoutLoadingBindingImpl(c, find(R.id.includeProgress))
}

class ActivitySplashBindingImpl(c: DataBindingComponent?, root: View) : ActivitySplashBinding(c, root)
