/*
 * Produces the unscoped binding for DietViewModelFactory. Its key pairs
 * DietViewModelFactoryTypeToken's superType with DietViewModelFactory::class.java, and
 * DietViewModelFactoryInitializer creates the instances.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.DietViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

/**
 * Holds the builder only to read its context type.
 */
class UnscopedDietViewModelFactoryProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, DietViewModelFactory>>(0), Function0<DIBinding<*, *, DietViewModelFactory>> {

    override fun invoke(): DIBinding<*, *, DietViewModelFactory> {
        val typeToken = TypeTokenWrapper(
            typeToken(DietViewModelFactoryTypeToken().superType),
            DietViewModelFactory::class.java
        )

        // Arguments follow UnscopedBinding's order: context type, key, then creator.
        return UnscopedBinding(
            definition.contextType,
            typeToken,
            DietViewModelFactoryInitializer
        )
    }
}
