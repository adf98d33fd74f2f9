/*
 * Builds a scoped binding for Repository, keyed by RepositoryTypeToken's superType.
 * RepositoryFactory fills the creator position that the other scoped providers fill with an
 * Initializer object.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.Repository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class ScopedRepositoryProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, Repository>>(0), Function0<DIBinding<*, *, Repository>> {

    override fun invoke(): DIBinding<*, *, Repository> {
        val typeToken = TypeTokenWrapper(
            typeToken(RepositoryTypeToken().superType),
            Repository::class.java
        )

        // The builder's scope, context type and explicit context go in first, in that positional
        // order.
        return ScopedBinding(
            definition.scope,
            definition.contextType,
            definition.explicitContext,
            typeToken,
            null,
            true,
            RepositoryFactory
        )
    }
}
