package com.galnoren.docter

import unnamed.Binding
import unnamed.Bindings
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper
import unnamed.TypeTokenFactory
import unnamed.UricAcidViewModelFactory

/**
 * Provider binding for UricAcidViewModelFactory. Of the builder's fields it passes only the
 * context type; scope and source tag are left out.
 */
class UricAcidViewModelFactoryBinding(private val builder: Bindings.Scoped) :
    () -> Binding<*, *, UricAcidViewModelFactory> {

    override fun invoke(): Binding<*, *, UricAcidViewModelFactory> {
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                TypeTokenFactory.of(UricAcidViewModelFactoryTypeToken().type()),
                UricAcidViewModelFactory::class.java
            ),
            UricAcidViewModelFactoryCreator
        )
    }
}
