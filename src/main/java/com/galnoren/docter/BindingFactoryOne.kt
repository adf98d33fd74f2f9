/*
 * Creates the Kodein Provider binding for ViewModelFactory, keyed by TypeTokenOne; ProviderOne
 * needs no dependencies, so every retrieval simply gets a new ViewModelFactory.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.TypeTokenWrapper
import unnamed.ViewModelFactory

class BindingFactoryOne(val builder: DI.Builder) : Lambda<DIBinding<*, *, ViewModelFactory>>(0), () -> DIBinding<*, *, ViewModelFactory> {
    override fun invoke(): DIBinding<*, *, ViewModelFactory> {
        // The key pairs TypeTokenOne's type with the ViewModelFactory class.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenOne().superType), ViewModelFactory::class.java), ProviderOne)
    }
}
