/*
 * No view fields; both classes pass the component and root straight through to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentSearchBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class FragmentSearchBindingImpl(c: DataBindingComponent?, root: View) : FragmentSearchBinding(c, root)
