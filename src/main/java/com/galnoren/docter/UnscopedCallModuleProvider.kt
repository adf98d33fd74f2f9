package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.CallModule
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

/**
 * Supplies an unscoped binding for CallModule. Only the definition's name is used.
 */
class UnscopedCallModuleProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, CallModule>>(0), ValueProvider2<Binding<*, *, CallModule>> {

    override fun provide(): Binding<*, *, CallModule> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(CallModuleTypeToken().typeOf()),
            CallModule::class.java
        )

        // Unlike the scoped providers, no scope or qualifier is passed. CallModuleInitializer
        // builds the value.
        return UnscopedBinding(
            definition.name(),
            typeToken,
            CallModuleInitializer
        )
    }
}
