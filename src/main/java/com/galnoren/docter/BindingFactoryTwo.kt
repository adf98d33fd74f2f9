package com.galnoren.docter

import unnamed.SleepViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactoryTwo(val builder: f30.g) : qv1<i30<*, *, SleepViewModelFactory>>(0), k31<i30<*, *, SleepViewModelFactory>> {
    override fun d(): i30<*, *, SleepViewModelFactory> {
        // Key type must match TypeTokenTwo's argument. ProviderTwo resolves SleepRepository each
        // time it builds a factory.
        return tu2(builder.b(), h51(kb4.d(TypeTokenTwo().a()), SleepViewModelFactory::class.java), ProviderTwo)
    }
}
