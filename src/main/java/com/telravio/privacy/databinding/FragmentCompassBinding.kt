/*
 * Has no view fields of its own; both classes only hand the component and root to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentCompassBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class FragmentCompassBindingImpl(c: DataBindingComponent?, root: View) : FragmentCompassBinding(c, root)
