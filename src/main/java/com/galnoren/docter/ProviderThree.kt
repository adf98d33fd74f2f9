/*
 * Creates a SymptomViewModelFactory2 for BindingFactoryThree from the untagged SymptomRepository
 * binding, keyed by ProviderTypeTokenThree's type and the SymptomRepository class.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import unnamed.SymptomRepository
import unnamed.SymptomViewModelFactory2
import unnamed.TypeTokenWrapper

object ProviderThree : Lambda<SymptomViewModelFactory2>(1), (NoArgBindingDI<out Any>) -> SymptomViewModelFactory2 {
    override fun invoke(provider: NoArgBindingDI<out Any>): SymptomViewModelFactory2 {
        // A null tag matches only an untagged binding.
        return SymptomViewModelFactory2(provider.Instance(TypeTokenWrapper(typeToken(ProviderTypeTokenThree().superType), SymptomRepository::class.java), null))
    }
}
