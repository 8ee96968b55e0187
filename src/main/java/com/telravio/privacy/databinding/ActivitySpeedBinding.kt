/*
 * No view fields; both classes pass the component and root straight to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivitySpeedBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class ActivitySpeedBindingImpl(c: DataBindingComponent?, root: View) : ActivitySpeedBinding(c, root)
