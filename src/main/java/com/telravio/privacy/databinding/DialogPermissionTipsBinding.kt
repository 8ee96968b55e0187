/*
 * Declares no views; both the abstract class and its Impl only pass the component and root to
 * PlainBinding.
 */
package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogPermissionTipsBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class DialogPermissionTipsBindingImpl(c: DataBindingComponent?, root: View) : DialogPermissionTipsBinding(c, root)
