package com.telravio.privacy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemAgreementBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root)

class ItemAgreementBindingImpl(c: DataBindingComponent?, root: View) : ItemAgreementBinding(c, root)
