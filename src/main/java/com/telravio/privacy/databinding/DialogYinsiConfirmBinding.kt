/*
 * Declares no view fields, so both classes only forward their component and root to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogYinsiConfirmBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogYinsiConfirmBindingImpl(c: DataBindingComponent?, root: View) : DialogYinsiConfirmBinding(c, root)
