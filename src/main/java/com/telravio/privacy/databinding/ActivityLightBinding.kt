/*
 * Exposes a nested title-bar binding, a recycler view and a text view, each found by id while the
 * binding is constructed.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.hkfynavigation.palm.R

abstract class ActivityLightBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * The c passed here is the constructor's component, not the RecyclerView below.
     */
    val a: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.a))
    val c: RecyclerView = find(R.id.c)
    val d: TextView = find(R.id.d)
}

class ActivityLightBindingImpl(c: DataBindingComponent?, root: View) : ActivityLightBinding(c, root)
