/*
 * Exposes twelve views: a frame layout, a nested title-bar binding, eight text views and two
 * linear layouts. Each is looked up by id in declaration order during construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ActivityLocationSettingBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val a: FrameLayout = find(R.id.a)
    /**
     * c is still the constructor's component here, because the TextView property c is declared
     * after it.
     */
    val b: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.b))
    val c: TextView = find(R.id.c)
    val d: TextView = find(R.id.d)
    val e: TextView = find(R.id.e)
    val f: TextView = find(R.id.f)
    val g: LinearLayout = find(R.id.g)
    val h: LinearLayout = find(R.id.h)
    val i: TextView = find(R.id.i)
    val j: TextView = find(R.id.j)
    val k: TextView = find(R.id.k)
    val l: TextView = find(R.id.l)
}

class ActivityLocationSettingBindingImpl(c: DataBindingComponent?, root: View) : ActivityLocationSettingBinding(c, root)
