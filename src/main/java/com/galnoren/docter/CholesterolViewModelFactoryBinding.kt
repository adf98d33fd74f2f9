/*
 * Registers CholesterolViewModelFactory as a ProviderBinding for the DI builder, keyed by
 * CholesterolViewModelFactoryTypeToken and built through CholesterolViewModelFactoryCreator.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.CholesterolViewModelFactory
import unnamed.ProviderBinding
import unnamed.TypeTokenWrapper

class CholesterolViewModelFactoryBinding(private val builder: DI.Builder) :
    () -> DIBinding<*, *, CholesterolViewModelFactory> {

    override fun invoke(): DIBinding<*, *, CholesterolViewModelFactory> {
        // Only the builder's contextType is passed, not its scope or explicitContext as the
        // singleton bindings do.
        return ProviderBinding(
            builder.contextType,
            TypeTokenWrapper(
                typeToken(CholesterolViewModelFactoryTypeToken().superType),
                CholesterolViewModelFactory::class.java
            ),
            CholesterolViewModelFactoryCreator
        )
    }
}
