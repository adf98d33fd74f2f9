/*
 * Produces the scoped binding entry that maps the StressRepository token to
 * AppComponentBindingInitializer.INSTANCE, with scope and context settings taken from the DI
 * builder.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BindingEntry
import unnamed.ScopedBindingEntry
import unnamed.StressRepository
import unnamed.TypeTokenWrapper

class AppComponentBindingProvider(@JvmField val definition: DI.Builder) : Lambda<BindingEntry<*, *, StressRepository>>(0), Function0<BindingEntry<*, *, StressRepository>> {
    /**
     * Builder properties are read on each call, so the entry reflects the builder's state when
     * invoke runs.
     */
    override fun invoke(): BindingEntry<*, *, StressRepository> = ScopedBindingEntry(
        definition.scope,
        definition.contextType,
        definition.explicitContext,
        TypeTokenWrapper(typeToken(AppComponentKey().superType), StressRepository::class.java),
        null,
        true,
        AppComponentBindingInitializer.INSTANCE
    )
}
