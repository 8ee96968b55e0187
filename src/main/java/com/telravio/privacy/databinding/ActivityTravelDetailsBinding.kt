/*
 * Exposes a nested title-bar binding j, a frame layout, a scroll view, a linear layout and eight
 * text views. Each is looked up by id in declaration order during construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ActivityTravelDetailsBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * Declared first, so the title-bar lookup runs before the rest; c here is the constructor's
     * component, not the LinearLayout property c.
     */
    val j: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.j))
    val a: FrameLayout = find(R.id.a)
    val b: ScrollView = find(R.id.b)
    val c: LinearLayout = find(R.id.c)
    val d: TextView = find(R.id.d)
    val e: TextView = find(R.id.e)
    val f: TextView = find(R.id.f)
    val g: TextView = find(R.id.g)
    val h: TextView = find(R.id.h)
    val i: TextView = find(R.id.i)
    val k: TextView = find(R.id.k)
    val l: TextView = find(R.id.l)
}

class ActivityTravelDetailsBindingImpl(c: DataBindingComponent?, root: View) : ActivityTravelDetailsBinding(c, root)
