package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.SymptomRepository
import unnamed.SymptomViewModelFactory2
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderThree : qv1<SymptomViewModelFactory2>(1), m31<lg2<out Any>, SymptomViewModelFactory2> {
    override fun invoke(provider: lg2<out Any>): SymptomViewModelFactory2 {
        // Looks up SymptomRepository. The token's type argument and the class literal must agree,
        // or the key differs from the binding.
        return SymptomViewModelFactory2(provider.Instance(h51(typeToken(ProviderTypeTokenThree().superType), SymptomRepository::class.java), null))
    }
}
