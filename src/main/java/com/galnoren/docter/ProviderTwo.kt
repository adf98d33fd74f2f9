package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.SleepRepository
import unnamed.SleepViewModelFactory
import unnamed.h51
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderTwo : qv1<SleepViewModelFactory>(1), m31<lg2<out Any>, SleepViewModelFactory> {
    override fun invoke(provider: lg2<out Any>): SleepViewModelFactory {
        // Looks up SleepRepository by token plus class. This pair must match the key it was bound
        // under.
        return SleepViewModelFactory(provider.Instance(h51(typeToken(ProviderTypeTokenTwo().superType), SleepRepository::class.java), null))
    }
}
