package com.galnoren.docter

import unnamed.StressViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactoryFour(val builder: f30.g) : qv1<i30<*, *, StressViewModelFactory>>(0), k31<i30<*, *, StressViewModelFactory>> {
    override fun d(): i30<*, *, StressViewModelFactory> {
        // TypeTokenFour and the class literal both name StressViewModelFactory. ProviderFour
        // supplies the StressRepository-backed instance.
        return tu2(builder.b(), h51(kb4.d(TypeTokenFour().a()), StressViewModelFactory::class.java), ProviderFour)
    }
}
