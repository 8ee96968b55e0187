/*
 * Has no view fields of its own; the Impl class just hands its component and root to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogLocationEditBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogLocationEditBindingImpl(c: DataBindingComponent?, root: View) : DialogLocationEditBinding(c, root)
