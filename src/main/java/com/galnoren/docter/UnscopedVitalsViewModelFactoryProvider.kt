package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2
import unnamed.VitalsViewModelFactory

/**
 * Supplies an unscoped binding for VitalsViewModelFactory. Only the definition's name is used.
 */
class UnscopedVitalsViewModelFactoryProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, VitalsViewModelFactory>>(0), ValueProvider2<Binding<*, *, VitalsViewModelFactory>> {

    override fun provide(): Binding<*, *, VitalsViewModelFactory> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(VitalsViewModelFactoryTypeToken().typeOf()),
            VitalsViewModelFactory::class.java
        )

        // No scope or qualifier is passed here. The initializer builds the factory without
        // resolving any dependency.
        return UnscopedBinding(
            definition.name(),
            typeToken,
            VitalsViewModelFactoryInitializer
        )
    }
}
