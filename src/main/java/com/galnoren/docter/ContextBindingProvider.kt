package com.galnoren.docter

import unnamed.BindingDefinitions
import unnamed.BindingEntry
import unnamed.ContextHolder
import unnamed.Function0
import unnamed.Lambda
import unnamed.ScopedBindingEntry
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Scoped like the Database and AppComponent entries: it carries the definition's scope and name.
 * The null and true arguments never vary.
 */
class ContextBindingProvider(@JvmField val definition: BindingDefinitions.BindingDefinition) : Lambda<BindingEntry<*, *, ContextHolder>>(0), Function0<BindingEntry<*, *, ContextHolder>> {
    override fun invoke(): BindingEntry<*, *, ContextHolder> = ScopedBindingEntry(
        definition.scope(),
        definition.key(),
        definition.name(),
        TypeTokenWrapper(TypeTokenFactory.typeToken(ContextBindingKey().superType()), ContextHolder::class.java),
        null,
        true,
        ContextBindingInitializer.INSTANCE
    )
}
