package com.cssq.base.base

import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] to the first generic superclass of [cls] that is [base]
 * or extends it, e.g. LightActivity : AdBaseActivity<BaseDatabaseViewModel, …> gives
 * BaseDatabaseViewModel, and BaseViewModel<*> gives BaseViewModel.
 */
internal fun typeArgument(cls: Class<*>, base: Class<*>, index: Int): Class<*> {
    var c: Class<*> = cls
    while (c != base) {
        val type = c.genericSuperclass
        if (type is ParameterizedType && base.isAssignableFrom(type.rawType as Class<*>)) {
            when (val arg = type.actualTypeArguments[index]) {
                is Class<*> -> return arg
                is ParameterizedType -> return arg.rawType as Class<*>
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("${cls.name} names no type argument for ${base.simpleName}")
}
