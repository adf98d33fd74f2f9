package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDefinitions
import unnamed.CallRouter
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding
import unnamed.ValueProvider2

/**
 * Supplies an unscoped binding for CallRouter. Only the definition's name is used.
 */
class UnscopedCallRouterProvider(
    private val definition: BindingDefinitions.Spec
) : TypeInput<Binding<*, *, CallRouter>>(0), ValueProvider2<Binding<*, *, CallRouter>> {

    override fun provide(): Binding<*, *, CallRouter> {
        val typeToken = TypeTokenWrapper(
            TypeTokenFactory.create(CallRouterTypeToken().typeOf()),
            CallRouter::class.java
        )

        // No scope or qualifier is passed here. CallRouterInitializer builds the value.
        return UnscopedBinding(
            definition.name(),
            typeToken,
            CallRouterInitializer
        )
    }
}
