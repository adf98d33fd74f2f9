/*
 * Creates an ActiveKcalViewModelFactory for BindingFactorySeven from ActiveKcalRepository,
 * resolved under ProviderTypeTokenSeven's type, which must match the key
 * SingletonBindingFactoryFive registers through TypeTokenFive.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.ActiveKcalRepository
import unnamed.ActiveKcalViewModelFactory
import unnamed.TypeTokenWrapper

object ProviderSeven : Lambda<ActiveKcalViewModelFactory>(1), (NoArgBindingDI<out Any>) -> ActiveKcalViewModelFactory {
    override fun invoke(provider: NoArgBindingDI<out Any>): ActiveKcalViewModelFactory {
        // Both tokens carry ActiveKcalRepository, so this lookup reaches the singleton binding.
        return ActiveKcalViewModelFactory(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenSeven().superType), ActiveKcalRepository::class.java), null))
    }
}
