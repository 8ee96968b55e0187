/*
 * Exposes a nested title-bar binding, two edit texts and one text view, looked up by id in
 * declaration order while the binding is built.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class ActivityFeedbackBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * Here c is the constructor's component, not the EditText property.
     */
    val a: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.a))
    val c: EditText = find(R.id.c)
    val d: EditText = find(R.id.d)
    val e: TextView = find(R.id.e)
}

class ActivityFeedbackBindingImpl(c: DataBindingComponent?, root: View) : ActivityFeedbackBinding(c, root)
