/*
 * Holds four text views, two image views and an AMap MapView, each looked up by id in declaration
 * order as the binding is built.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.amap.api.maps.MapView
import com.hkfynavigation.palm.R

abstract class ActivityNavDestinationBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val a: TextView = find(R.id.a)
    val b: ImageView = find(R.id.b)
    val c: ImageView = find(R.id.c)
    /**
     * Only the reference is kept; no lifecycle call is made on the map view here.
     */
    val d: MapView = find(R.id.d)
    val e: TextView = find(R.id.e)
    val f: TextView = find(R.id.f)
    val g: TextView = find(R.id.g)
}

class ActivityNavDestinationBindingImpl(c: DataBindingComponent?, root: View) : ActivityNavDestinationBinding(c, root)
