package com.galnoren.docter

import unnamed.PersonInfoRepository
import unnamed.PersonInfoViewModelFactory
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderTen : qv1<PersonInfoViewModelFactory>(1), m31<lg2<out Any>, PersonInfoViewModelFactory> {
    override fun k(provider: lg2<out Any>): PersonInfoViewModelFactory {
        // Resolves PersonInfoRepository by token and class. Both must name the type it was bound
        // under.
        return PersonInfoViewModelFactory(provider.g().e(h51(kb4.d(ProviderTypeTokenTen().a()), PersonInfoRepository::class.java), null))
    }
}
