/*
 * Holds a nested title-bar binding and a WebView, both looked up by id while the binding is built.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ActivityWebviewBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * Here c names the constructor's component, not the WebView property.
     */
    val a: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.a))
    val c: WebView = find(R.id.c)
}

class ActivityWebviewBindingImpl(c: DataBindingComponent?, root: View) : ActivityWebviewBinding(c, root)
