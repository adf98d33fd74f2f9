package com.galnoren.docter

import unnamed.SleepRepository
import unnamed.SleepViewModelFactory
import unnamed.h51
import unnamed.kb4
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderTwo : qv1<SleepViewModelFactory>(1), m31<lg2<out Any>, SleepViewModelFactory> {
    override fun k(provider: lg2<out Any>): SleepViewModelFactory {
        // Looks up SleepRepository by token plus class. This pair must match the key it was bound
        // under.
        return SleepViewModelFactory(provider.g().e(h51(kb4.d(ProviderTypeTokenTwo().a()), SleepRepository::class.java), null))
    }
}
