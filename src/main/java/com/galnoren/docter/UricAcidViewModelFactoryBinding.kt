/*
 * Registers UricAcidViewModelFactory as a ProviderBinding keyed by
 * UricAcidViewModelFactoryTypeToken and created through UricAcidViewModelFactoryCreator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper
import unnamed.UricAcidViewModelFactory

class UricAcidViewModelFactoryBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, UricAcidViewModelFactory> {

    override fun invoke(): DIBinding<*, *, UricAcidViewModelFactory> {
        // Each invoke makes a new binding; only the builder's contextType is passed, without scope
        // or explicitContext.
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                typeToken(UricAcidViewModelFactoryTypeToken().superType),
                UricAcidViewModelFactory::class.java
            ),
            UricAcidViewModelFactoryCreator
        )
    }
}
