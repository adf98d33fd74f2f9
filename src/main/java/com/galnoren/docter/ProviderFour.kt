/*
 * Creates a StressViewModelFactory from the untagged StressRepository binding, looked up with
 * ProviderTypeTokenFour's type and the StressRepository class; BindingFactoryFour runs it on each
 * retrieval.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.StressRepository
import unnamed.StressViewModelFactory
import unnamed.TypeTokenWrapper

object ProviderFour : Lambda<StressViewModelFactory>(1), (NoArgBindingDI<out Any>) -> StressViewModelFactory {
    override fun invoke(provider: NoArgBindingDI<out Any>): StressViewModelFactory {
        // The null tag means only an untagged binding matches.
        return StressViewModelFactory(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenFour().superType), StressRepository::class.java), null))
    }
}
