/*
 * Declares no view fields; both classes only forward the component and root view to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogCallPhoneTipsBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogCallPhoneTipsBindingImpl(c: DataBindingComponent?, root: View) : DialogCallPhoneTipsBinding(c, root)
