package com.galnoren.docter

import unnamed.StressRepository
import unnamed.StressViewModelFactory
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderFour : qv1<StressViewModelFactory>(1), m31<lg2<out Any>, StressViewModelFactory> {
    override fun k(provider: lg2<out Any>): StressViewModelFactory {
        // Resolves StressRepository by token and class. Change both together if the repository
        // type changes.
        return StressViewModelFactory(provider.g().e(h51(kb4.d(ProviderTypeTokenFour().a()), StressRepository::class.java), null))
    }
}
