/*
 * Declares no view fields; the Impl class simply forwards the component and root view to
 * PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentToolboxBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class FragmentToolboxBindingImpl(c: DataBindingComponent?, root: View) : FragmentToolboxBinding(c, root)
