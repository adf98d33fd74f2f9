/*
 * A binding initializer that ignores its context and returns a new ViewModelType on every call;
 * the stateless INSTANCE is shared.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import unnamed.BindingContext
import unnamed.ViewModelType

/**
 * Builds a ViewModelType, which resolves nothing.
 */
class ViewModelBindingInitializer : Lambda<ViewModelType>(1), Function1<BindingContext<*>, ViewModelType> {
    override fun invoke(bindingContext: BindingContext<*>): ViewModelType = ViewModelType()

    companion object {
        @JvmField
        val INSTANCE = ViewModelBindingInitializer()
    }
}
