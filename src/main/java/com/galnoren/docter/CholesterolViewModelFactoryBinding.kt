package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.CholesterolViewModelFactory
import unnamed.ProviderBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Provider binding with the same shape as UricAcidViewModelFactoryBinding. Only the context type
 * comes from the builder.
 */
class CholesterolViewModelFactoryBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, CholesterolViewModelFactory> {

    override fun invoke(): Binding<*, *, CholesterolViewModelFactory> {
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                TypeTokenFactory.of(CholesterolViewModelFactoryTypeToken().type()),
                CholesterolViewModelFactory::class.java
            ),
            CholesterolViewModelFactoryCreator
        )
    }
}
