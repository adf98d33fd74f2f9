/*
 * Produces the scoped binding for PersonInfoRepository. It pairs a key from
 * PersonInfoRepositoryTypeToken with PersonInfoRepositoryInitializer as the creator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.PersonInfoRepository
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class ScopedPersonInfoRepositoryProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, PersonInfoRepository>>(0), Function0<DIBinding<*, *, PersonInfoRepository>> {

    /**
     * Passes 0 to TypeInput, which matches Function0: invoke takes no arguments and reads
     * everything it needs from definition.
     */
    override fun invoke(): DIBinding<*, *, PersonInfoRepository> {
        val typeToken = TypeTokenWrapper(
            typeToken(PersonInfoRepositoryTypeToken().superType),
            PersonInfoRepository::class.java
        )

        // Each invoke returns a new ScopedBinding object.
        return ScopedBinding(
            definition.scope,
            definition.contextType,
            definition.explicitContext,
            typeToken,
            null,
            true,
            PersonInfoRepositoryInitializer
        )
    }
}
