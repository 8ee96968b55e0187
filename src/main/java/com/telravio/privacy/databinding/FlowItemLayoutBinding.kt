/*
 * Carries no view fields; the component and root view go on to PlainBinding unchanged.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FlowItemLayoutBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class FlowItemLayoutBindingImpl(c: DataBindingComponent?, root: View) : FlowItemLayoutBinding(c, root)
