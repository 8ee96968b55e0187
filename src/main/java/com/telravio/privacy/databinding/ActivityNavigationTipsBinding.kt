/*
 * Holds a nested title-bar binding a and a text view b, both found by id during construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ActivityNavigationTipsBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * c is the constructor's data-binding component, passed on to the nested binding.
     */
    val a: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.a))
    val b: TextView = find(R.id.b)
}

class ActivityNavigationTipsBindingImpl(c: DataBindingComponent?, root: View) : ActivityNavigationTipsBinding(c, root)
