package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemBankCardBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class ItemBankCardBindingImpl(c: DataBindingComponent?, root: View) : ItemBankCardBinding(c, root)
