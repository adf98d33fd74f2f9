package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.PersonInfoRepository
import unnamed.PersonInfoViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderTen : qv1<PersonInfoViewModelFactory>(1), m31<lg2<out Any>, PersonInfoViewModelFactory> {
    override fun invoke(provider: lg2<out Any>): PersonInfoViewModelFactory {
        // Resolves PersonInfoRepository by token and class. Both must name the type it was bound
        // under.
        return PersonInfoViewModelFactory(provider.Instance(h51(typeToken(ProviderTypeTokenTen().superType), PersonInfoRepository::class.java), null))
    }
}
