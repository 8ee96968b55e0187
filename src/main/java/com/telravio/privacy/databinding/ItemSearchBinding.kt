package com.telravio.privacy.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ItemSearchBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val tvName: TextView = find(R.id.tvName)
    val tvAddress: TextView = find(R.id.tvAddress)
}

class ItemSearchBindingImpl(c: DataBindingComponent?, root: View) : ItemSearchBinding(c, root)
