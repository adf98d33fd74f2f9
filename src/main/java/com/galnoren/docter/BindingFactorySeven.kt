/*
 * Creates the Kodein Provider binding for ActiveKcalViewModelFactory, keyed by TypeTokenSeven;
 * ProviderSeven builds each instance around the ActiveKcalRepository that
 * SingletonBindingFactoryFive binds as a singleton.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.ActiveKcalViewModelFactory
import unnamed.TypeTokenWrapper

class BindingFactorySeven(val builder: DI.Builder) : Lambda<DIBinding<*, *, ActiveKcalViewModelFactory>>(0), () -> DIBinding<*, *, ActiveKcalViewModelFactory> {
    override fun invoke(): DIBinding<*, *, ActiveKcalViewModelFactory> {
        // Each retrieval makes a new factory, but all of them receive the repository held by that
        // singleton binding.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenSeven().superType), ActiveKcalViewModelFactory::class.java), ProviderSeven)
    }
}
