package com.galnoren.docter

import unnamed.BindingDefinitions
import unnamed.BindingEntry
import unnamed.Function0
import unnamed.Lambda
import unnamed.ScopedBindingEntry
import unnamed.StressRepository
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Carries the definition's scope and name as well as its key. The null and true arguments are the
 * same for every definition.
 */
class AppComponentBindingProvider(@JvmField val definition: BindingDefinitions.BindingDefinition) : Lambda<BindingEntry<*, *, StressRepository>>(0), Function0<BindingEntry<*, *, StressRepository>> {
    override fun invoke(): BindingEntry<*, *, StressRepository> = ScopedBindingEntry(
        definition.scope(),
        definition.key(),
        definition.name(),
        TypeTokenWrapper(TypeTokenFactory.typeToken(AppComponentKey().superType()), StressRepository::class.java),
        null,
        true,
        AppComponentBindingInitializer.INSTANCE
    )
}
