/*
 * No view fields here; the Impl class passes the component and root to PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogYinsiNewBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogYinsiNewBindingImpl(c: DataBindingComponent?, root: View) : DialogYinsiNewBinding(c, root)
