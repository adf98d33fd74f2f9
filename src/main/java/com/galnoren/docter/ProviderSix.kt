/*
 * Creates a StartViewModelFactory for BindingFactorySix from two untagged repositories, resolved
 * in constructor order: StartRepository first, then PersonInfoRepository.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.PersonInfoRepository
import unnamed.StartRepository
import unnamed.StartViewModelFactory
import unnamed.TypeTokenWrapper

object ProviderSix : Lambda<StartViewModelFactory>(1), (NoArgBindingDI<out Any>) -> StartViewModelFactory {
    /**
     * PersonInfoRepository is looked up through ProviderTypeTokenTen, the same key ProviderTen
     * uses, so both factories receive whatever that one binding yields.
     */
    override fun invoke(provider: NoArgBindingDI<out Any>): StartViewModelFactory {
        // Resolves StartRepository and PersonInfoRepository by token and class. Each pair must match
        // its binding's key.
        return StartViewModelFactory(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenSix().superType), StartRepository::class.java), null),
            provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenTen().superType), PersonInfoRepository::class.java), null))
    }
}
