/*
 * Exposes a frame layout, eight text views, a linear layout and a plain View m. Each is looked up
 * by id in declaration order while the binding is built.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class FragmentMineBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val a: FrameLayout = find(R.id.a)
    val d: TextView = find(R.id.d)
    val e: TextView = find(R.id.e)
    val f: TextView = find(R.id.f)
    val g: TextView = find(R.id.g)
    val h: TextView = find(R.id.h)
    val i: TextView = find(R.id.i)
    val j: LinearLayout = find(R.id.j)
    val k: TextView = find(R.id.k)
    val l: TextView = find(R.id.l)
    /**
     * Typed only as View, so callers need a cast for any subclass methods.
     */
    val m: View = find(R.id.m)
}

class FragmentMineBindingImpl(c: DataBindingComponent?, root: View) : FragmentMineBinding(c, root)
