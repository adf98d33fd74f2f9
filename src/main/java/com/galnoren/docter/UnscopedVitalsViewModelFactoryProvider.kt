/*
 * Returns an unscoped binding for VitalsViewModelFactory, keyed by
 * VitalsViewModelFactoryTypeToken's superType. The binding is built by
 * VitalsViewModelFactoryInitializer, whose factory needs no dependencies from the scope.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.VitalsViewModelFactory

class UnscopedVitalsViewModelFactoryProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, VitalsViewModelFactory>>(0), Function0<DIBinding<*, *, VitalsViewModelFactory>> {

    override fun invoke(): DIBinding<*, *, VitalsViewModelFactory> {
        val typeToken = TypeTokenWrapper(
            typeToken(VitalsViewModelFactoryTypeToken().superType),
            VitalsViewModelFactory::class.java
        )

        // Only definition.contextType is taken from the builder; the scope and explicit context
        // are not passed.
        return UnscopedBinding(
            definition.contextType,
            typeToken,
            VitalsViewModelFactoryInitializer
        )
    }
}
