/*
 * Carries no view fields; the Impl subclass adds nothing to the PlainBinding base.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityTipsBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class ActivityTipsBindingImpl(c: DataBindingComponent?, root: View) : ActivityTipsBinding(c, root)
