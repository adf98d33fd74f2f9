package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.StressRepository
import unnamed.StressViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderFour : qv1<StressViewModelFactory>(1), m31<lg2<out Any>, StressViewModelFactory> {
    override fun invoke(provider: lg2<out Any>): StressViewModelFactory {
        // Resolves StressRepository by token and class. Change both together if the repository
        // type changes.
        return StressViewModelFactory(provider.Instance(h51(typeToken(ProviderTypeTokenFour().superType), StressRepository::class.java), null))
    }
}
