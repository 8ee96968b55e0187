package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class IncludeTitleBarWhiteBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class IncludeTitleBarWhiteBindingImpl(c: DataBindingComponent?, root: View) : IncludeTitleBarWhiteBinding(c, root)
