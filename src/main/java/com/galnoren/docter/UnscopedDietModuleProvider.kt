package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.DietModule
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

/**
 * Supplies an unscoped binding for DietModule. Only the definition's name is used.
 */
class UnscopedDietModuleProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, DietModule>>(0), ValueProvider2<Binding<*, *, DietModule>> {

    override fun provide(): Binding<*, *, DietModule> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(DietModuleTypeToken().typeOf()),
            DietModule::class.java
        )

        // No scope or qualifier is passed here. DietModuleInitializer builds the value.
        return UnscopedBinding(
            definition.name(),
            typeToken,
            DietModuleInitializer
        )
    }
}
