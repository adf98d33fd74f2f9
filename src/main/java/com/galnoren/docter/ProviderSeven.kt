package com.galnoren.docter

import unnamed.ActiveKcalRepository
import unnamed.ActiveKcalViewModelFactory
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderSeven : qv1<ActiveKcalViewModelFactory>(1), m31<lg2<out Any>, ActiveKcalViewModelFactory> {
    override fun k(provider: lg2<out Any>): ActiveKcalViewModelFactory {
        // Depends on the ActiveKcalRepository bound by SingletonBindingFactoryFive, so the key
        // types must stay identical.
        return ActiveKcalViewModelFactory(provider.g().e(h51(kb4.d(ProviderTypeTokenSeven().a()), ActiveKcalRepository::class.java), null))
    }
}
