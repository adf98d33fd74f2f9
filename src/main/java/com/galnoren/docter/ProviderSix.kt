package com.galnoren.docter

import unnamed.StartRepository
import unnamed.StartViewModelFactory
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderSix : qv1<StartViewModelFactory>(1), m31<lg2<out Any>, StartViewModelFactory> {
    override fun k(provider: lg2<out Any>): StartViewModelFactory {
        // Resolves StartRepository by token and class. The pair must match its binding's key.
        return StartViewModelFactory(provider.g().e(h51(kb4.d(ProviderTypeTokenSix().a()), StartRepository::class.java), null))
    }
}
