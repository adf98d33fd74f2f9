/*
 * Creates the Kodein Provider binding for StartViewModelFactory, keyed by TypeTokenSix;
 * ProviderSix builds it from StartRepository and PersonInfoRepository on every retrieval.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.StartViewModelFactory
import unnamed.TypeTokenWrapper

class BindingFactorySix(val builder: DI.Builder) : Lambda<DIBinding<*, *, StartViewModelFactory>>(0), () -> DIBinding<*, *, StartViewModelFactory> {
    override fun invoke(): DIBinding<*, *, StartViewModelFactory> {
        // Token and class must name the same type so that lookups of StartViewModelFactory find
        // this binding.
        return Provider(builder.contextType, TypeTokenWrapper(typeToken(TypeTokenSix().superType), StartViewModelFactory::class.java), ProviderSix)
    }
}
