package com.galnoren.docter

import unnamed.BindingContext
import unnamed.Function1
import unnamed.Lambda
import unnamed.HeartHealthHolder
import unnamed.HeartHealthRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Looks up HeartHealthRepository and wraps it in a HeartHealthHolder. Arity 1 matches Function1's
 * single parameter.
 */
class SyncBindingInitializer : Lambda<HeartHealthHolder>(1), Function1<BindingContext<*>, HeartHealthHolder> {
    override fun invoke(bindingContext: BindingContext<*>): HeartHealthHolder = HeartHealthHolder(
        bindingContext.registry.get(TypeTokenWrapper(TypeTokenFactory.typeToken(SyncBindingTypeKey().superType()), HeartHealthRepository::class.java), null)
    )

    /**
     * Holds no state, so one shared instance is reused.
     */
    companion object {
        @JvmField
        val INSTANCE = SyncBindingInitializer()
    }
}
