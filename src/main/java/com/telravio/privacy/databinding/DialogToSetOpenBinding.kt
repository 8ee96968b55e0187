/*
 * No view fields; the constructor arguments go unchanged to PlainBinding, and the Impl subclass
 * adds nothing.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogToSetOpenBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogToSetOpenBindingImpl(c: DataBindingComponent?, root: View) : DialogToSetOpenBinding(c, root)
