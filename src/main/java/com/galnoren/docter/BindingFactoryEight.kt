package com.galnoren.docter

import unnamed.HealthViewModelFactory
import unnamed.f30
import unnamed.h51
import unnamed.i30
import unnamed.k31
import unnamed.kb4
import unnamed.qv1
import unnamed.tu2

class BindingFactoryEight(val builder: f30.g) : qv1<i30<*, *, HealthViewModelFactory>>(0), k31<i30<*, *, HealthViewModelFactory>> {
    override fun d(): i30<*, *, HealthViewModelFactory> {
        // TypeTokenEight and HealthViewModelFactory::class.java must agree. ProviderEight builds
        // instances from HealthRepository.
        return tu2(builder.b(), h51(kb4.d(TypeTokenEight().a()), HealthViewModelFactory::class.java), ProviderEight)
    }
}
