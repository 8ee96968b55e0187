/*
 * Exposes two text views, tvEdit and tvDelete, each looked up by id when the binding is built; the
 * Impl subclass adds nothing.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class DialogCommonListBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val tvEdit: TextView = find(R.id.tvEdit)
    val tvDelete: TextView = find(R.id.tvDelete)
}

class DialogCommonListBindingImpl(c: DataBindingComponent?, root: View) : DialogCommonListBinding(c, root)
