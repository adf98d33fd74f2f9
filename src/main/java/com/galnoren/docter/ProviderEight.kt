package com.galnoren.docter

import unnamed.HealthRepository
import unnamed.HealthViewModelFactory
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderEight : qv1<HealthViewModelFactory>(1), m31<lg2<out Any>, HealthViewModelFactory> {
    override fun k(provider: lg2<out Any>): HealthViewModelFactory {
        // Resolves HealthRepository by token and class. Both must name the type it was bound
        // under.
        return HealthViewModelFactory(provider.g().e(h51(kb4.d(ProviderTypeTokenEight().a()), HealthRepository::class.java), null))
    }
}
