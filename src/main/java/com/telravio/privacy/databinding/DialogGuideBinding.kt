/*
 * No view fields here; the component and root go straight to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogGuideBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogGuideBindingImpl(c: DataBindingComponent?, root: View) : DialogGuideBinding(c, root)
