/*
 * Wraps a progress bar found by id in its root; ActivitySplashBinding builds it over its
 * includeProgress view with the same component.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class IncludeSplashLayoutLoadingBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val progressBar: ProgressBar = find(R.id.progressBar)
}

class IncludeSplashLayoutLoadingBindingImpl(c: DataBindingComponent?, root: View) :
    IncludeSplashLayoutLoadingBinding(c, root)
