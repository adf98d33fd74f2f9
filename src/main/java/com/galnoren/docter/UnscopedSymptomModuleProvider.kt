package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.SymptomModule
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

/**
 * Supplies an unscoped binding for SymptomModule. Only the definition's name is used.
 */
class UnscopedSymptomModuleProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, SymptomModule>>(0), ValueProvider2<Binding<*, *, SymptomModule>> {

    override fun provide(): Binding<*, *, SymptomModule> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(SymptomModuleTypeToken().typeOf()),
            SymptomModule::class.java
        )

        // No scope or qualifier is passed here. SymptomModuleInitializer builds the value.
        return UnscopedBinding(
            definition.name(),
            typeToken,
            SymptomModuleInitializer
        )
    }
}
