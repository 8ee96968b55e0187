/*
 * Holds a nested title-bar binding and two text views, each looked up by id during construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ActivityAboutBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * Here c is the constructor's DataBindingComponent, not the TextView property c declared
     * below.
     */
    val a: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.a))
    val c: TextView = find(R.id.c)
    val d: TextView = find(R.id.d)
}

class ActivityAboutBindingImpl(c: DataBindingComponent?, root: View) : ActivityAboutBinding(c, root)
