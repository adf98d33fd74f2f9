/*
 * Creates the Kodein Provider binding for SleepViewModelFactory, keyed by TypeTokenTwo;
 * ProviderTwo builds a new instance from SleepRepository on every retrieval.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.SleepViewModelFactory
import unnamed.TypeTokenWrapper

class BindingFactoryTwo(val builder: DI.Builder) : Lambda<DIBinding<*, *, SleepViewModelFactory>>(0), () -> DIBinding<*, *, SleepViewModelFactory> {
    override fun invoke(): DIBinding<*, *, SleepViewModelFactory> {
        // builder.contextType sets the context type this binding is registered under.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenTwo().superType), SleepViewModelFactory::class.java), ProviderTwo)
    }
}
