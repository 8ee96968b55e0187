/*
 * Carries no view fields of its own; the Impl class only forwards the component and root to
 * PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityLicensePlateBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class ActivityLicensePlateBindingImpl(c: DataBindingComponent?, root: View) : ActivityLicensePlateBinding(c, root)
