package com.galnoren.docter

import unnamed.BindingDefinitions
import unnamed.BindingEntry
import unnamed.ExerciseRepository
import unnamed.Function0
import unnamed.Lambda
import unnamed.ScopedBindingEntry
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Unlike the simple entries, this one also passes the definition's scope and name. The null and
 * true arguments are the same for every definition.
 */
class DatabaseBindingProvider(@JvmField val definition: BindingDefinitions.BindingDefinition) : Lambda<BindingEntry<*, *, ExerciseRepository>>(0), Function0<BindingEntry<*, *, ExerciseRepository>> {
    override fun invoke(): BindingEntry<*, *, ExerciseRepository> = ScopedBindingEntry(
        definition.scope(),
        definition.key(),
        definition.name(),
        TypeTokenWrapper(TypeTokenFactory.typeToken(DatabaseBindingKey().superType()), ExerciseRepository::class.java),
        null,
        true,
        DatabaseBindingInitializer.INSTANCE
    )
}
