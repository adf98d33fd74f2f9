/*
 * Wraps WaterRepositoryInitializer in a scoped binding keyed by WaterRepositoryTypeToken's
 * superType. The binding uses the scope and context settings of the supplied DI.Builder.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.ScopedBinding
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.WaterRepository

class ScopedWaterRepositoryProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, WaterRepository>>(0), Function0<DIBinding<*, *, WaterRepository>> {

    override fun invoke(): DIBinding<*, *, WaterRepository> {
        // The key is rebuilt on each call from a new token instance.
        val typeToken = TypeTokenWrapper(
            typeToken(WaterRepositoryTypeToken().superType),
            WaterRepository::class.java
        )

        // Calling invoke twice yields two distinct bindings that share the same singleton
        // initializer.
        return ScopedBinding(
            definition.scope,
            definition.contextType,
            definition.explicitContext,
            typeToken,
            null,
            true,
            WaterRepositoryInitializer
        )
    }
}
