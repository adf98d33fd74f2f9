/*
 * Creates the scoped binding entry that pairs the ContextHolder token with
 * ContextBindingInitializer.INSTANCE. Scope, context type and explicit context come from the
 * builder.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingEntry
import unnamed.ContextHolder
import unnamed.ScopedBindingEntry
import unnamed.TypeTokenWrapper

class ContextBindingProvider(@JvmField val definition: DI.Builder) : Lambda<BindingEntry<*, *, ContextHolder>>(0), Function0<BindingEntry<*, *, ContextHolder>> {
    /**
     * This entry carries the builder's scope, unlike the simple entries. The null and true
     * arguments are passed positionally to ScopedBindingEntry.
     */
    override fun invoke(): BindingEntry<*, *, ContextHolder> = ScopedBindingEntry(
        definition.scope,
        definition.contextType,
        definition.explicitContext,
        TypeTokenWrapper(typeToken(ContextBindingKey().superType), ContextHolder::class.java),
        null,
        true,
        ContextBindingInitializer.INSTANCE
    )
}
