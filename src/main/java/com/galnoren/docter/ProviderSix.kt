package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.PersonInfoRepository
import unnamed.StartRepository
import unnamed.StartViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderSix : qv1<StartViewModelFactory>(1), m31<lg2<out Any>, StartViewModelFactory> {
    override fun invoke(provider: lg2<out Any>): StartViewModelFactory {
        // Resolves StartRepository and PersonInfoRepository by token and class. Each pair must match
        // its binding's key.
        return StartViewModelFactory(provider.Instance(h51(typeToken(ProviderTypeTokenSix().superType), StartRepository::class.java), null),
            provider.Instance(h51(typeToken(ProviderTypeTokenTen().superType), PersonInfoRepository::class.java), null))
    }
}
