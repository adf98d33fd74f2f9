/*
 * Creates the Kodein Provider binding for StressViewModelFactory, keyed by TypeTokenFour;
 * ProviderFour builds a fresh instance from StressRepository on every retrieval.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.StressViewModelFactory
import unnamed.TypeTokenWrapper

class BindingFactoryFour(val builder: DI.Builder) : Lambda<DIBinding<*, *, StressViewModelFactory>>(0), () -> DIBinding<*, *, StressViewModelFactory> {
    override fun invoke(): DIBinding<*, *, StressViewModelFactory> {
        // The token and the class passed beside it both name StressViewModelFactory, so lookups of
        // that type match this key.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenFour().superType), StressViewModelFactory::class.java), ProviderFour)
    }
}
