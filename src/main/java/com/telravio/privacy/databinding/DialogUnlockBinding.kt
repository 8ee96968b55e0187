/*
 * Holds no view fields; the component and root view go straight to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogUnlockBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogUnlockBindingImpl(c: DataBindingComponent?, root: View) : DialogUnlockBinding(c, root)
