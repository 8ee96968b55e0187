/*
 * Exposes nineteen views: six ShapeLinearLayouts, six image views, five text views, a plain View
 * and a frame layout. Each is looked up by id while the binding is built.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R
import com.telravio.privacy.view.ShapeLinearLayout

abstract class FragmentNavigationBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * The lookups run in this declared order, not in name order; q is typed only as View.
     */
    val q: View = find(R.id.q)
    val l: ShapeLinearLayout = find(R.id.l)
    val m: ShapeLinearLayout = find(R.id.m)
    val k: ShapeLinearLayout = find(R.id.k)
    val e: ImageView = find(R.id.e)
    val f: ImageView = find(R.id.f)
    val c: ImageView = find(R.id.c)
    val o: ShapeLinearLayout = find(R.id.o)
    val n: ShapeLinearLayout = find(R.id.n)
    val d: ImageView = find(R.id.d)
    val b: ImageView = find(R.id.b)
    val s: TextView = find(R.id.s)
    val u: TextView = find(R.id.u)
    val r: TextView = find(R.id.r)
    val t: TextView = find(R.id.t)
    val p: ShapeLinearLayout = find(R.id.p)
    val y: TextView = find(R.id.y)
    val j: ImageView = find(R.id.j)
    val a: FrameLayout = find(R.id.a)
}

class FragmentNavigationBindingImpl(c: DataBindingComponent?, root: View) : FragmentNavigationBinding(c, root)
