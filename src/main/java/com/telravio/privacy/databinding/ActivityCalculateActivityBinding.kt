/*
 * Declares no view fields; both classes just pass the component and root view on to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityCalculateActivityBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class ActivityCalculateActivityBindingImpl(c: DataBindingComponent?, root: View) : ActivityCalculateActivityBinding(c, root)
