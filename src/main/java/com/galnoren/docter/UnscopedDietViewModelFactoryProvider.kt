package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.DietViewModelFactory
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

/**
 * Supplies an unscoped binding for DietViewModelFactory. Only the definition's name is used.
 */
class UnscopedDietViewModelFactoryProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, DietViewModelFactory>>(0), ValueProvider2<Binding<*, *, DietViewModelFactory>> {

    override fun provide(): Binding<*, *, DietViewModelFactory> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(DietViewModelFactoryTypeToken().typeOf()),
            DietViewModelFactory::class.java
        )

        // No scope or qualifier is passed here. DietViewModelFactoryInitializer builds the value.
        return UnscopedBinding(
            definition.name(),
            typeToken,
            DietViewModelFactoryInitializer
        )
    }
}
