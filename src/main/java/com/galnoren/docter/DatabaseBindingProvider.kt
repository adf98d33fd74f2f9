/*
 * Produces the scoped binding entry that maps the ExerciseRepository token to
 * DatabaseBindingInitializer.INSTANCE, using the builder's scope and context settings.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingEntry
import unnamed.ExerciseRepository
import unnamed.ScopedBindingEntry
import unnamed.TypeTokenWrapper

class DatabaseBindingProvider(@JvmField val definition: DI.Builder) : Lambda<BindingEntry<*, *, ExerciseRepository>>(0), Function0<BindingEntry<*, *, ExerciseRepository>> {
    /**
     * The builder's scope, contextType and explicitContext are read on each invoke, not when the
     * provider is constructed.
     */
    override fun invoke(): BindingEntry<*, *, ExerciseRepository> = ScopedBindingEntry(
        definition.scope,
        definition.contextType,
        definition.explicitContext,
        TypeTokenWrapper(typeToken(DatabaseBindingKey().superType), ExerciseRepository::class.java),
        null,
        true,
        DatabaseBindingInitializer.INSTANCE
    )
}
