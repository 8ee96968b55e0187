package com.cssq.base.base

import androidx.lifecycle.ViewModel

/**
 * View model base: [repository] is an instance of the type argument R, made on first use.
 */
open class BaseViewModel<R : Any> : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy {
        typeArgument(javaClass, BaseViewModel::class.java, 0).getDeclaredConstructor().newInstance() as R
    }
}
