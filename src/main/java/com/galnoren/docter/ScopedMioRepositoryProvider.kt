/*
 * Creates a scoped binding for MioRepository, keyed by MioRepositoryTypeToken's superType, with
 * MioRepositoryInitializer as its creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.MioRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class ScopedMioRepositoryProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, MioRepository>>(0), Function0<DIBinding<*, *, MioRepository>> {

    override fun invoke(): DIBinding<*, *, MioRepository> {
        val typeToken = TypeTokenWrapper(
            typeToken(MioRepositoryTypeToken().superType),
            MioRepository::class.java
        )

        // The scope, context type and explicit context are read from the builder when invoke runs,
        // not when the provider is constructed.
        return ScopedBinding(
            definition.scope,
            definition.contextType,
            definition.explicitContext,
            typeToken,
            null,
            true,
            MioRepositoryInitializer
        )
    }
}
