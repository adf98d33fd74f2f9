package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ActiveKcalRepository
import unnamed.ActiveKcalViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderSeven : qv1<ActiveKcalViewModelFactory>(1), m31<lg2<out Any>, ActiveKcalViewModelFactory> {
    override fun invoke(provider: lg2<out Any>): ActiveKcalViewModelFactory {
        // Depends on the ActiveKcalRepository bound by SingletonBindingFactoryFive, so the key
        // types must stay identical.
        return ActiveKcalViewModelFactory(provider.Instance(h51(typeToken(ProviderTypeTokenSeven().superType), ActiveKcalRepository::class.java), null))
    }
}
