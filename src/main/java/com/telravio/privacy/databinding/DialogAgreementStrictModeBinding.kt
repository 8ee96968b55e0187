/*
 * Exposes three text views a, b and c, looked up by id in declaration order during construction.
 * The constructor's component is only passed on to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class DialogAgreementStrictModeBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val a: TextView = find(R.id.a)
    val b: TextView = find(R.id.b)
    val c: TextView = find(R.id.c)
}

class DialogAgreementStrictModeBindingImpl(c: DataBindingComponent?, root: View) : DialogAgreementStrictModeBinding(c, root)
