package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class LayoutLoadingDialogBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class LayoutLoadingDialogBindingImpl(c: DataBindingComponent?, root: View) : LayoutLoadingDialogBinding(c, root)
