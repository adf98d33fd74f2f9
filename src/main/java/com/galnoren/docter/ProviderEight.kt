package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.HealthRepository
import unnamed.HealthViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderEight : qv1<HealthViewModelFactory>(1), m31<lg2<out Any>, HealthViewModelFactory> {
    override fun invoke(provider: lg2<out Any>): HealthViewModelFactory {
        // Resolves HealthRepository by token and class. Both must name the type it was bound
        // under.
        return HealthViewModelFactory(provider.Instance(h51(typeToken(ProviderTypeTokenEight().superType), HealthRepository::class.java), null))
    }
}
