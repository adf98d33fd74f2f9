package com.galnoren.docter

import android.content.Context
import unnamed.BindingContext
import unnamed.ContextHolder
import unnamed.Function1
import unnamed.Lambda
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Wraps the registry's Context in a ContextHolder. Arity 1 matches Function1's single
 * BindingContext.
 */
class ContextBindingInitializer : Lambda<ContextHolder>(1), Function1<BindingContext<*>, ContextHolder> {
    override fun invoke(bindingContext: BindingContext<*>): ContextHolder = ContextHolder(
        bindingContext.registry.get(TypeTokenWrapper(TypeTokenFactory.typeToken(ContextBindingTypeKey().superType()), Context::class.java), null)
    )

    /**
     * Holds no state, so one instance is shared.
     */
    companion object {
        @JvmField
        val INSTANCE = ContextBindingInitializer()
    }
}
