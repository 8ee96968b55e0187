package com.telravio.privacy.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class IncludeTitleBarBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val b: ImageView = find(R.id.b)
    val g: TextView = find(R.id.g)
    val h: View = find(R.id.h)
}

class IncludeTitleBarBindingImpl(c: DataBindingComponent?, root: View) : IncludeTitleBarBinding(c, root)
